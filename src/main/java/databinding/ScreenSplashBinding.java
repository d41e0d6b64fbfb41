/*
 * Holds the splash screen's image and two text views beside the root ConstraintLayout that getRoot
 * returns.
 */
package databinding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

/** The views of screen_splash. */
public final class ScreenSplashBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final CircleImageView img;
    public final TextView title;
    public final TextView version;

    /**
     * title and version are both TextView, so the compiler cannot catch them being swapped.
     */
    public ScreenSplashBinding(ConstraintLayout root, CircleImageView img, TextView title, TextView version) {
        this.root = root;
        this.img = img;
        this.title = title;
        this.version = version;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
