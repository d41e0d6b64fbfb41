package z2;

import kotlin.jvm.internal.PropertyReference1Impl;

/** Stands in for kotlin.jvm.internal.PropertyReference1Impl under its shrunk name. */
public class l_2 extends PropertyReference1Impl implements e3.f_2 {
    public l_2(Class<?> owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
