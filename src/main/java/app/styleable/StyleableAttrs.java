/*
 * Holds five public static int arrays of attribute ids, grouped by field name into color,
 * dimension, text, shape and layout sets.
 */
package app.styleable;

import androidx.annotation.NonNull;

public final class StyleableAttrs {

    @NonNull
    public static final int[] colorAttrs = {
            16842960,
            2130968883, 2130968926,
            2130968934, 2130969081,
            2130969312,
            2130969313,
            2130969314, 2130969315
    };

    @NonNull
    public static final int[] dimenAttrs = {
            16842755, 16843245,
            2130968631, 2130969271
    };

    @NonNull
    public static final int[] textAttrs = {
            16844014, 2130968579,
            2130969219, 2130969573
    };

    @NonNull
    public static final int[] shapeAttrs = {
            2130969402
    };

    /**
     * The second entry repeats the first entry of colorAttrs, so the same id is in both groups.
     */
    @NonNull
    public static final int[] layoutAttrs = {
            16842753, 16842960
    };
}
