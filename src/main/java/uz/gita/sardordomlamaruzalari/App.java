/*
 * Hilt-marked application class whose onCreate only calls the base implementation.
 */
package uz.gita.sardordomlamaruzalari;

import base.BaseApplication;
import dagger.hilt.android.HiltAndroidApp;

@HiltAndroidApp
public final class App extends BaseApplication {

    @Override
    public void onCreate() {
        super.onCreate();
    }
}
