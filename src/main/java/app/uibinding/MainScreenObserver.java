/*
 * Reacts to live data and drawer events for the main and splash screens, with the kind code set at
 * construction choosing the branch: 0 fills the music list, 1 swaps the play button icon, 2 shows
 * the new track and moves the list highlight, 3 moves the progress bar, and the splash
 * constructor's kind 5 falls to the default branch, which navigates from splash to main. Drawer
 * item taps close the drawer and open the about screen.
 */
package app.uibinding;

import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;

import androidx.core.view.GravityCompat;
import androidx.lifecycle.Observer;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavController;

import com.google.android.material.navigation.NavigationView;

import java.util.List;

import app.music.MusicListAdapter;
import model.Music;
import uz.gita.sardordomlamaruzalari.PlaybackState;
import uz.gita.sardordomlamaruzalari.R;
import uz.gita.sardordomlamaruzalari.ui.screens.MainScreen;
import uz.gita.sardordomlamaruzalari.ui.screens.SplashScreen;

public final class MainScreenObserver implements Observer, NavigationView.OnNavigationItemSelectedListener {
    /**
     * Chosen at construction; the splash constructor sets 5 unconditionally.
     */
    public final int kind;
    public final Object target;

    public MainScreenObserver(MainScreen mainScreen, int i) {
        this.kind = i;
        this.target = mainScreen;
    }

    public MainScreenObserver(SplashScreen splashScreen) {
        this.kind = 5;
        this.target = splashScreen;
    }

    @Override
    public void onChanged(Object obj) {
        // Stays -1 when the state is null, which matches neither icon branch.
        int i = -1;
        switch (this.kind) {
            case 0: {
                MainScreen screen = (MainScreen) this.target;
                List list = (List) obj;
                screen.getAdapter().submitList(list);
                return;
            }
            case 1: {
                MainScreen screen = (MainScreen) this.target;
                PlaybackState state = (PlaybackState) obj;
                if (state != null) {
                    // The mapping table turns the state's ordinal into a branch code: 1 shows the
                    // pause icon, 2 the play icon, and any other code leaves the button as it is.
                    i = MainScreen.StateSwitchMap.playerStateMapping[state.ordinal()];
                }
                ImageButton button;
                int icon;
                if (i != 1) {
                    if (i != 2) {
                        return;
                    }
                    button = screen.getBinding().play;
                    icon = R.drawable.ic_play;
                } else {
                    button = screen.getBinding().play;
                    icon = R.drawable.ic_pause;
                }
                button.setImageResource(icon);
                return;
            }
            case 2: {
                MainScreen screen = (MainScreen) this.target;
                Music music = (Music) obj;
                // Duration is divided by 1000 so the bar counts seconds: 185000 gives a max of
                // 185.
                screen.getBinding().progressMusic.setMax((int) music.duration / 1000);
                screen.getBinding().playerContainer.setVisibility(View.VISIBLE);
                screen.getBinding().musicName.setText(music.title);
                // Selecting the title lets it scroll when the view is set to marquee.
                screen.getBinding().musicName.setSelected(true);
                screen.getBinding().img.setImageResource(music.image);
                // refresh the previously and the currently highlighted rows
                MusicListAdapter adapter = screen.getAdapter();
                int current = PlaybackIndex.currentIndex;
                int previous = adapter.selectedPosition;
                // -1 means no row was highlighted yet, so nothing needs clearing: with previous 3
                // and current 5, rows 3 and 5 rebind and 5 becomes the selected position.
                if (previous != -1) {
                    adapter.notifyItemChanged(previous);
                }
                adapter.notifyItemChanged(current);
                adapter.selectedPosition = current;
                return;
            }
            case 3: {
                MainScreen screen = (MainScreen) this.target;
                Integer integer = (Integer) obj;
                // An Integer is expected; a null value throws when unboxed.
                screen.getBinding().progressMusic.setProgress(integer.intValue());
                return;
            }
            default: {
                SplashScreen screen = (SplashScreen) this.target;
                ((NavController) screen.navController$delegate.getValue())
                        .navigate(new ActionOnlyNavDirections(R.id.action_splashScreen_to_mainScreen));
                return;
            }
        }
    }

    /** The drawer's item opens the about screen. */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        MainScreen screen = (MainScreen) this.target;
        // Any menu item, whatever its id, closes the drawer and opens the about screen, and
        // returning true marks the item as selected.
        screen.getBinding().drawerLayout.closeDrawer(GravityCompat.START);
        ((NavController) screen.navController$delegate.getValue()).navigate(R.id.action_mainScreen_to_aboutScreen);
        return true;
    }
}
