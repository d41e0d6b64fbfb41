/*
 * One click handler class serves several main-screen buttons, each instance fixed to an action
 * code: 0 opens the drawer, 1 to 3 send next, previous and play/pause to the player, and any other
 * code navigates to the player screen.
 */
package app.uibinding;

import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavController;

import uz.gita.sardordomlamaruzalari.PlayerAction;
import uz.gita.sardordomlamaruzalari.R;
import uz.gita.sardordomlamaruzalari.ui.screens.MainScreen;

public final class MainScreenClickListener implements View.OnClickListener {
    public final int action;
    public final MainScreen screen;

    public MainScreenClickListener(MainScreen mainScreen, int i) {
        this.action = i;
        this.screen = mainScreen;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                // Opens the drawer from the start edge
                this.screen.getBinding().drawerLayout.openDrawer(GravityCompat.START);
                return;
            case 1:
                // Unlike a row tap, which passes its list position, these buttons pass -1 as the
                // index.
                this.screen.sendCommand(PlayerAction.NEXT, -1);
                return;
            case 2:
                this.screen.sendCommand(PlayerAction.PREVIOUS, -1);
                return;
            case 3:
                this.screen.sendCommand(PlayerAction.PLAY_PAUSE, -1);
                return;
            default:
                ((NavController) this.screen.navController$delegate.getValue())
                        .navigate(new ActionOnlyNavDirections(R.id.action_mainScreen_to_playerScreen));
                return;
        }
    }
}
