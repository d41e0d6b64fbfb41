/*
 * Shared index of the current track, starting at -1; the main-screen observer reads it to
 * highlight a row.
 */
package app.uibinding;

public final class PlaybackIndex {
    public static int currentIndex = -1;
}
