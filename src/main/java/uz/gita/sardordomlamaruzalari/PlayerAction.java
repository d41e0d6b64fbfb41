/*
 * Seven action constants for player commands, including toggle, skip and seek.
 */
package uz.gita.sardordomlamaruzalari;

public enum PlayerAction {

    PLAY_PAUSE,
    NEXT,
    PREVIOUS,
    PLAY,
    PAUSE,
    GET,
    SEEK;

}
