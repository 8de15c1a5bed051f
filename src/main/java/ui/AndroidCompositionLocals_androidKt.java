/*
 * Puts LocalContext behind a G.Local with an identity mapping, so reads return the context
 * unchanged.
 */
package ui;

/** The Android composition locals: b is LocalContext. */
public final class AndroidCompositionLocals_androidKt {
    public static final G.Local b = new G.Local(
            androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext(), value -> value);

    private AndroidCompositionLocals_androidKt() {
    }
}
