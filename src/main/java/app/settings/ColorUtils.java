/*
 * Darkens a color by scaling its HSV value to 80%, so a value of 1.0 becomes 0.8.
 */
package app.settings;

import android.graphics.Color;

public final class ColorUtils {

    public static int darken(int color) {
        final float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        hsv[2] *= 0.8f;
        return Color.HSVToColor(hsv);
    }
}
