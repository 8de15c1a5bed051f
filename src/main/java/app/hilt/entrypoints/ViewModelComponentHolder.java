/*
 * Abstract, empty class merging Hilt's ViewModelComponent with the entry point
 * HiltViewModelFactory uses to reach view-model factories.
 */
package app.hilt.entrypoints;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

public abstract class ViewModelComponentHolder implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
}
