package by.kirich1409.viewbindingdelegate;

import kotlin.reflect.KProperty;

/** Stands in for the shrunk ViewBindingProperty: a is its getValue. */
public final class d_2 {
    private final ViewBindingProperty<Object, ?> property;

    @SuppressWarnings("unchecked")
    public d_2(ViewBindingProperty<?, ?> property) {
        this.property = (ViewBindingProperty<Object, ?>) property;
    }

    public Object a(Object thisRef, KProperty<?> kProperty) {
        return property.getValue(thisRef, kProperty);
    }
}
