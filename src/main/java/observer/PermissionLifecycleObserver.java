/*
 * A lifecycle observer that, on each ON_RESUME event, replaces the value of a shared Compose state
 * with what PermissionChecker.read returns for the stored context. Any composable reading that
 * state then recomposes with the new result, and all other lifecycle events leave the state
 * untouched.
 */
package observer;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.permission.PermissionChecker;

/** Reads the permissions again into the screen's state whenever the app comes back (ON_RESUME). */
public final class PermissionLifecycleObserver implements LifecycleEventObserver, androidx.lifecycle.t_2 {
    public final Context context;
    public final int kind;
    public final MutableState<Object> state;

    public PermissionLifecycleObserver(Context context, int kind, MutableState<Object> state) {
        this.context = context;
        this.kind = kind;
        this.state = state;
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        // Only a resume triggers a read, so a permission changed while the app is in the
        // background shows when the app returns, not before.
        if (event == Lifecycle.Event.ON_RESUME) {
            state.setValue(PermissionChecker.read(context));
        }
    }
}
