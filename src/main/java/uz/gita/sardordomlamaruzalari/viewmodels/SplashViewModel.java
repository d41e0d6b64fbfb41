package uz.gita.sardordomlamaruzalari.viewmodels;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.Unit;

/** Tells the splash to open the main screen once its wait has passed. */
public final class SplashViewModel extends ViewModel {
    public static final long SPLASH_MILLIS = 2000L;

    public final MutableLiveData<Unit> openMainScreenLiveData = new MutableLiveData<>();

    public SplashViewModel() {
        new Handler(Looper.getMainLooper()).postDelayed(() -> openMainScreenLiveData.setValue(Unit.INSTANCE), SPLASH_MILLIS);
    }
}
