/*
 * Creates and serves the app's singleton Dagger component. The manager holds a supplier that
 * builds DaggerApp_HiltComponents_SingletonC around an ApplicationContextModule for this
 * application, and generatedComponent returns the component the manager keeps.
 */
package base;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;
import uz.gita.sardordomlamaruzalari.App;
import uz.gita.sardordomlamaruzalari.App_GeneratedInjector;
import uz.gita.sardordomlamaruzalari.DaggerApp_HiltComponents_SingletonC;

/** The Hilt application base: holds the app's singleton component and injects App when it starts. */
public abstract class BaseApplication extends Application implements GeneratedComponentManager<Object> {
    private final ApplicationComponentManager componentManager = new ApplicationComponentManager(
            () -> DaggerApp_HiltComponents_SingletonC.builder()
                    .applicationContextModule(new ApplicationContextModule(this))
                    .build());

    @Override
    public Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    /**
     * onCreate injects App before calling super.onCreate, so injected fields are set before
     * Application.onCreate runs; any subclass other than App fails the cast.
     */
    @Override
    public void onCreate() {
        ((App_GeneratedInjector) generatedComponent()).injectApp((App) this);
        super.onCreate();
    }
}
