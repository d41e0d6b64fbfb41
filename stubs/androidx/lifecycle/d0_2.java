package androidx.lifecycle;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.kirich1409.viewbindingdelegate.FragmentViewBindings;
import by.kirich1409.viewbindingdelegate.d_2;
import kotlin.jvm.functions.Function1;

/** Stands in for the shrunk helpers: ViewBindings.findChildViewById, findNavController and the view-binding delegate. */
public final class d0_2 {
    public static <T extends View> T c(View root, int id) {
        return ViewBindings.findChildViewById(root, id);
    }

    public static NavController d(Fragment fragment) {
        return NavHostFragment.findNavController(fragment);
    }

    public static <F extends Fragment, T extends ViewBinding> d_2 k(Fragment fragment, Function1<? super F, ? extends T> binder) {
        return new d_2(FragmentViewBindings.viewBindingFragment(fragment, binder));
    }
}
