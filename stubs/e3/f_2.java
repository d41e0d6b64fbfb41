package e3;

import kotlin.reflect.KProperty;

/** Stands in for kotlin.reflect.KProperty under its shrunk name. */
public interface f_2 extends KProperty {
}
