/*
 * Callback run when a row of the music list is tapped: it takes the row position, logs it to the
 * app logger and to logcat, makes the player bar visible and sends a play command for that
 * position to the main screen.
 */
package app.uibinding;

import android.util.Log;
import android.view.View;

import databinding.ScreenMainBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import logs.AppLogger;
import uz.gita.sardordomlamaruzalari.PlayerAction;
import uz.gita.sardordomlamaruzalari.ui.screens.MainScreen;

public final class AdapterClickAction extends Lambda implements Function1 {
    public final ScreenMainBinding binding;
    public final MainScreen screen;

    public AdapterClickAction(ScreenMainBinding screenMainBinding, MainScreen mainScreen) {
        super(1);
        this.binding = screenMainBinding;
        this.screen = mainScreen;
    }

    @Override
    public Object invoke(Object obj) {
        // An argument that is not a Number throws ClassCastException here.
        int intValue = ((Number) obj).intValue();
        AppLogger.log("adapter clicked = " + intValue);
        Log.d("TTT", "adapter clicked = " + intValue);
        this.binding.playerContainer.setVisibility(View.VISIBLE);
        this.screen.sendCommand(PlayerAction.PLAY, intValue);
        return Unit.INSTANCE;
    }
}
