/*
 * Runs NavigationInsetsListener against a NavigationView in a Robolectric activity and checks the
 * top and bottom inset-foreground flags kept by ScrimInsetsFrameLayout, read by reflection since
 * they are not public. It covers three cases. A view at the window top with a black navigation bar
 * draws both foregrounds, a transparent bar turns the bottom one off, and a view pushed 40 px down
 * draws neither.
 */
package app.navigation;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Color;
import android.widget.FrameLayout;

import com.google.android.material.internal.ScrimInsetsFrameLayout;
import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

import uz.gita.sardordomlamaruzalari.R;

@RunWith(RobolectricTestRunner.class)
public class NavigationInsetsListenerTest {
    private static boolean drawn(NavigationView view, String flag) throws ReflectiveOperationException {
        Field field = ScrimInsetsFrameLayout.class.getDeclaredField(flag);
        field.setAccessible(true);
        return field.getBoolean(view);
    }

    /**
     * Each call builds a fresh view, 200 px wide and full height, inside a FrameLayout whose top
     * padding offsets it, and makes that the activity's content.
     */
    private static NavigationView show(Activity activity, int topOffset) {
        NavigationView view = new NavigationView(activity);
        FrameLayout content = new FrameLayout(activity);
        content.setPadding(0, topOffset, 0, 0);
        content.addView(view, new FrameLayout.LayoutParams(200, FrameLayout.LayoutParams.MATCH_PARENT));
        activity.setContentView(content);
        return view;
    }

    @Test
    public void topInsetFollowsScreenTopAndBottomFollowsHeightAndNavigationBar() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        NavigationView atTop = show(activity, 0);
        uz.gita.sardordomlamaruzalari.AppHost.idle(16);
        activity.getWindow().setNavigationBarColor(Color.BLACK);
        // onGlobalLayout is called directly and the flags are read right after it, without waiting
        // for a layout pass to trigger the listener.
        new NavigationInsetsListener(atTop).onGlobalLayout();
        assertTrue(drawn(atTop, "drawTopInsetForeground"));
        assertTrue(drawn(atTop, "drawBottomInsetForeground"));

        activity.getWindow().setNavigationBarColor(Color.TRANSPARENT);
        new NavigationInsetsListener(atTop).onGlobalLayout();
        assertFalse(drawn(atTop, "drawBottomInsetForeground"));

        activity.getWindow().setNavigationBarColor(Color.BLACK);
        NavigationView lower = show(activity, 40);
        uz.gita.sardordomlamaruzalari.AppHost.idle(16);
        new NavigationInsetsListener(lower).onGlobalLayout();
        assertFalse(drawn(lower, "drawTopInsetForeground"));
        assertFalse(drawn(lower, "drawBottomInsetForeground"));
    }
}
