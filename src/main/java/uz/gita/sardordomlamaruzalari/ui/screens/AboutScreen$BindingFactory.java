/*
 * Builds an AboutBinding from a Fragment's created view. The root and each of ten ids are passed
 * to d0_2.c, and each result is cast to its view type. Each lookup is nested under the success of
 * the one before it. missingId is updated just before each lookup, so at the first null it holds
 * the id that failed. The constructor passes arity 1 to Lambda, matching invoke's single argument.
 */
package uz.gita.sardordomlamaruzalari.ui.screens;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.d0_2;

import databinding.AboutBinding;

import uz.gita.sardordomlamaruzalari.R;

public final class AboutScreen$BindingFactory extends Lambda implements Function1 {
    public AboutScreen$BindingFactory() {
        super(1);
    }

    // Binds the about screen views; a missing view fails with its resource name
    @Override
    public Object invoke(Object object) {
        // A non-Fragment argument throws ClassCastException here, while a null passes the cast and
        // is rejected by the check below.
        Fragment fragment = (Fragment) object;
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        // requireView throws IllegalStateException when the fragment has no view yet, so this must
        // run after the view is created.
        View root = fragment.requireView();
        // Set before the first lookup so that a null btnBack reports btn_back, e.g. if logo is
        // null instead, missingId was set to R.id.logo just before and the message names logo.
        int missingId = R.id.btn_back;
        ImageView btnBack = (ImageView) d0_2.c(root, R.id.btn_back);
        if (btnBack != null) {
            missingId = R.id.connect;
            TextView connect = (TextView) d0_2.c(root, R.id.connect);
            if (connect != null) {
                missingId = R.id.constraintLayout;
                ConstraintLayout constraintLayout = (ConstraintLayout) d0_2.c(root, R.id.constraintLayout);
                if (constraintLayout != null) {
                    missingId = R.id.info;
                    TextView info = (TextView) d0_2.c(root, R.id.info);
                    if (info != null) {
                        missingId = R.id.lay1;
                        LinearLayout lay1 = (LinearLayout) d0_2.c(root, R.id.lay1);
                        if (lay1 != null) {
                            missingId = R.id.logo;
                            ImageView logo = (ImageView) d0_2.c(root, R.id.logo);
                            if (logo != null) {
                                missingId = R.id.logo_layout;
                                LinearLayout logoLayout = (LinearLayout) d0_2.c(root, R.id.logo_layout);
                                if (logoLayout != null) {
                                    missingId = R.id.telephone_txt;
                                    TextView telephoneTxt = (TextView) d0_2.c(root, R.id.telephone_txt);
                                    if (telephoneTxt != null) {
                                        missingId = R.id.textView;
                                        TextView textView = (TextView) d0_2.c(root, R.id.textView);
                                        if (textView != null) {
                                            missingId = R.id.website_txt;
                                            TextView websiteTxt = (TextView) d0_2.c(root, R.id.website_txt);
                                            if (websiteTxt != null) {
                                                // The root itself is cast to ConstraintLayout, so a
                                                // root of any other type throws ClassCastException,
                                                // and the argument order must match AboutBinding's
                                                // constructor.
                                                return new AboutBinding((ConstraintLayout) root, btnBack, connect,
                                                        constraintLayout, info, lay1, logo, logoLayout,
                                                        telephoneTxt, textView, websiteTxt);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, and getResourceName gives the id in
        // package:type/name form for the message.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
