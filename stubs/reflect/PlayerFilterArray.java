package reflect;

import kotlin.reflect.KProperty;

/** Stands in for kotlin.reflect.KProperty under a renamed name. */
public interface PlayerFilterArray extends KProperty {
}
