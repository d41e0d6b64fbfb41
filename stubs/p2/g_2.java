package p2;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/** Stands in for Kotlin's synchronized lazy (initializer, lock, default mask) under its shrunk name. */
public final class g_2<T> implements b_2<T> {
    private final Lazy<T> lazy;

    public g_2(Function0<? extends T> initializer, Object lock, int mask) {
        this.lazy = LazyKt.lazy(lock, initializer);
    }

    @Override
    public T getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }
}
