/*
 * Holds the views of the about screen as final fields, each set from the constructor argument of
 * the same name. getRoot returns root, as the ViewBinding contract asks for the layout's root
 * view. Nothing here looks views up: whoever builds the binding supplies all eleven.
 */
package databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** The views of screen_about. */
public final class AboutBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView btnBack;
    public final TextView connect;
    public final ConstraintLayout constraintLayout;
    public final TextView info;
    public final LinearLayout lay1;
    public final ImageView logo;
    public final LinearLayout logoLayout;
    public final TextView telephoneTxt;
    public final TextView textView;
    public final TextView websiteTxt;

    /**
     * Arguments of the same type sit side by side, such as telephoneTxt, textView and websiteTxt,
     * so passing them in the wrong order still compiles and binds the wrong view.
     */
    public AboutBinding(ConstraintLayout root, ImageView btnBack, TextView connect, ConstraintLayout constraintLayout,
            TextView info, LinearLayout lay1, ImageView logo, LinearLayout logoLayout, TextView telephoneTxt,
            TextView textView, TextView websiteTxt) {
        this.root = root;
        this.btnBack = btnBack;
        this.connect = connect;
        this.constraintLayout = constraintLayout;
        this.info = info;
        this.lay1 = lay1;
        this.logo = logo;
        this.logoLayout = logoLayout;
        this.telephoneTxt = telephoneTxt;
        this.textView = textView;
        this.websiteTxt = websiteTxt;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
