/*
 * Lets Java code get a ViewModel through the Compose viewModel function.
 */
package r3;

/** lifecycle-viewmodel-compose viewModel under a short name. */
public final class l_2 {
    private l_2() {
    }

    /** lifecycle-viewmodel-compose viewModel(modelClass, owner, key = null, factory, extras). */
    public static <T extends androidx.lifecycle.ViewModel> T d0(Class<T> modelClass,
            androidx.lifecycle.ViewModelStoreOwner owner, androidx.lifecycle.ViewModelProvider.Factory factory,
            androidx.lifecycle.viewmodel.CreationExtras extras, androidx.compose.runtime.Composer composer) {
        // A null key gives one instance per class in the owner's store; the two trailing zeros
        // mark every argument as given.
        return androidx.lifecycle.viewmodel.compose.ViewModelKt.viewModel(modelClass, owner, null, factory, extras,
                composer, 0, 0);
    }
}
