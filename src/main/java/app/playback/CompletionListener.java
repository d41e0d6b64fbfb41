package app.playback;

import android.media.MediaPlayer;

import uz.gita.sardordomlamaruzalari.service.MusicService;

/** Plays the next lecture, by the repeat mode, when one ends. */
public final class CompletionListener implements MediaPlayer.OnCompletionListener {
    public final MusicService service;

    public CompletionListener(MusicService service) {
        this.service = service;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        service.playNext();
    }
}
