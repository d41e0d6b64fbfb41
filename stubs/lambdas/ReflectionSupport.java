package lambdas;

import kotlin.jvm.internal.ReflectionFactory;

/** Stands in for kotlin.jvm.internal.Reflection's factory under a renamed name. */
public final class ReflectionSupport {
    public static final ReflectionFactory factory = new ReflectionFactory();
}
