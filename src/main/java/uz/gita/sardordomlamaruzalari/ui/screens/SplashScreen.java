/*
 * Shows the splash layout, animates its image, title and version text, and subscribes to
 * SplashViewModel. onViewCreated darkens the status bar, gets the binding from BindingFactory,
 * starts the animations and subscribes viewModelObserver to openMainScreenLiveData. The view model
 * comes from this fragment's own ViewModelStore, reached through FragmentProvider and
 * ViewModelStoreProvider.
 */
package uz.gita.sardordomlamaruzalari.ui.screens;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.x0_2;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.d0_2;

import app.settings.ColorUtils;

import databinding.ScreenSplashBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import e3.f_2;

import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;

import app.uibinding.HiltSplashFragment;
import app.uibinding.MainScreenObserver;

import uz.gita.sardordomlamaruzalari.R;
import uz.gita.sardordomlamaruzalari.viewmodels.SplashViewModel;

import y.a_2;

import z2.l_2;
import z2.n_2;

public final class SplashScreen extends HiltSplashFragment {
    public static final f_2[] delegatedProperties;
    /**
     * The binding comes from BindingFactory, which reads requireView, so it can only be read once
     * the view exists.
     */
    public final by.kirich1409.viewbindingdelegate.d_2 binding$delegate = d0_2.k(this, new BindingFactory());
    public final p2.b_2 viewModel;
    public final Lazy navController$delegate;
    /**
     * Observed with the fragment itself as owner, so it stays subscribed across view re-creation
     * until the fragment is destroyed. LiveData ignores a repeat observe with the same observer
     * and owner, so a second onViewCreated adds no second subscription.
     */
    public final Observer<Unit> viewModelObserver;

    static {
        f_2[] properties = new f_2[1];
        l_2 bindingProperty = new l_2(SplashScreen.class, "binding",
                "getBinding()Luz/gita/sardordomlamaruzalari/databinding/ScreenSplashBinding;", 0);
        Objects.requireNonNull(n_2.a);
        properties[0] = bindingProperty;
        delegatedProperties = properties;
    }

    public SplashScreen() {
        super(R.layout.screen_splash);
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        // The store comes from this fragment, so the SplashViewModel lives in this fragment's
        // store.
        this.viewModel = x0_2.a(this, n_2.a(SplashViewModel.class), new ViewModelStoreProvider(fragmentProvider), null);

        final class FragmentInitializer extends z2.f_2 implements y2.a_2 {
            @Override
            public Object a() {
                return d0_2.d(SplashScreen.this);
            }

            public FragmentInitializer() {
                super(0);
            }
        }
        // Built with LazyThreadSafetyMode.NONE, so its first read is not synchronized and must
        // stay on a single thread.
        this.navController$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new FragmentInitializer());
        this.viewModelObserver = new MainScreenObserver(this);
    }

    @Override
    @SuppressLint("FragmentLiveDataObserve")
    public void onViewCreated(View view, Bundle savedInstanceState) {
        a2.e_2.d(view, "view");
        this.requireActivity().getWindow().setStatusBarColor(ColorUtils.darken(a_2.a(this.requireContext(), R.color.display_color)));
        ScreenSplashBinding binding = (ScreenSplashBinding) this.binding$delegate.a(this, delegatedProperties[0]);
        // The image gets top_anim, while title and version each load their own instance of
        // bottom_anim.
        binding.img.setAnimation(AnimationUtils.loadAnimation(this.requireContext(), R.anim.top_anim));
        binding.title.setAnimation(AnimationUtils.loadAnimation(this.requireContext(), R.anim.bottom_anim));
        binding.version.setAnimation(AnimationUtils.loadAnimation(this.requireContext(), R.anim.bottom_anim));
        ((SplashViewModel) this.viewModel.getValue()).openMainScreenLiveData.observe(this, this.viewModelObserver);
    }

    public static final class FragmentProvider
    extends z2.f_2
    implements y2.a_2 {
        public final Fragment fragment;

        public FragmentProvider(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public Object a() {
            return this.fragment;
        }
    }

    public static final class ViewModelStoreProvider
    extends z2.f_2
    implements y2.a_2 {
        public final y2.a_2 owner;

        public ViewModelStoreProvider(y2.a_2 owner) {
            super(0);
            this.owner = owner;
        }

        @Override
        public Object a() {
            // Casts whatever the owner supplier returns to ViewModelStoreOwner; with
            // FragmentProvider that is the fragment itself.
            ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.owner.a()).getViewModelStore();
            a2.e_2.c(viewModelStore, "ownerProducer().viewModelStore");
            return viewModelStore;
        }
    }

    public static final class BindingFactory
    extends z2.f_2
    implements y2.l_2 {
        public BindingFactory() {
            super(1);
        }

        @Override
        public Object e(Object fragmentObject) {
            Fragment fragment = (Fragment) fragmentObject;
            a2.e_2.d(fragment, "fragment");
            View view = fragment.requireView();
            int id = R.id.img;
            // id tracks the view being looked up, so a null result reports that view's resource
            // name; for example, a layout without R.id.version fails naming version.
            CircleImageView img = (CircleImageView) d0_2.c(view, R.id.img);
            if (img != null) {
                id = R.id.title;
                TextView title = (TextView) d0_2.c(view, R.id.title);
                if (title != null) {
                    id = R.id.version;
                    TextView version = (TextView) d0_2.c(view, R.id.version);
                    if (version != null) {
                        // The root must be a ConstraintLayout. The arguments follow the
                        // ScreenSplashBinding constructor order, and title and version share a
                        // type, so swapping them would still compile.
                        return new ScreenSplashBinding((ConstraintLayout) view, img, title, version);
                    }
                }
            }
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
