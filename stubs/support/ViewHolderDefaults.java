package support;

import dagger.hilt.internal.Preconditions;

/** Stands in for Hilt's Preconditions.checkState under a renamed name. */
public final class ViewHolderDefaults {
    public static void check(boolean expression, String message) {
        Preconditions.checkState(expression, message);
    }
}
