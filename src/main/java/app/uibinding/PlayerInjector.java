/*
 * Hilt entry point in the fragment component; the player screen's Hilt base fragment calls inject
 * once when it attaches.
 */
package app.uibinding;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

import uz.gita.sardordomlamaruzalari.ui.screens.PlayerScreen;

@EntryPoint
@InstallIn(FragmentComponent.class)
public interface PlayerInjector {
    void inject(PlayerScreen playerScreen);
}
