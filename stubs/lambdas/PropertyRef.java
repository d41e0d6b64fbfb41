package lambdas;

import kotlin.jvm.internal.PropertyReference1Impl;

/** Stands in for kotlin.jvm.internal.PropertyReference1Impl under a renamed name. */
public class PropertyRef extends PropertyReference1Impl implements reflect.PlayerFilterArray {
    public PropertyRef(Class<?> owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
