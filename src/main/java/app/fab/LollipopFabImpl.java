package app.fab;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButtonImpl;

import java.util.ArrayList;

/**
 * Floating action button behaviour that drives shadow depth through the view's own elevation and
 * translationZ properties.
 */
public class LollipopFabImpl extends FloatingActionButtonImpl {
    public LollipopFabImpl(FloatingActionButton floatingActionButton, shadow.ShadowDelegate shadowDelegate) {
        super(floatingActionButton, shadowDelegate);
    }

    @Override
    public float c() {
        // Reports the elevation currently set on the view, which may differ from the configured
        // resting value while a state animation runs.
        return this.s.getElevation();
    }

    @Override
    public void d(Rect rect) {
        // When the outer button's flag n is set, padding falls back to the parent rule.
        if (((FloatingActionButton.b_2) this.t).this$0.n) {
            super.d(rect);
            return;
        }
        if (!q()) {
            // Negative half the size on every side, so the rect shrinks the bounds inward.
            // Example: size 56 gives -28 per side. Integer division truncates toward zero, so size
            // 55 gives -27.
            int sizeDimension = (0 - this.s.getSizeDimension()) / 2;
            rect.set(sizeDimension, sizeDimension, sizeDimension, sizeDimension);
            return;
        }
        rect.set(0, 0, 0, 0);
    }

    @Override
    public void g() {
    }

    @Override
    public void h() {
        s();
        throw null;
    }

    @Override
    public void i(int[] drawableState) {
        float translationZ;
        // Only API 21 updates elevation and translation by hand
        if (Build.VERSION.SDK_INT != 21) {
            return;
        }
        if (this.s.isEnabled()) {
            this.s.setElevation(this.d);
            // Pressed is checked first, so a pressed button that is also focused gets the pressed
            // depth.
            if (this.s.isPressed()) {
                translationZ = this.f;
            } else if (this.s.isFocused() || this.s.isHovered()) {
                translationZ = this.e;
            } else {
                translationZ = 0.0f;
            }
        } else {
            // A disabled button drops both elevation and translationZ to zero.
            this.s.setElevation(0.0f);
            translationZ = 0.0f;
        }
        this.s.setTranslationZ(translationZ);
    }

    @Override
    public void j(float elevation, float hoveredFocusedTranslationZ, float pressedTranslationZ) {
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt == 21) {
            // Makes the platform call i() again, so new values take effect without an animator.
            this.s.refreshDrawableState();
        } else {
            StateListAnimator stateListAnimator = new StateListAnimator();
            // The first state set that matches wins, so pressed must come before the focus and
            // hover sets.
            stateListAnimator.addState(FloatingActionButtonImpl.y, createElevationAnimator(elevation, pressedTranslationZ));
            stateListAnimator.addState(FloatingActionButtonImpl.z, createElevationAnimator(elevation, hoveredFocusedTranslationZ));
            stateListAnimator.addState(FloatingActionButtonImpl.A, createElevationAnimator(elevation, hoveredFocusedTranslationZ));
            stateListAnimator.addState(FloatingActionButtonImpl.B, createElevationAnimator(elevation, hoveredFocusedTranslationZ));
            AnimatorSet animatorSet = new AnimatorSet();
            ArrayList arrayList = new ArrayList();
            // Elevation jumps at once. TranslationZ then eases back to zero, so the shadow does
            // not pop.
            arrayList.add(ObjectAnimator.ofFloat(this.s, "elevation", elevation).setDuration(0L));
            // On 22 to 24 only, translationZ is held at its current value for 100 ms before it
            // drops.
            if (sdkInt >= 22 && sdkInt <= 24) {
                FloatingActionButton floatingActionButton = this.s;
                arrayList.add(ObjectAnimator.ofFloat(floatingActionButton, View.TRANSLATION_Z, floatingActionButton.getTranslationZ()).setDuration(100L));
            }
            arrayList.add(ObjectAnimator.ofFloat(this.s, View.TRANSLATION_Z, 0.0f).setDuration(100L));
            animatorSet.playSequentially((Animator[]) arrayList.toArray(new Animator[0]));
            animatorSet.setInterpolator(FloatingActionButtonImpl.x);
            stateListAnimator.addState(FloatingActionButtonImpl.C, animatorSet);
            // Added last, so it applies only when none of the earlier state sets match.
            stateListAnimator.addState(FloatingActionButtonImpl.D, createElevationAnimator(0.0f, 0.0f));
            this.s.setStateListAnimator(stateListAnimator);
        }
        if (o()) {
            s();
            throw null;
        }
    }

    @Override
    public void n(ColorStateList colorStateList) {
    }

    @Override
    public boolean o() {
        return ((FloatingActionButton.b_2) this.t).this$0.n || !q();
    }

    @Override
    public void r() {
    }

    /**
     * Elevation changes instantly (0 ms) while translationZ animates over 100 ms. Both use the
     * shared interpolator x.
     */
    public final Animator createElevationAnimator(final float elevation, final float translationZ) {
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(ObjectAnimator.ofFloat(this.s, "elevation", elevation).setDuration(0L)).with(ObjectAnimator.ofFloat(this.s, View.TRANSLATION_Z, translationZ).setDuration(100L));
        animatorSet.setInterpolator(FloatingActionButtonImpl.x);
        return animatorSet;
    }
}
