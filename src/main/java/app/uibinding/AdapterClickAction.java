package app.uibinding;

import android.util.Log;

import core.PlayerState;
import databinding.ScreenMainBinding;
import functions.ItemClickListener;
import lambdas.ArityLambda;
import logs.AppLogger;
import uz.gita.sardordomlamaruzalari.PlayerAction;
import uz.gita.sardordomlamaruzalari.ui.screens.MainScreen;

/**
 * Row click handler. It takes the row position, shows the player panel and asks the screen to play
 * that position.
 */
public final class AdapterClickAction extends ArityLambda implements ItemClickListener {
    public final ScreenMainBinding binding;
    public final MainScreen screen;

    public AdapterClickAction(ScreenMainBinding screenMainBinding, MainScreen mainScreen) {
        super(1);
        this.binding = screenMainBinding;
        this.screen = mainScreen;
    }

    @Override
    public Object invoke(Object obj) {
        // The position arrives as Object. Casting to Number accepts any boxed integer type.
        int intValue = ((Number) obj).intValue();
        AppLogger.log("adapter clicked = " + intValue);
        Log.d("TTT", "adapter clicked = " + intValue);
        this.binding.playerContainer.setVisibility(0);
        this.screen.sendCommand(PlayerAction.PLAY, intValue);
        return PlayerState.INSTANCE;
    }
}
