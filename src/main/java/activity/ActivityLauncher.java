package activity;

import androidx.activity.result.ActivityResultLauncher;

/** An activity result launcher (the real {@link ActivityResultLauncher}); v launches. */
public final class ActivityLauncher {
    public final ActivityResultLauncher<Object> real;

    @SuppressWarnings("unchecked")
    public ActivityLauncher(ActivityResultLauncher<?> real) {
        this.real = (ActivityResultLauncher<Object>) real;
    }

    public void v(Object input) {
        real.launch(input);
    }
}
