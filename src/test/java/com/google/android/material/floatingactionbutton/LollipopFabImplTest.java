/*
 * Sits in the library's own package, which gives it package access to LollipopFabImpl. It drives
 * the class through a ShadowViewDelegate stub whose only live answer is isCompatPaddingEnabled,
 * read from the compatPadding field. One test checks elevation and translation Z in pressed and
 * disabled states. The other checks padding from compat padding and the minimum touch target size.
 */
package com.google.android.material.floatingactionbutton;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.google.android.material.shadow.ShadowViewDelegate;
import uz.gita.sardordomlamaruzalari.AppHost;
import uz.gita.sardordomlamaruzalari.R;

@RunWith(RobolectricTestRunner.class)
public class LollipopFabImplTest {
    private FloatingActionButton fab;
    private boolean compatPadding;
    private LollipopFabImpl impl;

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        activity.setTheme(R.style.AppTheme);
        fab = new FloatingActionButton(activity);
        impl = new LollipopFabImpl(fab, new ShadowViewDelegate() {
            @Override
            public float getRadius() {
                return 0;
            }

            @Override
            public void setShadowPadding(int left, int top, int right, int bottom) {
            }

            @Override
            public void setBackgroundDrawable(Drawable background) {
            }

            @Override
            public boolean isCompatPaddingEnabled() {
                return compatPadding;
            }
        });
    }

    @Test
    public void elevationAndTranslationZFollowTheButtonsState() {
        // Arguments are 4, then 6 and 8. A pressed button is expected to report elevation 4 and
        // translation Z 8, a disabled one 0 for both, and the value 6 is not asserted.
        impl.onElevationsChanged(4f, 6f, 8f);
        assertNotNull(fab.getStateListAnimator());
        fab.setPressed(true);
        AppHost.idle(300);
        assertEquals(4f, impl.getElevation(), 0f);
        assertEquals(8f, fab.getTranslationZ(), 0f);
        fab.setPressed(false);
        fab.setEnabled(false);
        AppHost.idle(300);
        assertEquals(0f, impl.getElevation(), 0f);
        assertEquals(0f, fab.getTranslationZ(), 0f);
    }

    @Test
    public void paddingFollowsTheCompatPaddingAndTouchTargetRules() {
        // Starts non-zero so the assertion shows that getPadding overwrites every side.
        Rect rect = new Rect(1, 1, 1, 1);
        impl.getPadding(rect);
        assertEquals(new Rect(0, 0, 0, 0), rect);
        assertFalse(impl.shouldAddPadding());

        impl.setEnsureMinTouchTargetSize(true);
        // A touch target 10 px larger than the button's size is split evenly, 10 / 2 = 5 px on
        // each side, and this makes shouldAddPadding true.
        impl.setMinTouchTargetSize(fab.getSizeDimension() + 10);
        impl.getPadding(rect);
        assertEquals(new Rect(5, 5, 5, 5), rect);
        assertTrue(impl.shouldAddPadding());

        // The stub reads this field on each call, so changing it after setUp takes effect.
        compatPadding = true;
        assertTrue(impl.shouldAddPadding());
    }
}
