/*
 * Handles taps on the about screen, with the action code fixed at construction choosing the
 * effect: 0 steps back one navigation level, 1 opens the phone dialer with a fixed number, and any
 * other code asks the system to view a fixed web address.
 */
package app.uibinding;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.navigation.NavController;

import uz.gita.sardordomlamaruzalari.ui.screens.AboutScreen;

public final class AboutClickListener implements View.OnClickListener {
    public final int action;
    public final AboutScreen screen;

    public AboutClickListener(AboutScreen screen2, int i) {
        this.action = i;
        this.screen = screen2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                ((NavController) this.screen.navController$delegate.getValue()).navigateUp();
                return;
            case 1:
                // DIAL only fills the number into a dialer and places no call itself.
                this.screen.startActivity(new Intent("android.intent.action.DIAL", Uri.parse("tel:+10000000000")));
                return;
            default:
                Uri uri = Uri.parse("https://www.media.example");
                this.screen.startActivity(new Intent("android.intent.action.VIEW", uri));
                return;
        }
    }
}
