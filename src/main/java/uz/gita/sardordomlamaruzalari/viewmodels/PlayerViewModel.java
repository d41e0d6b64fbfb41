/*
 * Reads repeat mode and shuffle from MusicRepository once, in the constructor, so both LiveData
 * start with the values stored then and change only when set. bindServiceLiveData starts out
 * holding Unit, so each newly active observer receives it at once.
 */
package uz.gita.sardordomlamaruzalari.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import javax.inject.Inject;

import app.data.MusicRepository;
import dagger.hilt.android.lifecycle.HiltViewModel;
import kotlin.Unit;

/** The player screen's settings: repeat mode and shuffle as stored, and the request to bind MusicService. */
@HiltViewModel
public final class PlayerViewModel extends ViewModel {
    public final MusicRepository repository;
    public final MutableLiveData<Integer> repeatModeLiveData;
    public final MutableLiveData<Boolean> shuffleLiveData;
    public final MutableLiveData<Unit> bindServiceLiveData = new MutableLiveData<>(Unit.INSTANCE);

    @Inject
    public PlayerViewModel(MusicRepository repository) {
        this.repository = repository;
        this.repeatModeLiveData = new MutableLiveData<>(repository.getRepeatMode());
        this.shuffleLiveData = new MutableLiveData<>(repository.isShuffleEnabled());
    }
}
