/*
 * Click handler for the player screen buttons, with the action code fixed at construction: 0 to 2
 * send next, previous and play/pause, 3 navigates back, and any other code advances the repeat
 * mode, stores it in preferences and pushes it to the view model's live data.
 */
package app.uibinding;

import android.content.SharedPreferences;
import android.view.View;

import androidx.navigation.NavController;

import java.util.Objects;

import kotlin.jvm.internal.MutablePropertyReference1Impl;

import prefs.PreferenceHolder;
import storage.LocalStorage;
import uz.gita.sardordomlamaruzalari.PlayerAction;
import uz.gita.sardordomlamaruzalari.ui.screens.PlayerScreen;
import uz.gita.sardordomlamaruzalari.viewmodels.PlayerViewModel;

public final class PlayerClickListener implements View.OnClickListener {
    public final int action;
    public final PlayerScreen screen;

    public PlayerClickListener(PlayerScreen playerScreen, int i) {
        this.action = i;
        this.screen = playerScreen;
    }

    @Override
    public final void onClick(View view) {
        int next = 0;
        switch (this.action) {
            case 0:
                PlayerScreen.sendCommand$default(this.screen, PlayerAction.NEXT, 0, 2);
                return;
            case 1:
                PlayerScreen.sendCommand$default(this.screen, PlayerAction.PREVIOUS, 0, 2);
                return;
            case 2:
                PlayerScreen.sendCommand$default(this.screen, PlayerAction.PLAY_PAUSE, 0, 2);
                return;
            case 3:
                ((NavController) this.screen.navController$delegate.getValue()).navigateUp();
                return;
            default: {
                PlayerViewModel model = this.screen.getViewModel();
                // cycles the repeat mode 0 -> 1 -> 2 -> 0
                int mode = model.repository.getRepeatMode();
                if (mode != 2) {
                    // next starts at 0, so mode 2 wraps to 0; any other stored mode goes up by
                    // one, so 0 gives 1 and 1 gives 2.
                    next = mode + 1;
                }
                PreferenceHolder holder = model.repository.storage.preferenceHolder;
                // The preference key is the name of LocalStorage's second delegated property, so
                // the value lands under the same key that property uses.
                MutablePropertyReference1Impl property = LocalStorage.$$delegatedProperties[1];
                Objects.requireNonNull(holder);
                SharedPreferences.Editor editor = ((SharedPreferences) holder.preferences).edit();
                editor.putInt(property.getName(), next).apply();
                editor.apply();
                // Setting the live data lets its observers see the new mode at once, without
                // reading preferences again.
                model.repeatModeLiveData.setValue(next);
                return;
            }
        }
    }
}
