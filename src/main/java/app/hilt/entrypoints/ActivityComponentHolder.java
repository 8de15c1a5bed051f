/*
 * Gathers into one abstract, empty class the Hilt ActivityComponent and the entry points an
 * activity-scoped component must expose. These are the app's intercept and navigation entry
 * points, the default view-model factory and creator hooks, and the builders for fragment and view
 * components.
 */
package app.hilt.entrypoints;

import app.intercept.ui.InterceptEntryPoint;
import app.navigation.ActivityEntryPoint;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponent;

public abstract class ActivityComponentHolder implements InterceptEntryPoint, ActivityEntryPoint, ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
}
