package functions;

import kotlin.jvm.functions.Function0;

/** Stands in for kotlin.jvm.functions.Function0 under a renamed name. */
public interface NoArgFunction<R> extends Function0<R> {
}
