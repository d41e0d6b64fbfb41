/*
 * Two playback states, playing or paused, with no stopped state.
 */
package uz.gita.sardordomlamaruzalari;

public enum PlaybackState {
    PLAYING,
    PAUSED
}
