package app.uibinding;

import uz.gita.sardordomlamaruzalari.ui.screens.SplashScreen;

/**
 * Implemented by the generated component. HiltSplashFragment casts its component to this type to
 * inject SplashScreen.
 */
public interface SplashInjector {
    void inject(SplashScreen splashScreen);
}
