package app.intercept.ui;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.SavedStateViewModelFactory;

import core.Unit;
import functions.Action;
import host.BaseComponentActivity;
import host.FullyDrawnReporter;
import host.FullyDrawnRunnable;
import host.ViewModelLazy;
import jvm.Intrinsics;
import jvm.LambdaBase;
import reporting.ReportDelegate;
import runnables.PostRunnable;

/**
 * Zero-argument lambdas over the hosting activity; {@code kind} selects which value
 * is produced.
 */
public final class InterceptActivityLambda extends LambdaBase implements Action {
    public final int kind;
    public final BaseComponentActivity activity;

    public InterceptActivityLambda(BaseComponentActivity activity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = activity;
    }

    /**
     * Kind 7 runs reportFullyDrawn and returns Unit; the other kinds return a value from the
     * activity. Kind 9 and any unknown kind share the last branch.
     */
    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return activity.getDefaultViewModelProviderFactory();
            case 1:
                return activity.getViewModelStore();
            case 2:
                return activity.getDefaultViewModelCreationExtras();
            // Kinds 3 to 5 return the same values as kinds 0 to 2.
            case 3:
                return activity.getDefaultViewModelProviderFactory();
            case 4:
                return activity.getViewModelStore();
            case 5:
                return activity.getDefaultViewModelCreationExtras();
            // The intent may be null, in which case the factory gets null extras.
            case 6:
                // Saved-state view-model factory
                return new SavedStateViewModelFactory(
                        activity.getApplication(),
                        activity,
                        activity.getIntent() != null ? activity.getIntent().getExtras() : null);
            case 7:
                activity.reportFullyDrawn();
                return Unit.INSTANCE;
            case 8:
                // Kind 7, wrapped here, calls reportFullyDrawn when invoked.
                return new ViewModelLazy(activity.fullyDrawnExecutor,
                        new InterceptActivityLambda(activity, 7));
            case 9:
            default:
                FullyDrawnReporter reporter = new FullyDrawnReporter(
                        new ReportDelegate(10, activity));
                // On API 33+ the registration has to happen on the main thread
                if (Build.VERSION.SDK_INT >= 33) {
                    // Off the main thread, the listener is registered later by a posted runnable,
                    // so the reporter is returned before it is registered. Below API 33 nothing is
                    // registered at all.
                    if (!Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
                        new Handler(Looper.getMainLooper()).post(
                                new PostRunnable(activity, 6, reporter));
                    } else {
                        FullyDrawnRunnable listener = new FullyDrawnRunnable(
                                reporter, 0, activity);
                        activity.contextListeners.addListener(listener);
                    }
                }
                return reporter;
        }
    }
}
