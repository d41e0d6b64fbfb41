package app.uibinding;

import uz.gita.sardordomlamaruzalari.ui.screens.PlayerScreen;

/**
 * Implemented by the generated component. HiltPlayerFragment casts its component to this type to
 * inject PlayerScreen.
 */
public interface PlayerInjector {
    void inject(PlayerScreen playerScreen);
}
