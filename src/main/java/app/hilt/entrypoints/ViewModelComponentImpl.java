/*
 * The lowest level of the Hilt chain. ActivityComponentImpl hands Hilt a Builder; Hilt sets the
 * SavedStateHandle and ViewModelLifecycle, builds this component and reads the view-model map from
 * it. All construction is delegated to AppComponentImpl.viewModelMap, so the stored handle and
 * lifecycle reach no view model.
 */
package app.hilt.entrypoints;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

/** The view-model component: the map of view models HiltViewModelFactory creates. */
public final class ViewModelComponentImpl extends ViewModelComponentHolder {
    public final AppComponentImpl app;
    public final SavedStateHandle savedStateHandle;
    public final ViewModelLifecycle lifecycle;

    ViewModelComponentImpl(AppComponentImpl app, SavedStateHandle savedStateHandle, ViewModelLifecycle lifecycle) {
        this.app = app;
        this.savedStateHandle = savedStateHandle;
        this.lifecycle = lifecycle;
    }

    @Override
    public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
        // Each call returns a new map, and each provider reads its dependencies from the DataLayer
        // when Hilt invokes it.
        return app.viewModelMap();
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        // No view model uses assisted injection, which matches viewModelKeys marking every key
        // FALSE.
        return Collections.emptyMap();
    }

    /**
     * Both setters must run before build; any that does not leaves its field null in the
     * component.
     */
    static final class Builder implements ViewModelComponentBuilder {
        private final AppComponentImpl app;
        private SavedStateHandle savedStateHandle;
        private ViewModelLifecycle lifecycle;

        Builder(AppComponentImpl app) {
            this.app = app;
        }

        @Override
        public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
            this.savedStateHandle = handle;
            return this;
        }

        @Override
        public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
            this.lifecycle = lifecycle;
            return this;
        }

        @Override
        public ViewModelComponent build() {
            return new ViewModelComponentImpl(app, savedStateHandle, lifecycle);
        }
    }
}
