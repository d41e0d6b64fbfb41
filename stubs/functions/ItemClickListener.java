package functions;

import kotlin.jvm.functions.Function1;

/** Stands in for kotlin.jvm.functions.Function1 under a renamed name. */
public interface ItemClickListener<P, R> extends Function1<P, R> {
}
