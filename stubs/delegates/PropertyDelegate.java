package delegates;

import kotlin.properties.ReadWriteProperty;

/** Stands in for kotlin.properties.ReadWriteProperty under a renamed name. */
public interface PropertyDelegate<T, V> extends ReadWriteProperty<T, V> {
}
