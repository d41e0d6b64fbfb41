/*
 * Holds two public static int arrays of attribute ids, split into primary and secondary groups.
 */
package app.theme;

import androidx.annotation.NonNull;

public final class AppAttrs {
    @NonNull
    public static final int[] primaryAttrs = {
            2130969076, 2130969414
    };

    @NonNull
    public static final int[] secondaryAttrs = {
            16842931, 2130969086, 2130969087,
            2130969088, 2130969137, 2130969147,
            2130969148
    };
}
