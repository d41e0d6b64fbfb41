/*
 * Drives MusicService directly through one ServiceController, without any screen. Each command is
 * a start intent carrying a PlayerAction under "javaClass" and a lecture index under "MUSIC".
 * Repeat mode and shuffle are written to the "player_settings" preferences before the commands
 * that depend on them. The tests use repeat mode 0 for none, 1 for the whole list and 2 for the
 * current lecture. They check stepping at the list ends, shuffle coverage, the pause and resume
 * timer, advancing at a lecture's end, playing with no lecture chosen, and the notification
 * buttons.
 */
package uz.gita.sardordomlamaruzalari;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.util.HashSet;
import java.util.Set;

import app.data.TrackList;
import app.events.PlayerEvents;
import uz.gita.sardordomlamaruzalari.service.MusicService;

@RunWith(RobolectricTestRunner.class)
public class MusicServiceTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private ServiceController<MusicService> controller;
    private MusicService service;

    @Before
    public void setUp() throws Exception {
        // Clears the shared event state and registers the media lengths before the service exists.
        AppHost.installMedia();
        // Created without a start intent. Each send then runs onStartCommand on this same
        // instance.
        controller = Robolectric.buildService(MusicService.class).create();
        service = controller.get();
    }

    private void send(PlayerAction action, int position) {
        // Commands that do not choose a lecture pass -1 as the position.
        controller.withIntent(new Intent(app, MusicService.class).putExtra("javaClass", action).putExtra("MUSIC", position))
                .startCommand(0, 1);
    }

    private void settings(int repeatMode, boolean shuffle) {
        app.getSharedPreferences("player_settings", Context.MODE_PRIVATE).edit()
                .putInt("repeatMode", repeatMode).putBoolean("shuffle", shuffle).commit();
    }

    private PlayerAction lastCommand() {
        Intent last = null;
        // Keeps the last broadcast with the player action, so the result reflects the most recent
        // command sent out.
        for (Intent intent : shadowOf(app).getBroadcastIntents()) {
            if ("com.example.audioplayer.utils.ACTION_PLAYER".equals(intent.getAction())) {
                last = intent;
            }
        }
        return (PlayerAction) last.getSerializableExtra("ServiceCommand");
    }

    @Test
    public void noRepeatStopsAtBothEndsOfTheList() {
        settings(0, false);
        send(PlayerAction.PLAY, 2);
        // With repeat off, NEXT on the last index stays at 2, and PREVIOUS on index 0 below stays
        // at 0.
        send(PlayerAction.NEXT, -1);
        assertEquals(2, service.getCurrentIndex());
        send(PlayerAction.PLAY, 0);
        send(PlayerAction.PREVIOUS, -1);
        assertEquals(0, service.getCurrentIndex());
        send(PlayerAction.NEXT, -1);
        assertEquals(1, service.getCurrentIndex());
    }

    @Test
    public void repeatWrapsBothWaysAndRepeatOneReplays() {
        settings(1, false);
        send(PlayerAction.PLAY, 2);
        // With repeat all, NEXT wraps from 2 to 0 and PREVIOUS wraps from 0 back to 2.
        send(PlayerAction.NEXT, -1);
        assertEquals(0, service.getCurrentIndex());
        send(PlayerAction.PREVIOUS, -1);
        assertEquals(2, service.getCurrentIndex());

        settings(2, false);
        // Plays 5 s into lecture 2 first. Under repeat one, NEXT then restarts the same lecture at
        // position 0.
        AppHost.idle(5000);
        send(PlayerAction.NEXT, -1);
        assertEquals(2, service.getCurrentIndex());
        assertEquals(0, service.currentPosition());
        send(PlayerAction.PREVIOUS, -1);
        assertEquals(2, service.getCurrentIndex());
    }

    @Test
    public void shuffleNextPicksAnyLectureOfTheList() {
        settings(1, true);
        send(PlayerAction.PLAY, 0);
        Set<Integer> picked = new HashSet<>();
        // 40 shuffled NEXTs are expected to hit every index at least once, and never one outside
        // the list.
        for (int i = 0; i < 40; i++) {
            send(PlayerAction.NEXT, -1);
            picked.add(service.getCurrentIndex());
        }
        assertEquals(TrackList.tracks.size(), picked.size());
        assertTrue(picked.stream().allMatch(index -> index >= 0 && index < TrackList.tracks.size()));
    }

    @Test
    public void pauseKeepsTheTimeLeftAndResumeCountsOnlyThatDown() {
        send(PlayerAction.PLAY, 0);
        // 20000 ms into the 65000 ms first lecture. After the pause, 45000 ms are left, and
        // getDuration reports that remainder.
        AppHost.idle(20000);
        send(PlayerAction.PLAY_PAUSE, -1);
        assertFalse(service.isPlaying());
        assertEquals(45000, service.getDuration());
        assertEquals(PlaybackState.PAUSED, PlayerEvents.playbackState.getValue());
        assertEquals(PlayerAction.PAUSE, lastCommand());

        send(PlayerAction.PLAY_PAUSE, -1);
        assertTrue(service.isPlaying());
        // On resume the timer counts down only the 45000 ms left, not the full length.
        assertEquals(45000, shadowOf(service.getTimer()).getMillisInFuture());
        assertEquals(PlayerAction.PLAY, lastCommand());
    }

    @Test
    public void theEndOfALecturePlaysTheNext() {
        settings(0, false);
        send(PlayerAction.PLAY, 0);
        // The first lecture's 65000 ms plus a 100 ms margin, so its timer has finished and the
        // next lecture has started.
        AppHost.idle(65000 + 100);
        assertEquals(1, service.getCurrentIndex());
        assertTrue(service.isPlaying());
    }

    @Test
    public void playPauseBeforeAnyLecturePlaysTheFirst() {
        // With no lecture chosen yet, PLAY_PAUSE starts index 0 and publishes it as the current
        // track.
        send(PlayerAction.PLAY_PAUSE, -1);
        assertEquals(0, service.getCurrentIndex());
        assertTrue(service.isPlaying());
        assertEquals(TrackList.tracks.get(0), PlayerEvents.currentTrack.getValue());
    }

    @Test
    public void notificationShowsTheLectureAndItsButtonsReachTheService() {
        send(PlayerAction.PLAY, 1);
        Notification notification = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getNotification(100100);
        // Inflating the RemoteViews gives real views whose clicks fire their intents, which arrive
        // as started services.
        View view = notification.contentView.apply(app, null);
        assertEquals("Sardor domla: 2-ma'ruza", ((TextView) view.findViewById(R.id.text_name)).getText().toString());
        assertEquals(R.drawable.sardor_domla, AppHost.shownIcon(view.findViewById(R.id.image)));
        assertEquals(R.drawable.ic_pause_notification, AppHost.shownIcon(view.findViewById(R.id.btn_play)));

        view.findViewById(R.id.btn_next).performClick();
        Intent next = shadowOf(app).getNextStartedService();
        // Each delivery uses a new, increasing start id: 2, 3, then 4.
        controller.withIntent(next).startCommand(0, 2);
        assertEquals(2, service.getCurrentIndex());

        notification.contentView.apply(app, null).findViewById(R.id.btn_play).performClick();
        controller.withIntent(shadowOf(app).getNextStartedService()).startCommand(0, 3);
        assertFalse(service.isPlaying());
        // Fetches the notification again, because the pause posts a new one with the play icon.
        View paused = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getNotification(100100).contentView.apply(app, null);
        assertEquals(R.drawable.ic_play_notification, AppHost.shownIcon(paused.findViewById(R.id.btn_play)));

        // The first inflated view's prev button still reaches the service, moving from 2 back to
        // 1.
        view.findViewById(R.id.btn_prev).performClick();
        controller.withIntent(shadowOf(app).getNextStartedService()).startCommand(0, 4);
        assertEquals(1, service.getCurrentIndex());
    }
}
