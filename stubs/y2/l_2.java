package y2;

import kotlin.jvm.functions.Function1;

/** Stands in for kotlin.jvm.functions.Function1, whose invoke is named e here. */
public interface l_2<P, R> extends Function1<P, R> {
    R e(P p);

    @Override
    default R invoke(P p) {
        return e(p);
    }
}
