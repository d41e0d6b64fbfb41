package uz.gita.sardordomlamaruzalari.ui.screens;

import runtime.KotlinIntrinsics;
import runtime.ViewHolderDefaults;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.d0_2;

import by.kirich1409.viewbindingdelegate.d_2;

import compat.ContextColors;

import app.settings.ColorUtils;
import app.uibinding.AboutClickListener;

import reflect.PlayerFilterArray;

import java.util.Objects;

import databinding.AboutBinding;

import functions.NoArgFunction;

import lambdas.FunctionBase;
import lambdas.PropertyRef;
import lambdas.ReflectionSupport;

import lazy.LazyMode;
import lazy.LazyValue;

import uz.gita.sardordomlamaruzalari.R;

public final class AboutScreen extends Fragment {

    /**
     * The factory casts its argument to a Fragment and reads that fragment's view.
     */
    public final d_2 binding = d0_2.k(this, new AboutScreen$BindingFactory());

    public final LazyValue navController$delegate;

    public AboutScreen() {
        super(R.layout.screen_about);
        final class OwnerGetter extends FunctionBase implements NoArgFunction {
            @Override
            public Object invoke() {
                return d0_2.d(AboutScreen.this);
            }

            public OwnerGetter() {
                super(0);
            }
        }
        // The owner getter runs only when navController$delegate is first read.
        navController$delegate = ViewHolderDefaults.lazy(LazyMode.NONE, new OwnerGetter());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        KotlinIntrinsics.checkParameterNotNull(view, "view");
        // The status bar uses display_color darkened to 80% brightness.
        requireActivity().getWindow().setStatusBarColor(ColorUtils.darken(ContextColors.getColor(requireContext(), R.color.display_color)));
        // Each listener gets a distinct index: 0 for back, 1 for telephone, 2 for website.
        getBinding2().btnBack.setOnClickListener(new AboutClickListener(this, 0));
        getBinding2().telephoneTxt.setOnClickListener(new AboutClickListener(this, 1));
        getBinding2().websiteTxt.setOnClickListener(new AboutClickListener(this, 2));

    }

    public static final PlayerFilterArray[] properties;

    // Property metadata handed to the binding delegate
    static {
        // Exactly one entry; getBinding2 reads index 0.
        PlayerFilterArray[] array = new PlayerFilterArray[1];
        PropertyRef bindingProperty = new PropertyRef(AboutScreen.class, "binding", "getBinding()Lcom/example/app/databinding/ScreenAboutBinding;", 0);
        Objects.requireNonNull(ReflectionSupport.factory);
        array[0] = bindingProperty;
        properties = array;
    }

    public final AboutBinding getBinding2() {
        // Valid only while the view exists, because the factory calls requireView.
        return (AboutBinding) binding.a(this, properties[0]);
    }

}
