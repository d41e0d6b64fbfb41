package androidx.fragment.app;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/** Stands in for FragmentViewModelLazyKt.createViewModelLazy under its shrunk name. */
public final class x0_2 {
    public static <VM extends ViewModel> p2.b_2<VM> a(Fragment fragment, KClass<VM> type,
            Function0<ViewModelStore> storeProducer, Function0<ViewModelProvider.Factory> factoryProducer) {
        return p2.b_2.of(FragmentViewModelLazyKt.createViewModelLazy(fragment, type, storeProducer, factoryProducer));
    }
}
