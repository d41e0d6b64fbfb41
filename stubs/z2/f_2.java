package z2;

import kotlin.jvm.internal.Lambda;

/** Stands in for kotlin.jvm.internal.Lambda under its shrunk name. */
public abstract class f_2 extends Lambda {
    public f_2(int arity) {
        super(arity);
    }
}
