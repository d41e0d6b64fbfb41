/*
 * Robolectric tests for the launch flow: the splash shows its title, version and darkened status
 * bar color, and once the splash delay has passed on the main looper, the lecture list shows
 * titles with durations. A second test compares each TrackList duration with AppHost.assetMillis
 * for that track's path.
 */
package uz.gita.sardordomlamaruzalari;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;

import app.data.TrackList;
import app.settings.ColorUtils;
import model.Music;
import uz.gita.sardordomlamaruzalari.viewmodels.SplashViewModel;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Before
    public void setUp() throws Exception {
        AppHost.installMedia();
    }

    @Test
    public void splashShowsTitleAndVersionThenMovesToTheLectureList() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        List<String> splash = AppHost.visibleTexts(activity.getWindow().getDecorView());
        assertTrue(splash.toString(), splash.contains("Sardor domla ma'ruzalari"));
        assertTrue(splash.contains("Versiya 1.0"));
        // The expected color is ColorUtils.darken applied to display_color, so the splash must set
        // that darkened value and not the raw resource color.
        int statusBar = ColorUtils.darken(activity.getColor(R.color.display_color));
        assertEquals(statusBar, activity.getWindow().getStatusBarColor());

        // idleFor moves the main looper clock forward by SPLASH_MILLIS and runs the tasks that
        // fall due in that time, so the switch to the list has run by the next line.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashViewModel.SPLASH_MILLIS));
        List<String> main = AppHost.visibleTexts(activity.getWindow().getDecorView());
        assertTrue(main.toString(), main.contains("1-ma'ruza") && main.contains("01:05"));
        assertTrue(main.contains("3-ma'ruza") && main.contains("00:42"));
        assertEquals(false, main.contains("Versiya 1.0"));
    }

    @Test
    public void everyBundledLectureIsListedWithItsFilesLength() throws Exception {
        for (Music track : TrackList.tracks) {
            // The track path is the failure message, so a mismatch names the asset whose length
            // differs.
            assertEquals(track.path, track.duration, AppHost.assetMillis(RuntimeEnvironment.getApplication(), track.path));
        }
    }
}
