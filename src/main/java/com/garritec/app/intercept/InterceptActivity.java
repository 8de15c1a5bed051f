/*
 * Full-screen Hilt activity that blocks the device. On create it records itself in a static weak
 * reference, wakes the screen and shows above the lock screen, and registers a
 * BlockingBackCallback. It then launches the injected InterceptManager's enforce block in the
 * manager's scope and sets the Compose content. On destroy it clears the static reference only if
 * it still names this instance, and launches the manager's release block unless isReleasing is
 * set.
 */
package com.garritec.app.intercept;

import viewmodel.ViewModelLazy;

import kotlin.jvm.internal.Reflection;

import composable.ComposableLambda;

import app.coroutines.internal.BuildersKt;

import app.intercept.ui.ActivityWindowFlags;
import app.intercept.ui.BlockingBackCallback;
import intercept.EnforceInterceptBlock;
import app.intercept.ui.HiltActivityInjector;
import app.intercept.ui.InterceptActivityLambda;
import app.intercept.ui.InterceptManager;
import app.intercept.ui.InterceptReasonProvider;
import app.intercept.ui.InterceptScreenContent;
import intercept.ReleaseInterceptBlock;

import android.os.Build;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import activity.ComponentActivity;

import compose.ComponentActivityKt;

import dagger.hilt.android.AndroidEntryPoint;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import app.exam.ui.ExamViewModel;

import app.data.model2.MembershipViewModel;

import java.lang.ref.WeakReference;

import kotlin.Lazy;

import kotlin.LazyKt;

@AndroidEntryPoint
public final class InterceptActivity extends ComponentActivity implements GeneratedComponentManagerHolder {
    /**
     * Created at most once by componentManager(); volatile so the unlocked null check there sees a
     * manager another thread has stored.
     */
    public volatile ActivityComponentManager componentManagerInstance;
    public SavedStateHandleHolder savedStateHolder;

    /**
     * When true, onDestroy does not launch the manager's release block.
     */
    public boolean isReleasing;

    /**
     * Read in both onCreate and onDestroy with no null check, so it must be assigned before
     * onCreate runs.
     */
    public InterceptManager interceptManager;

    /**
     * Points at the most recently created instance; being weak, it does not keep a destroyed
     * activity from being collected.
     */
    public static WeakReference instanceRef;
    public final ViewModelLazy viewModel$delegate;
    public final ViewModelLazy secondaryViewModel$delegate;
    public final Lazy lazyDelegate;

    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    /**
     * Registers the injector to run once a context is available, then builds the two view-model
     * delegates. Each delegate gets its class and three InterceptActivityLambda instances, told
     * apart by indexes 0 to 5. It also builds a Kotlin lazy over InterceptReasonProvider, which is
     * computed on first access and then cached.
     */
    public InterceptActivity() {
        addOnContextAvailableListener(new HiltActivityInjector(this, 0));
        InterceptActivityLambda factoryProducer = new InterceptActivityLambda(this, 0);
        this.viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ExamViewModel.class),
                new InterceptActivityLambda(this, 1),
                factoryProducer,
                new InterceptActivityLambda(this, 2));
        InterceptActivityLambda secondaryFactoryProducer = new InterceptActivityLambda(this, 3);
        this.secondaryViewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(MembershipViewModel.class),
                new InterceptActivityLambda(this, 4),
                secondaryFactoryProducer,
                new InterceptActivityLambda(this, 5));
        this.lazyDelegate = LazyKt.lazy(new InterceptReasonProvider(this, 0));
    }

    public static final ExamViewModel access$getViewModel(InterceptActivity activity) {
        return (ExamViewModel) activity.viewModel$delegate.getValue();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, (ViewModelProvider.Factory) super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        ActivityComponentManager it;
        // Double-checked locking: the second null test inside the lock makes a thread that lost
        // the race reuse the manager the winner stored, so only one ActivityComponentManager is
        // made.
        if (this.componentManagerInstance == null) {
            Object lock = this.componentManagerLock;
            synchronized (lock) {
                it = this.componentManagerInstance == null ? new ActivityComponentManager(this) : this.componentManagerInstance;
                this.componentManagerInstance = it;
            }
        }
        return this.componentManagerInstance;
    }

    public void performCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without a Hilt application there is no holder; savedStateHolder stays null, which
        // performDestroy checks for.
        if (!(this.getApplication() instanceof GeneratedComponentManager)) {
            return;
        }
        this.savedStateHolder = this.componentManager().getSavedStateHandleHolder();
        // Only an invalid holder is given the default creation extras; a valid one is left as it
        // is.
        if (!this.savedStateHolder.isInvalid()) {
            return;
        }
        this.savedStateHolder.setExtras(this.getDefaultViewModelCreationExtras());
    }

    public void performDestroy() {
        super.onDestroy();
        if (this.savedStateHolder == null) {
            return;
        }
        this.savedStateHolder.clear();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        performCreate(savedInstanceState);
        InterceptActivity.instanceRef = new WeakReference(this);
        // Keep the screen on and switch it on
        this.getWindow().addFlags(2097280);
        // From API 27 the helpers handle lock-screen visibility and turning the screen on; older
        // releases use the window flag below.
        if (Build.VERSION.SDK_INT >= 27) {
            ActivityWindowFlags.showWhenLocked(this);
            ActivityWindowFlags.turnScreenOn(this);
        } else {
            // Show above the lock screen
            this.getWindow().addFlags(524288);
        }
        // Registered with this activity as lifecycle owner, so the dispatcher drops the callback
        // when the activity is destroyed.
        BlockingBackCallback callback = new BlockingBackCallback(true);
        this.getOnBackPressedDispatcher().addCallback(this, callback);
        InterceptManager manager = this.interceptManager;
        BuildersKt.launch(manager.scope, null, 0, new EnforceInterceptBlock(manager, null), 3);
        InterceptScreenContent content = new InterceptScreenContent(this, 1);
        ComponentActivityKt.setContent(this, new ComposableLambda(-2039035242, content, true));
    }

    @Override
    public final void onDestroy() {
        InterceptActivity interceptActivity = instanceRef != null ? (InterceptActivity) instanceRef.get() : null;
        // Clear only when the reference still names this instance. For example, if A is created,
        // then B, then A is destroyed, the reference keeps pointing at B.
        if (interceptActivity == this) {
            InterceptActivity.instanceRef = null;
        }
        if (!this.isReleasing) {
            InterceptManager interceptManager = this.interceptManager;
            BuildersKt.launch(interceptManager.scope, null, 0, new ReleaseInterceptBlock(interceptManager, null), 3);
        }

        // Hilt's saved-state holder is cleared last, after the release block has been launched.
        performDestroy();
    }
}
