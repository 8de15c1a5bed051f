package G1;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

/** Room's CursorUtil under the name the DAO bodies call. */
public final class A_2 {
    private A_2() {
    }

    public static int r(Cursor cursor, String column) {
        return CursorUtil.getColumnIndexOrThrow(cursor, column);
    }

    /**
     * createHiltViewModelFactory(owner): Hilt's factory over the owner's default one, for the Hilt
     * activity of the composition's context (the owner's default factory where there is none).
     */
    public static androidx.lifecycle.W_2 l(Object owner, Object composer) {
        android.content.Context context = G.s_2.wrap(composer).real.consume(
                androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext());
        while (!(context instanceof android.app.Activity) && context instanceof android.content.ContextWrapper) {
            context = ((android.content.ContextWrapper) context).getBaseContext();
        }
        androidx.lifecycle.ViewModelProvider.Factory delegate =
                ((androidx.lifecycle.HasDefaultViewModelProviderFactory) owner).getDefaultViewModelProviderFactory();
        return new androidx.lifecycle.W_2(context instanceof dagger.hilt.internal.GeneratedComponentManagerHolder
                ? dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.createInternal((android.app.Activity) context, delegate)
                : delegate);
    }
}
