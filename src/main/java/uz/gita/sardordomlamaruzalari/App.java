package uz.gita.sardordomlamaruzalari;

import base.BaseApplication;

public final class App extends BaseApplication {

    /**
     * Adds nothing beyond the base class startup.
     */
    @Override
    public void onCreate() {
        super.onCreate();
    }
}
