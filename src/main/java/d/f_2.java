package d;

import androidx.activity.result.ActivityResultLauncher;

/** ActivityResultLauncher under its shrunk name: v = launch. */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class f_2 {
    public final ActivityResultLauncher real;

    public f_2(ActivityResultLauncher real) {
        this.real = real;
    }

    public void v(Object input) {
        real.launch(input);
    }
}
