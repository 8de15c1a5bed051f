/*
 * The middle level of the Hilt hierarchy. Hilt asks AppComponentImpl for a Builder, sets the
 * SavedStateHandleHolder, builds this component, and then asks it for the builders of per-activity
 * components. It keeps the application component and the retained lifecycle that it hands back on
 * request.
 */
package app.hilt.entrypoints;

import app.data.settings.PaperCacheHolder;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

/** The activity-retained component: outlives configuration changes, builds the activity components. */
public final class ActivityRetainedComponentImpl extends ActivityRetainedComponentHolder {
    public final AppComponentImpl app;
    public final SavedStateHandleHolder savedStateHandleHolder;
    /**
     * This is created once per component instance and returned unchanged by every
     * getActivityRetainedLifecycle call.
     */
    public final ActivityRetainedLifecycle lifecycle =
            ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

    ActivityRetainedComponentImpl(AppComponentImpl app, SavedStateHandleHolder savedStateHandleHolder) {
        this.app = app;
        this.savedStateHandleHolder = savedStateHandleHolder;
    }

    /**
     * Every call builds a new builder bound to app and to this retained component, so all activity
     * components of one retained scope share both.
     */
    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
        // Hilt's generated builder: kind 4 of the merged holder.
        return new PaperCacheHolder(app, this);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return lifecycle;
    }

    /**
     * Hilt obtains this builder from AppComponentImpl.retainedComponentBuilder;
     * savedStateHandleHolder stays null unless the setter runs before build.
     */
    static final class Builder implements ActivityRetainedComponentBuilder {
        private final AppComponentImpl app;
        private SavedStateHandleHolder savedStateHandleHolder;

        Builder(AppComponentImpl app) {
            this.app = app;
        }

        @Override
        public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
            this.savedStateHandleHolder = holder;
            return this;
        }

        @Override
        public ActivityRetainedComponent build() {
            return new ActivityRetainedComponentImpl(app, savedStateHandleHolder);
        }
    }
}
