/*
 * Lazily resolves an activity's view model by delegating to androidx ViewModelLazy, which fetches
 * it from the store and the factory on the first getValue and then caches it.
 */
package viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/** The view model of an activity, made on first use (the real {@link androidx.lifecycle.ViewModelLazy}). */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class ViewModelLazy implements Lazy<ViewModel> {
    public final androidx.lifecycle.ViewModelLazy<ViewModel> real;

    public ViewModelLazy(KClass viewModelClass, Function0 storeProducer, Function0 factoryProducer, Function0 extrasProducer) {
        // None of the producers is called here; the store, factory and extras producers all wait
        // until the first getValue.
        real = new androidx.lifecycle.ViewModelLazy<ViewModel>((KClass<ViewModel>) viewModelClass,
                (Function0<ViewModelStore>) storeProducer, (Function0<ViewModelProvider.Factory>) factoryProducer,
                (Function0<CreationExtras>) extrasProducer);
    }

    @Override
    public ViewModel getValue() {
        // isInitialized stays false until this first call has returned a view model.
        return real.getValue();
    }

    @Override
    public boolean isInitialized() {
        return real.isInitialized();
    }
}
