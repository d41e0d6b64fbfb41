package runtime;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

import lazy.LazyValue;

/** Stands in for kotlin.LazyKt (lazy(mode, initializer)) under a renamed name. */
public final class ViewHolderDefaults {
    public static <T> LazyValue<T> lazy(LazyThreadSafetyMode mode, Function0<? extends T> initializer) {
        return LazyValue.of(LazyKt.lazy(mode, initializer));
    }
}
