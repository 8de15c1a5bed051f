/*
 * Hosts an Android View in Compose, passing the unwrapped modifier and the composer's underlying
 * Composer to AndroidView.
 */
package androidx.compose.ui.viewinterop;

import android.content.Context;
import android.view.View;
import kotlin.jvm.functions.Function1;

/** AndroidView(factory, modifier, onReset, onRelease, update). */
public final class a_2 {
    private a_2() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void a(Object factory, Object modifier, Object onReset, Object onRelease, Object update, Object composer,
            int changed) {
        // A null onRelease or update falls back to this no-op callback, while onReset is passed
        // through as given.
        Function1 noOp = AndroidView_androidKt.getNoOpUpdate();
        // The caller's changed argument is not forwarded; zeros are passed in its place.
        AndroidView_androidKt.AndroidView((Function1<? super Context, ? extends View>) factory, S.Mod.unwrap(modifier),
                (Function1) onReset, onRelease == null ? noOp : (Function1) onRelease, update == null ? noOp : (Function1) update,
                G.s_2.wrap(composer).real, 0, 0);
    }
}
