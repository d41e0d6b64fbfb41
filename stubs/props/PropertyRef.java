package props;

import kotlin.jvm.internal.MutablePropertyReference1Impl;

/** Stands in for Kotlin's property reference (a KProperty, read for its name) under a renamed name. */
public class PropertyRef extends MutablePropertyReference1Impl {
    public PropertyRef(Class<?> owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
