/*
 * Holds TrackList.tracks in LiveData from construction on, so any observer gets the list as soon
 * as it becomes active.
 */
package uz.gita.sardordomlamaruzalari.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

import app.data.TrackList;
import model.Music;

public final class MainViewModel extends ViewModel {
    public final MutableLiveData<List<Music>> musicListLiveData = new MutableLiveData<>(TrackList.tracks);
}
