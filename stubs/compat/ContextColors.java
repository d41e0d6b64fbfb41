package compat;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** Stands in for androidx.core.content.ContextCompat (getColor) under a renamed name. */
public final class ContextColors {
    public static int getColor(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }
}
