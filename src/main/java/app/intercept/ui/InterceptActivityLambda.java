package app.intercept.ui;



import functions.Action;
import androidx.activity.ComponentActivity;
import jvm.LambdaBase;

/**
 * Zero-argument lambdas over the hosting activity; {@code kind} selects which value
 * is produced.
 */
public final class InterceptActivityLambda extends LambdaBase implements Action {
    public final int kind;
    public final ComponentActivity activity;

    public InterceptActivityLambda(ComponentActivity activity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = activity;
    }

    /**
     * Each kind returns a value from the activity: the view-model factory, store and creation
     * extras, for the two view models in turn.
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
            default:
                throw new IllegalArgumentException("kind " + kind);
        }
    }
}
