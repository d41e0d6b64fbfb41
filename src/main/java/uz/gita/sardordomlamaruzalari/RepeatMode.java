/*
 * Four repeat modes, with shuffle included as one of them.
 */
package uz.gita.sardordomlamaruzalari;

import androidx.annotation.NonNull;

public enum RepeatMode {
    NO_REPEAT,
    REPEAT,
    REPEAT_ONE,
    SHUFFLE;

    /**
     * Builds a new array on each call, in declaration order, so a caller can change it freely.
     */
    @NonNull
    public static RepeatMode[] getAll() {
        return new RepeatMode[] {
                NO_REPEAT, REPEAT, REPEAT_ONE, SHUFFLE
        };
    }
}
