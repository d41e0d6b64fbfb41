/*
 * Hilt entry point in the fragment component; the splash screen's Hilt base fragment calls inject
 * once when it attaches.
 */
package app.uibinding;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

import uz.gita.sardordomlamaruzalari.ui.screens.SplashScreen;

@EntryPoint
@InstallIn(FragmentComponent.class)
public interface SplashInjector {
    void inject(SplashScreen splashScreen);
}
