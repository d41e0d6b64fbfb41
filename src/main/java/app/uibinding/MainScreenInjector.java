package app.uibinding;

import uz.gita.sardordomlamaruzalari.ui.screens.MainScreen;

/**
 * Implemented by the generated component. HiltMainFragment casts its component to this type to
 * inject MainScreen.
 */
public interface MainScreenInjector {
    void inject(MainScreen mainScreen);
}
