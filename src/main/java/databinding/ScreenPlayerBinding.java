/*
 * Holds the player screen's views as final fields, and getRoot returns root, the fragment's
 * ConstraintLayout. PlayerScreen.BindingFactory builds it from the fragment's view and eleven
 * looked-up views, listing their ids in this constructor's parameter order.
 */
package databinding;

import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** The views of screen_player. */
public final class ScreenPlayerBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView backButton;
    public final TextView currentTime;
    public final ImageView musicImage;
    public final TextView musicTitle;
    public final ImageButton nextButton;
    public final ImageButton playPauseButton;
    public final ImageButton prevButton;
    public final TextView remainingTime;
    public final ImageButton repeatButton;
    public final SeekBar seekBar;
    public final ImageButton shuffleButton;

    /**
     * Five parameters are ImageButton (nextButton, playPauseButton, prevButton, repeatButton,
     * shuffleButton) and three are TextView, so only matching the id order in BindingFactory keeps
     * each control on the right field.
     */
    public ScreenPlayerBinding(ConstraintLayout root, ImageView backButton, TextView currentTime, ImageView musicImage,
            TextView musicTitle, ImageButton nextButton, ImageButton playPauseButton, ImageButton prevButton,
            TextView remainingTime, ImageButton repeatButton, SeekBar seekBar, ImageButton shuffleButton) {
        this.root = root;
        this.backButton = backButton;
        this.currentTime = currentTime;
        this.musicImage = musicImage;
        this.musicTitle = musicTitle;
        this.nextButton = nextButton;
        this.playPauseButton = playPauseButton;
        this.prevButton = prevButton;
        this.remainingTime = remainingTime;
        this.repeatButton = repeatButton;
        this.seekBar = seekBar;
        this.shuffleButton = shuffleButton;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
