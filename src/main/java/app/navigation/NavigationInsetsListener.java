/*
 * Sets a NavigationView's top and bottom inset foregrounds after each global layout pass. The top
 * one is drawn when the view's top edge sits at screen row 0. The bottom one is drawn when the
 * view is as tall as the hosting activity's content view and the window's navigation bar color has
 * nonzero alpha.
 */
package app.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;

import com.google.android.material.navigation.NavigationView;

public class NavigationInsetsListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final NavigationView navigationView;
    
    public NavigationInsetsListener(@NonNull NavigationView navigationView) {
        this.navigationView = navigationView;
    }
    
    @Override
    public void onGlobalLayout() {
        final int[] location = new int[2];
        this.navigationView.getLocationOnScreen(location);
        // getLocationOnScreen fills x then y, so index 1 is the vertical position.
        final boolean top = location[1] == 0;

        this.navigationView.setDrawTopInsetForeground(top);

        // Walk the context wrappers up to the hosting activity, if any
        Context context = this.navigationView.getContext();
        Activity activity = null;
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                activity = (Activity) context;
                break;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        // When the wrapper chain holds no Activity, the bottom inset setting keeps whatever value
        // it had before.
        if (activity != null) {
            final View contentView = activity.findViewById(android.R.id.content);
            final boolean sameView = contentView.getHeight() == this.navigationView.getHeight();
            final boolean transparent = Color.alpha(activity.getWindow().getNavigationBarColor()) != 0;
            this.navigationView.setDrawBottomInsetForeground(sameView && transparent);
        }
    }
}
