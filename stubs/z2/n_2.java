package z2;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.ReflectionFactory;
import kotlin.reflect.KClass;

/** Stands in for kotlin.jvm.internal.Reflection (its factory and getOrCreateKotlinClass) under its shrunk name. */
public final class n_2 {
    public static final ReflectionFactory a = new ReflectionFactory();

    public static <T> KClass<T> a(Class<T> type) {
        return Reflection.getOrCreateKotlinClass(type);
    }
}
