package uz.gita.sardordomlamaruzalari;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import uz.gita.sardordomlamaruzalari.viewmodels.SplashViewModel;

/**
 * The README's start command: launches the app as the launcher does (the manifest's MAIN/LAUNCHER
 * activity, with the manifest's application) and prints what the screen shows, on the splash and
 * once the splash has moved on by itself. Not a test: Surefire runs it only when named.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        AppHost.installMedia();
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        System.out.println("== " + app.getClass().getSimpleName() + " / " + launcher.getSimpleName() + ": splash ==");
        AppHost.visibleTexts(activity.getWindow().getDecorView()).forEach(System.out::println);
        AppHost.idle(SplashViewModel.SPLASH_MILLIS);
        System.out.println("== main screen ==");
        AppHost.visibleTexts(activity.getWindow().getDecorView()).forEach(System.out::println);
    }
}
