package a2;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

/** Stands in for kotlin.LazyKt (lazy(mode, initializer)) under its shrunk name. */
public final class g_2 {
    public static <T> p2.b_2<T> m(LazyThreadSafetyMode mode, Function0<? extends T> initializer) {
        return p2.b_2.of(LazyKt.lazy(mode, initializer));
    }
}
