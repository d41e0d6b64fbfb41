package app.data;

import javax.inject.Inject;
import javax.inject.Singleton;

import storage.LocalStorage;

/** The player's settings as the service and the screens read them. */
@Singleton
public final class MusicRepository {
    public final LocalStorage storage;

    @Inject
    public MusicRepository(LocalStorage storage) {
        this.storage = storage;
    }

    /** The index of the stored RepeatMode. */
    public int getRepeatMode() {
        return storage.getRepeatMode();
    }

    public boolean isShuffleEnabled() {
        return storage.getShuffle();
    }

    public void setShuffleEnabled(boolean enabled) {
        storage.setShuffle(enabled);
    }
}
