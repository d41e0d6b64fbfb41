package p2;

import kotlin.Lazy;

/** Stands in for kotlin.Lazy under its shrunk name. */
public interface b_2<T> extends Lazy<T> {
    static <T> b_2<T> of(Lazy<T> lazy) {
        return new b_2<T>() {
            @Override
            public T getValue() {
                return lazy.getValue();
            }

            @Override
            public boolean isInitialized() {
                return lazy.isInitialized();
            }
        };
    }
}
