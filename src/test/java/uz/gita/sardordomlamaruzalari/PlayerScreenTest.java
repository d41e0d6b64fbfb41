/*
 * Opens the player screen the way a user would: setUp taps the first row, delivers the PLAY to the
 * service, then taps the mini player, so lecture 0 (65000 ms) is playing. Controls go through tap,
 * which clicks, delivers any started service intents and idles the main looper. The tests check
 * the screen's text and images, its binding to the service, the elapsed and remaining times, the
 * playback controls, the repeat cycle and shuffle toggle, and that these settings are stored in
 * "player_settings" and read back after a relaunch.
 */
package uz.gita.sardordomlamaruzalari;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.navigation.Navigation;

import java.util.TimeZone;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.events.PlayerEvents;
import model.Music;
import uz.gita.sardordomlamaruzalari.service.MusicService;

@RunWith(RobolectricTestRunner.class)
public class PlayerScreenTest {
    private MainActivity activity;
    private MusicService service;

    @Before
    public void setUp() throws Exception {
        AppHost.installMedia();
        activity = AppHost.launchMain();
        // The click must be followed by deliverStartedServices so that a running service exists
        // before the player screen opens.
        androidx.recyclerview.widget.RecyclerView list = activity.findViewById(R.id.list);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        service = AppHost.deliverStartedServices();
        activity.findViewById(R.id.player_container).performClick();
        AppHost.idle(0);
    }

    private void tap(int id) {
        activity.findViewById(id).performClick();
        AppHost.deliverStartedServices();
        AppHost.idle(0);
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private int icon(int id) {
        return AppHost.shownIcon(activity.findViewById(id));
    }

    private SharedPreferences settings() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("player_settings", Context.MODE_PRIVATE);
    }

    @Test
    public void playerShowsTheLectureAndItsControlsWork() {
        assertEquals("Sardor domla: 1-ma'ruza", text(R.id.music_title));
        assertEquals(R.drawable.sardor_domla, icon(R.id.music_image));
        // The seek bar counts seconds: 65000 ms / 1000 = 65.
        assertEquals(65, ((SeekBar) activity.findViewById(R.id.seek_bar)).getMax());
        // While shown, the player screen holds a binding to the service. After back, the assertion
        // at the end expects none left.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getBoundServiceConnections().contains(
                ((uz.gita.sardordomlamaruzalari.ui.screens.PlayerScreen) currentFragment()).connection));

        AppHost.idle(5000);
        // With 60000 ms left of 65000 ms, 5000 ms have played. That gives "00:05" elapsed and
        // "01:00" remaining.
        shadowOf(service.getTimer()).invokeTick(60000);
        assertEquals("00:05", text(R.id.current_time));
        assertEquals("01:00", text(R.id.remaining_time));

        tap(R.id.play_pause_button);
        assertFalse(service.isPlaying());
        assertEquals(R.drawable.ic_play, icon(R.id.play_pause_button));
        tap(R.id.play_pause_button);
        assertEquals(R.drawable.ic_pause, icon(R.id.play_pause_button));
        tap(R.id.next_button);
        assertEquals(1, service.getCurrentIndex());
        assertEquals("Sardor domla: 2-ma'ruza", text(R.id.music_title));
        tap(R.id.prev_button);
        assertEquals(0, service.getCurrentIndex());

        tap(R.id.shuffle_button);
        assertEquals(R.drawable.ic_shuffle, icon(R.id.shuffle_button));
        assertTrue(settings().getBoolean("shuffle", false));
        tap(R.id.shuffle_button);
        assertEquals(R.drawable.ic_unshuffle, icon(R.id.shuffle_button));
        assertFalse(settings().getBoolean("shuffle", true));

        tap(R.id.back_button);
        assertEquals(R.id.mainScreen, Navigation.findNavController(activity, R.id.nav_host).getCurrentDestination().getId());
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getBoundServiceConnections().isEmpty());
    }

    @Test
    public void elapsedAndRemainingTimesAreLectureDurationsInAnyTimeZone() {
        TimeZone zone = TimeZone.getDefault();
        // UTC+5:30 has a half-hour offset, so a time formatted as a clock reading would shift by
        // 30 minutes. The same strings must still come out.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
        try {
            AppHost.idle(5000);
            shadowOf(service.getTimer()).invokeTick(60000);
            assertEquals("00:05", text(R.id.current_time));
            assertEquals("01:00", text(R.id.remaining_time));
            // A 7200000 ms (2 h) lecture with progress at 3725 s. That is 62 min 5 s elapsed and
            // 7200 − 3725 = 3475 s, or 57 min 55 s, remaining. Minutes go past 59 instead of
            // rolling into hours.
            PlayerEvents.currentTrack.setValue(new Music(4, "4-ma'ruza", "Sardor domla: 4-ma'ruza", 7200000L, R.drawable.sardor_domla, "lectures/lecture4.wav"));
            PlayerEvents.progress.setValue(3725);
            assertEquals("62:05", text(R.id.current_time));
            assertEquals("57:55", text(R.id.remaining_time));
        } finally {
            // Restores the default zone so later tests in the same JVM are unaffected.
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void repeatCyclesNoneAllOneAndWrapsBackToNone() {
        // With nothing stored yet, the screen starts with no repeat.
        assertEquals(R.drawable.ic_no_repeat, icon(R.id.repeat_button));
        int[] icons = {R.drawable.ic_repeat, R.drawable.ic_repeat_once, R.drawable.ic_no_repeat};
        for (int step = 0; step < icons.length; step++) {
            tap(R.id.repeat_button);
            assertEquals(icons[step], icon(R.id.repeat_button));
            // The stored mode after each tap is (step + 1) % 3, giving 1, 2, then 0.
            assertEquals((step + 1) % 3, settings().getInt("repeatMode", -1));
        }
    }

    @Test
    public void repeatModeAndShuffleSurviveARestart() {
        tap(R.id.repeat_button);
        tap(R.id.shuffle_button);
        // A second launch in the same application. The preferences persist, so the new player
        // screen must read the saved repeat-all and shuffle state.
        MainActivity restarted = AppHost.launchMain();
        Navigation.findNavController(restarted, R.id.nav_host).navigate(R.id.action_mainScreen_to_playerScreen);
        AppHost.idle(0);
        assertEquals(R.drawable.ic_repeat, AppHost.shownIcon(restarted.findViewById(R.id.repeat_button)));
        assertEquals(R.drawable.ic_shuffle, AppHost.shownIcon(restarted.findViewById(R.id.shuffle_button)));
    }

    private androidx.fragment.app.Fragment currentFragment() {
        // The nav host's primary navigation fragment is the screen currently shown.
        return activity.getSupportFragmentManager().findFragmentById(R.id.nav_host).getChildFragmentManager().getPrimaryNavigationFragment();
    }
}
