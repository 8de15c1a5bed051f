package com.garritec.app.ui;

import app.coroutines.internal.BuildersKt;

import app.data.settings.ChildSettingsRepository;

import app.intercept.ui.HiltActivityInjector;

import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;

import androidx.activity.ComponentActivity;

import compose.ComponentActivityKt;

import app.navigation.ComposableCache;
import navigation.MainStartupBlock;

import dagger.hilt.android.AndroidEntryPoint;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Launcher-style entry screen. Hilt injects appSettings.
 */
@AndroidEntryPoint
public final class MainActivity extends ComponentActivity implements GeneratedComponentManagerHolder {
    public volatile ActivityComponentManager componentManagerInstance;
    public SavedStateHandleHolder savedStateHolder;

    public ChildSettingsRepository appSettings;

    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public MainActivity() {
        addOnContextAvailableListener(new HiltActivityInjector(this, 1));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, (ViewModelProvider.Factory) super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    /**
     * Same double-checked creation as the other activities: the volatile read avoids the lock, and
     * the inner check prevents a second manager.
     */
    @Override
    public final ActivityComponentManager componentManager() {
        ActivityComponentManager it;
        if (this.componentManagerInstance == null) {
            Object lock = this.componentManagerLock;
            synchronized (lock) {
                it = this.componentManagerInstance == null ? new ActivityComponentManager(this) : this.componentManagerInstance;
                this.componentManagerInstance = it;
            }
        }
        return this.componentManagerInstance;
    }

    /**
     * Must run before anything else in onCreate. savedStateHolder stays null when the Application
     * is not a Hilt component manager.
     */
    public void performCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!(this.getApplication() instanceof GeneratedComponentManager)) {
            return;
        }
        this.savedStateHolder = this.componentManager().getSavedStateHandleHolder();
        if (!this.savedStateHolder.isInvalid()) {
            return;
        }
        this.savedStateHolder.setExtras(this.getDefaultViewModelCreationExtras());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        performCreate(savedInstanceState);
        // Checked on every create, so the orientation request is repeated after each recreation.
        PackageManager packageManager = this.getPackageManager();
        // TV devices run in landscape
        if (packageManager.hasSystemFeature("android.software.leanback") || packageManager.hasSystemFeature("android.software.leanback_only") || (this.getResources().getConfiguration().uiMode & 15) == 4) {
            this.setRequestedOrientation(0);
        }
        // Startup work runs on the lifecycle scope, so it is cancelled when this activity is
        // destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), null, 0, new MainStartupBlock(this, null), 3);
        ComponentActivityKt.setContent(this, ComposableCache.thirdComposable);
    }

    /**
     * savedStateHolder is null when performCreate returned early, so clearing it is skipped.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (this.savedStateHolder == null) {
            return;
        }
        this.savedStateHolder.clear();
    }
}
