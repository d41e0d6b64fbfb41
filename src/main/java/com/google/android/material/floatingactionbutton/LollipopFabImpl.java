/*
 * Manages elevation and padding for a floating action button using the platform's elevation,
 * translationZ and StateListAnimator. On API 21, onElevationsChanged calls refreshDrawableState,
 * and onDrawableStateChanged then sets the values by hand. On other versions, onElevationsChanged
 * installs a StateListAnimator that maps view states to elevation and translationZ animations.
 * Padding follows the parent rule when compat padding is on, and otherwise depends on the
 * touch-target shortfall. updatePadding runs after elevation or compat-shadow changes.
 */
package com.google.android.material.floatingactionbutton;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;

import com.google.android.material.shadow.ShadowViewDelegate;

import java.util.ArrayList;

public class LollipopFabImpl extends FloatingActionButtonImpl {
    public LollipopFabImpl(FloatingActionButton floatingActionButton, ShadowViewDelegate shadowDelegate) {
        super(floatingActionButton, shadowDelegate);
    }

    @Override
    public float getElevation() {
        // Reads the platform elevation of the view rather than a stored field.
        return this.view.getElevation();
    }

    @Override
    public void getPadding(Rect rect) {
        // With compat padding enabled, padding falls back to the parent rule.
        if (this.shadowViewDelegate.isCompatPaddingEnabled()) {
            super.getPadding(rect);
            return;
        }
        // When bounds are expanded for accessibility, the padding is zero.
        if (!shouldExpandBoundsForA11y()) {
            // Half of what the size lacks of the minimum touch target on every side. Example: size
            // 40 with a 48 minimum gives 4 per side. Integer division truncates toward zero, so
            // size 41 gives 3.
            int sizeDimension = (this.minTouchTargetSize - this.view.getSizeDimension()) / 2;
            // If the button is larger than the minimum touch target, the value is negative: size
            // 56 with a 48 minimum gives -4 per side.
            rect.set(sizeDimension, sizeDimension, sizeDimension, sizeDimension);
            return;
        }
        rect.set(0, 0, 0, 0);
    }

    @Override
    public void jumpDrawableToCurrentState() {
    }

    @Override
    public void onCompatShadowChanged() {
        // A compat-shadow change can switch which branch getPadding takes, so padding is
        // recomputed.
        updatePadding();
    }

    @Override
    public void onDrawableStateChanged(int[] drawableState) {
        float translationZ;
        // Only API 21 updates elevation and translation by hand
        if (Build.VERSION.SDK_INT != 21) {
            return;
        }
        // A disabled button gets 0 elevation and 0 translationZ; when enabled, pressed takes
        // precedence over focused or hovered.
        if (this.view.isEnabled()) {
            this.view.setElevation(this.elevation);
            if (this.view.isPressed()) {
                translationZ = this.pressedTranslationZ;
            } else if (this.view.isFocused() || this.view.isHovered()) {
                translationZ = this.hoveredFocusedTranslationZ;
            } else {
                translationZ = 0.0f;
            }
        } else {
            this.view.setElevation(0.0f);
            translationZ = 0.0f;
        }
        this.view.setTranslationZ(translationZ);
    }

    @Override
    public void onElevationsChanged(float elevation, float hoveredFocusedTranslationZ, float pressedTranslationZ) {
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt == 21) {
            // Makes the platform call onDrawableStateChanged() again, so new values take effect without an animator.
            this.view.refreshDrawableState();
        } else {
            StateListAnimator stateListAnimator = new StateListAnimator();
            // StateListAnimator uses the first state set that matches, so pressed is added before
            // the hovered and focused sets, and EMPTY_STATE_SET goes last as the fallback.
            stateListAnimator.addState(FloatingActionButtonImpl.PRESSED_ENABLED_STATE_SET, createElevationAnimator(elevation, pressedTranslationZ));
            stateListAnimator.addState(FloatingActionButtonImpl.HOVERED_FOCUSED_ENABLED_STATE_SET, createElevationAnimator(elevation, hoveredFocusedTranslationZ));
            stateListAnimator.addState(FloatingActionButtonImpl.FOCUSED_ENABLED_STATE_SET, createElevationAnimator(elevation, hoveredFocusedTranslationZ));
            stateListAnimator.addState(FloatingActionButtonImpl.HOVERED_ENABLED_STATE_SET, createElevationAnimator(elevation, hoveredFocusedTranslationZ));
            AnimatorSet animatorSet = new AnimatorSet();
            ArrayList arrayList = new ArrayList();
            arrayList.add(ObjectAnimator.ofFloat(this.view, "elevation", elevation).setDuration(0L));
            // On API 22 to 24, the enabled animation holds translationZ at its current value for
            // 100 ms before easing it to 0 over another 100 ms. The steps play in order after the
            // instant elevation set.
            if (sdkInt >= 22 && sdkInt <= 24) {
                FloatingActionButton floatingActionButton = this.view;
                arrayList.add(ObjectAnimator.ofFloat(floatingActionButton, View.TRANSLATION_Z, floatingActionButton.getTranslationZ()).setDuration(100L));
            }
            arrayList.add(ObjectAnimator.ofFloat(this.view, View.TRANSLATION_Z, 0.0f).setDuration(100L));
            animatorSet.playSequentially((Animator[]) arrayList.toArray(new Animator[0]));
            animatorSet.setInterpolator(FloatingActionButtonImpl.ELEVATION_ANIM_INTERPOLATOR);
            stateListAnimator.addState(FloatingActionButtonImpl.ENABLED_STATE_SET, animatorSet);
            // The empty state set matches every state, including disabled, and gives 0 elevation
            // and 0 translationZ.
            stateListAnimator.addState(FloatingActionButtonImpl.EMPTY_STATE_SET, createElevationAnimator(0.0f, 0.0f));
            this.view.setStateListAnimator(stateListAnimator);
        }
        if (shouldAddPadding()) {
            updatePadding();
        }
    }

    @Override
    public void setRippleColor(ColorStateList colorStateList) {
    }

    @Override
    public boolean shouldAddPadding() {
        // True in exactly the two cases where getPadding can return a nonzero rect: compat padding
        // on, or bounds not expanded.
        return this.shadowViewDelegate.isCompatPaddingEnabled() || !shouldExpandBoundsForA11y();
    }

    @Override
    public void updateFromViewRotation() {
    }

    /**
     * Elevation changes instantly (0 ms) while translationZ animates over 100 ms. Both use the
     * shared interpolator ELEVATION_ANIM_INTERPOLATOR.
     */
    public final Animator createElevationAnimator(final float elevation, final float translationZ) {
        AnimatorSet animatorSet = new AnimatorSet();
        // play().with() starts both animators together, so elevation jumps at once while
        // translationZ moves to its target.
        animatorSet.play(ObjectAnimator.ofFloat(this.view, "elevation", elevation).setDuration(0L)).with(ObjectAnimator.ofFloat(this.view, View.TRANSLATION_Z, translationZ).setDuration(100L));
        animatorSet.setInterpolator(FloatingActionButtonImpl.ELEVATION_ANIM_INTERPOLATOR);
        return animatorSet;
    }
}
