package y2;

import kotlin.jvm.functions.Function0;

/** Stands in for kotlin.jvm.functions.Function0, whose invoke is named a here. */
public interface a_2<R> extends Function0<R> {
    R a();

    @Override
    default R invoke() {
        return a();
    }
}
