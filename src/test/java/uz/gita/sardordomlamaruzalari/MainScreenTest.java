/*
 * Drives the main screen under Robolectric with the real activity. Each test starts from
 * AppHost.installMedia, which clears shared player events and registers the asset lengths. It then
 * launches past the splash. User actions follow one pattern: click a view, hand any started
 * service intents to the single MusicService, then idle the main looper so posted LiveData updates
 * reach the views. The tests cover the lecture list and its diffing, the mini player and its link
 * to the service, the drawer, and the about screen's dial, web and back actions.
 */
package uz.gita.sardordomlamaruzalari;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import app.data.TrackList;
import app.music.MusicListAdapter;
import model.Music;
import uz.gita.sardordomlamaruzalari.service.MusicService;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        // Must run before launching, so that event state left by an earlier test is cleared and
        // the media lengths are known when rows and players read them.
        AppHost.installMedia();
        activity = AppHost.launchMain();
    }

    private RecyclerView list() {
        return activity.findViewById(R.id.list);
    }

    /**
     * The order matters. Without delivering, the service never sees the command. Without idling,
     * the UI updates it posts are not run before the assertions.
     */
    private void tap(int id) {
        activity.findViewById(id).performClick();
        AppHost.deliverStartedServices();
        AppHost.idle(0);
    }

    private String miniTitle() {
        return ((TextView) activity.findViewById(R.id.music_name)).getText().toString();
    }

    @Test
    public void listShowsEveryLectureWithItsLengthAndDiffsUpdates() throws InterruptedException {
        // One laid-out row per lecture.
        assertEquals(TrackList.tracks.size(), list().getChildCount());
        MusicListAdapter.MusicViewHolder row = (MusicListAdapter.MusicViewHolder) list().findViewHolderForAdapterPosition(1);
        assertEquals("2-ma'ruza", row.binding.itemName.getText().toString());
        // 130000 ms is 130 s, which is 2 min 10 s, so the text is "02:10". This matches the length
        // asserted for index 1 below.
        assertEquals("02:10", row.binding.itemDuration.getText().toString());

        MusicListAdapter adapter = (MusicListAdapter) list().getAdapter();
        // Keeps id 2 and the length but changes the name. The diff callback matches items by name,
        // so the differ treats this as a new item at position 1.
        Music renamed = new Music(2, "2-ma'ruza (yangi)", "t", 130000L, R.drawable.sardor_domla, "p");
        adapter.submitList(Arrays.asList(TrackList.tracks.get(0), renamed, TrackList.tracks.get(2)));
        // The differ works on a background thread, then hands the result to the main thread.
        for (int i = 0; i < 200 && adapter.getCurrentList().get(1) != renamed; i++) {
            // Polls at most 200 times at 10 ms each, about 2 s. The sleep gives the background
            // thread time, and the idle runs whatever it posted.
            Thread.sleep(10);
            AppHost.idle(0);
        }
        // One 16 ms frame so RecyclerView rebinds the replaced row before it is read.
        AppHost.idle(16);
        row = (MusicListAdapter.MusicViewHolder) list().findViewHolderForAdapterPosition(1);
        assertEquals("2-ma'ruza (yangi)", row.binding.itemName.getText().toString());
    }

    @Test
    public void diffCallbackComparesItemsByNameAndContentsByNameIdAndLength() {
        MusicListAdapter.MusicDiffCallback diff = MusicListAdapter.DIFF_CALLBACK;
        Music a = new Music(1, "A", "x", 1000L, 0, "p");
        // The same name counts as the same item even when id, text, length and last string all
        // differ.
        assertTrue(diff.areItemsTheSame(a, new Music(9, "A", "y", 5L, 0, "q")));
        assertFalse(diff.areItemsTheSame(a, new Music(1, "B", "x", 1000L, 0, "p")));
        // For contents, differences in the third field, the image and the last string are ignored.
        assertTrue(diff.areContentsTheSame(a, new Music(1, "A", "other", 1000L, 7, "q")));
        // A different id alone makes the contents differ.
        assertFalse(diff.areContentsTheSame(a, new Music(2, "A", "x", 1000L, 0, "p")));
        assertFalse(diff.areContentsTheSame(a, new Music(1, "A", "x", 2000L, 0, "p")));
    }

    @Test
    public void tappingARowPlaysItAndShowsTheMiniPlayer() {
        list().findViewHolderForAdapterPosition(1).itemView.performClick();
        // peek instead of get leaves the intent queued, so deliverStartedServices below still
        // delivers it.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedService();
        // The action travels under "javaClass" and the tapped row's index under "MUSIC".
        assertEquals(PlayerAction.PLAY, started.getSerializableExtra("javaClass"));
        assertEquals(1, started.getIntExtra("MUSIC", -1));
        MusicService service = AppHost.deliverStartedServices();
        AppHost.idle(0);

        assertEquals(1, service.getCurrentIndex());
        assertTrue(service.isPlaying());
        assertEquals(130000, service.getMediaPlayer().getDuration());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.player_container).getVisibility());
        assertTrue(miniTitle().endsWith("2-ma'ruza"));
        // The progress bar counts seconds: 130000 ms / 1000 = 130.
        assertEquals(130, ((ProgressBar) activity.findViewById(R.id.progress_music)).getMax());
        assertEquals(R.drawable.ic_pause, AppHost.shownIcon(activity.findViewById(R.id.play)));
        for (int i = 0; i < list().getChildCount(); i++) {
            MusicListAdapter.MusicViewHolder row = (MusicListAdapter.MusicViewHolder) list().findViewHolderForAdapterPosition(i);
            // Only the playing row (index 1) shows the visualizer. Every other row hides it with
            // GONE.
            assertEquals(i == 1 ? View.VISIBLE : View.GONE, row.binding.visualizer.getVisibility());
        }
    }

    @Test
    public void miniPlayerControlsStepPauseAdvanceAndOpenThePlayer() {
        list().findViewHolderForAdapterPosition(0).itemView.performClick();
        // Delivers the row tap's PLAY, which starts lecture 0 and gives access to the service.
        MusicService service = AppHost.deliverStartedServices();
        tap(R.id.next);
        assertEquals(1, service.getCurrentIndex());
        assertTrue(miniTitle().endsWith("2-ma'ruza"));
        tap(R.id.prev);
        assertTrue(miniTitle().endsWith("1-ma'ruza"));

        AppHost.idle(3000);
        // A tick with 62000 ms left of the 65000 ms first lecture means 3000 ms have played, so
        // the bar shows 3.
        shadowOf(service.getTimer()).invokeTick(62000);
        assertEquals(3, ((ProgressBar) activity.findViewById(R.id.progress_music)).getProgress());

        // The first tap pauses and the second resumes, and the button icon follows each state.
        tap(R.id.play);
        assertFalse(service.isPlaying());
        assertEquals(R.drawable.ic_play, AppHost.shownIcon(activity.findViewById(R.id.play)));
        tap(R.id.play);
        assertTrue(service.isPlaying());
        assertEquals(R.drawable.ic_pause, AppHost.shownIcon(activity.findViewById(R.id.play)));

        // Tapping the mini player opens the player screen through the nav graph.
        activity.findViewById(R.id.player_container).performClick();
        AppHost.idle(0);
        assertEquals(R.id.playerScreen, Navigation.findNavController(activity, R.id.nav_host).getCurrentDestination().getId());
    }

    @Test
    public void menuButtonOpensTheDrawerWhoseItemOpensAboutScreen() {
        androidx.drawerlayout.widget.DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        activity.findViewById(R.id.btn_open_drawer).performClick();
        // 60 frames of 16 ms each, about 1 s, with a draw every time, so the drawer's slide
        // settles before it is checked.
        AppHost.frames(activity.getWindow().getDecorView(), 60);
        assertTrue(drawer.isDrawerOpen(android.view.Gravity.START));

        com.google.android.material.navigation.NavigationView nav = activity.findViewById(R.id.navigation_view);
        // Fires the menu item as a tap would. The frames after it let the drawer close and the
        // navigation finish.
        nav.getMenu().performIdentifierAction(R.id.about, 0);
        AppHost.frames(activity.getWindow().getDecorView(), 60);
        assertEquals(R.id.aboutScreen, Navigation.findNavController(activity, R.id.nav_host).getCurrentDestination().getId());
    }

    @Test
    public void aboutScreenGoesBackDialsAndOpensTheWebsite() {
        // Goes straight to the about screen without using the drawer.
        Navigation.findNavController(activity, R.id.nav_host).navigate(R.id.action_mainScreen_to_aboutScreen);
        AppHost.idle(0);
        activity.findViewById(R.id.telephone_txt).performClick();
        // getNextStartedActivity removes the intent from the queue, so the next call returns the
        // website intent.
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:+10000000000", dial.getDataString());
        activity.findViewById(R.id.website_txt).performClick();
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals("https://www.media.example", web.getDataString());

        activity.findViewById(R.id.btn_back).performClick();
        AppHost.idle(0);
        assertEquals(R.id.mainScreen, Navigation.findNavController(activity, R.id.nav_host).getCurrentDestination().getId());
    }
}
