package app.playback;

import android.os.CountDownTimer;

import app.events.PlayerEvents;
import uz.gita.sardordomlamaruzalari.service.MusicService;

/** Counts down the time left of the lecture and publishes its position, in seconds, each second. */
public final class PlaybackTimer extends CountDownTimer {
    public final MusicService service;

    public PlaybackTimer(MusicService service, long millisLeft) {
        super(millisLeft, 1000L);
        this.service = service;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        PlayerEvents.progress.setValue(service.currentPosition() / 1000);
    }

    @Override
    public void onFinish() {
    }
}
