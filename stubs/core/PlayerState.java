package core;

import kotlin.Unit;

/** Stands in for kotlin.Unit (a final class: its INSTANCE is handed on). */
public final class PlayerState {
    public static final Unit INSTANCE = Unit.INSTANCE;
}
