/*
 * Second name for d.f_2 that adds nothing; the constructor hands the real launcher straight to it.
 */
package activity;

import androidx.activity.result.ActivityResultLauncher;

/** An activity result launcher (the real {@link ActivityResultLauncher}); v launches. The same class as d.f_2. */
public final class ActivityLauncher extends d.f_2 {
    public ActivityLauncher(ActivityResultLauncher<?> real) {
        super(real);
    }
}
