/*
 * Boots the application under Hilt: onCreate first fills five repository and service fields from
 * the generated component, then hands the app to AppInitializer and ResultUtils, and finally
 * launches a StartupTask in an app-wide coroutine scope. The fields are public and stay null until
 * injection runs, so anything that reads them, directly or through the getters, must run after
 * onCreate has started. Injection and generatedComponent both go through the same
 * componentManager.
 */
package com.garritec.app;

import common.ComponentFactory;

import app.hilt.entrypoints.AppComponent;
import app.hilt.entrypoints.AppComponentImpl;
import app.hilt.entrypoints.StartupTask;

import app.util.ServerClock;

import app.coroutines.internal.BuildersKt;
import app.coroutines.internal.DispatcherDefaults;

import app.data.settings.OptionalTextHolder;
import app.data.settings.SyncService;

import app.data.repository.AuthRepository;
import app.data.repository.ChildSettingsRepository;

import startup.AppInitializer;

import kotlinx.coroutines.CoroutineScope;

import android.app.Application;

import dagger.hilt.android.HiltAndroidApp;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import helpers.ResultUtils;

@HiltAndroidApp
public final class GarriTecApp extends Application implements GeneratedComponentManagerHolder {
    // 依赖注入初始化标记
    public boolean injected = false;
    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentFactory(9, this));
    public AuthRepository tokenStore;
    public ChildSettingsRepository examCache;
    public SyncService syncService;
    public OptionalTextHolder orderRepository;
    public ServerClock paperCache;
    /**
     * Lives as long as the process; coroutines launched in it run on
     * DispatcherDefaults.defaultDispatcher under the job from BuildersKt.supervisorJob().
     */
    public final CoroutineScope appScope = BuildersKt.createScope(ResultUtils.plus(BuildersKt.supervisorJob(),
            DispatcherDefaults.defaultDispatcher));

    public final void injectDependencies() {
        // The injected flag makes the field assignments happen once; each field takes whatever
        // instance the matching provider returns.
        if (!injected) {
            injected = true;
            AppComponent component = (AppComponent) componentManager.generatedComponent();
            GarriTecApp app = UnsafeCasts.unsafeCast(this);
            AppComponentImpl componentImpl = (AppComponentImpl) component;
            app.tokenStore = (AuthRepository) componentImpl.authRepositoryProvider.get();
            app.examCache = (ChildSettingsRepository) componentImpl.childSettingsRepositoryProvider.get();
            app.syncService = (SyncService) componentImpl.syncServiceProvider.get();
            app.orderRepository = (OptionalTextHolder) componentImpl.optionalTextHolderProvider.get();
            app.paperCache = (ServerClock) componentImpl.serverClockProvider.get();
        }
        // Application.onCreate is called from here, after the fields are set, rather than from
        // onCreate below.
        super.onCreate();
    }

    /** The settings store, the token cache and the child repository, as TimeLimitWorker reads them. */
    public final SyncService getSettingsDataStore() {
        return syncService;
    }

    /**
     * Returns the field filled by injectDependencies, which is null if read before onCreate.
     */
    public final OptionalTextHolder getTokenCache() {
        return orderRepository;
    }

    public final ChildSettingsRepository getChildRepository() {
        return examCache;
    }

    @Override
    public final Object generatedComponent() {
        // Hilt's ApplicationComponentManager creates the component on the first call and returns
        // that same instance afterwards, so this method and injection share one component.
        return ((GarriTecApp) this).componentManager().generatedComponent();
    }

    @Override
    public final GeneratedComponentManager componentManager() {
        return this.componentManager;
    }

    @Override
    public final void onCreate() {
        // Injection must come first so that AppInitializer, ResultUtils and the startup task see
        // non-null fields.
        this.injectDependencies();
        AppInitializer.init(this);
        ResultUtils.configure(this);

        BuildersKt.launch(
                this.appScope, null, 0,
                new StartupTask(this, null),
                3
        );
    }
}
