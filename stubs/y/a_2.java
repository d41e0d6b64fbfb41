package y;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** Stands in for androidx.core.content.ContextCompat (getColor) under its shrunk name. */
public final class a_2 {
    public static int a(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }
}
