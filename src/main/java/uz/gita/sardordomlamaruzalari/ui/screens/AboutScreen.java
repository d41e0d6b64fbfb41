/*
 * Fragment that inflates screen_about. Its binding comes from d0_2.k with
 * AboutScreen$BindingFactory and is read through getBinding2, which passes the delegate this
 * fragment and the property metadata built in the static block. onViewCreated darkens
 * display_color for the status bar. It also attaches AboutClickListener to the back button,
 * telephone text and website text with indices 0, 1 and 2. navController$delegate holds a lazily
 * computed result of d0_2.d.
 */
package uz.gita.sardordomlamaruzalari.ui.screens;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.d0_2;

import by.kirich1409.viewbindingdelegate.d_2;

import app.settings.ColorUtils;
import app.uibinding.AboutClickListener;

import databinding.AboutBinding;

import uz.gita.sardordomlamaruzalari.R;

public final class AboutScreen extends Fragment {

    public final d_2 binding = d0_2.k(this, new AboutScreen$BindingFactory());

    public final Lazy navController$delegate;

    public AboutScreen() {
        super(R.layout.screen_about);
        // Local arity-0 Lambda that captures the enclosing fragment, and since the Lazy uses
        // LazyThreadSafetyMode.NONE, which skips locking, its first read must come from a single
        // thread.
        final class OwnerGetter extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return d0_2.d(AboutScreen.this);
            }

            public OwnerGetter() {
                super(0);
            }
        }
        // The owner getter runs only when navController$delegate is first read.
        navController$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerGetter());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Runs on each view creation, so the status bar color is set again whenever the view is
        // rebuilt, with display_color's HSV value scaled from, say, 1.0 to 0.8.
        requireActivity().getWindow().setStatusBarColor(ColorUtils.darken(ContextCompat.getColor(requireContext(), R.color.display_color)));
        // The three listeners differ only in the second argument, 0, 1 or 2, which ties each one
        // to its view.
        getBinding2().btnBack.setOnClickListener(new AboutClickListener(this, 0));
        getBinding2().telephoneTxt.setOnClickListener(new AboutClickListener(this, 1));
        getBinding2().websiteTxt.setOnClickListener(new AboutClickListener(this, 2));

    }

    public static final KProperty[] properties;

    // Property metadata handed to the binding delegate
    static {
        KProperty[] array = new KProperty[1];
        // getBinding2 reads properties[0], so this reference must stay at index 0.
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(AboutScreen.class, "binding", "getBinding()Lcom/example/app/databinding/ScreenAboutBinding;", 0);
        array[0] = bindingProperty;
        properties = array;
    }

    /**
     * Casts what binding.a returns to AboutBinding, and must be called only once the view exists
     * because the factory calls requireView.
     */
    public final AboutBinding getBinding2() {
        return (AboutBinding) binding.a(this, properties[0]);
    }

}
