/*
 * Wraps a raw ActivityResultLauncher, so v passes an input of any type to launch without a type
 * check.
 */
package d;

import androidx.activity.result.ActivityResultLauncher;

/** ActivityResultLauncher under a short name: v = launch (activity.ActivityLauncher is the same class). */
@SuppressWarnings({"unchecked", "rawtypes"})
public class f_2 {
    public final ActivityResultLauncher real;

    public f_2(ActivityResultLauncher real) {
        this.real = real;
    }

    public void v(Object input) {
        real.launch(input);
    }
}
