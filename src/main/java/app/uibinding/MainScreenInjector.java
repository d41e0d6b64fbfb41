/*
 * Hilt entry point in the fragment component; the main screen's Hilt base fragment calls inject
 * once when it attaches.
 */
package app.uibinding;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

import uz.gita.sardordomlamaruzalari.ui.screens.MainScreen;

@EntryPoint
@InstallIn(FragmentComponent.class)
public interface MainScreenInjector {
    void inject(MainScreen mainScreen);
}
