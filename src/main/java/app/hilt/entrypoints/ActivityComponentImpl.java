/*
 * Per-activity injector: it copies shared objects from AppComponentImpl into the two activities
 * and supplies Hilt's view-model factory. getHiltInternalFactoryFactory combines getViewModelKeys
 * with a new ViewModelComponentImpl.Builder, both backed by app, so every view model is built from
 * the application's DataLayer rather than from anything this activity holds. Requests for fragment
 * or view components fail at once.
 */
package app.hilt.entrypoints;

import android.app.Activity;

import java.util.Map;

import com.garritec.app.intercept.InterceptActivity;

import com.garritec.app.ui.MainActivity;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;

/**
 * The activity component: injects the activities and hands Hilt's view-model factory the view-model
 * keys and the view-model component builder. The app has no Hilt fragments or views.
 */
public final class ActivityComponentImpl extends ActivityComponentHolder {
    public final AppComponentImpl app;
    public final ActivityRetainedComponentImpl retained;
    public final Activity activity;

    public ActivityComponentImpl(AppComponentImpl app, ActivityRetainedComponentImpl retained, Activity activity) {
        this.app = app;
        this.retained = retained;
        this.activity = activity;
    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
        // The store is read from the process-wide DataLayer that app owns, not from this activity.
        mainActivity.appSettings = app.data.getSettingsDataStore();
    }

    @Override
    public void injectInterceptActivity(InterceptActivity interceptActivity) {
        // interceptManagerProvider is a DoubleCheck provider, so this is the same InterceptManager
        // that the services, the receiver and the view models receive.
        interceptActivity.interceptManager = app.interceptManagerProvider.get();
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // The keys and the builder are built anew on each call; viewModelKeys in turn builds the
        // whole provider map just to read its key set.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), getViewModelComponentBuilder());
    }

    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
        return app.viewModelKeys();
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
        // This is a fresh builder on every call, bound only to app.
        return new ViewModelComponentImpl.Builder(app);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
        throw new UnsupportedOperationException("no Hilt fragments in this app");
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
        throw new UnsupportedOperationException("no Hilt views in this app");
    }
}
