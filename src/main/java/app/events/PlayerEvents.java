package app.events;

import androidx.lifecycle.MutableLiveData;

import model.Music;
import uz.gita.sardordomlamaruzalari.PlaybackState;

/** What MusicService publishes to the screens: the current lecture, its progress in seconds, and the state. */
public final class PlayerEvents {
    public static final MutableLiveData<Music> currentTrack = new MutableLiveData<>();
    public static final MutableLiveData<Integer> progress = new MutableLiveData<>();
    public static final MutableLiveData<PlaybackState> playbackState = new MutableLiveData<>();
}
