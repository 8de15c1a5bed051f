/*
 * Serves several unrelated roles through three untyped slots; the constructor picks the role and
 * records it in kind. For kind 0 it is the exam paper cache DAO: primary holds the database,
 * secondary the insert adapter and tertiary the shared statement. Its methods run CachedPaperTask
 * or CacheTouchTask, mostly through CoroutinesRoom.execute. For kind 4 it builds an activity
 * component, and activity must be called before build. Other roles hold a view with its keyboard
 * helpers, a locale list cached under a lock, layer state, or deep link parts printed by toString.
 */
package app.data.settings;

import androidx.compose.ui.graphics.layer.GraphicsLayer;
import androidx.compose.ui.graphics.layer.view.DrawChildContainer;
import androidx.compose.ui.graphics.layer.view.ViewLayerContainer;
import androidx.compose.ui.text.platform.SynchronizedObject;
import androidx.core.view.SoftwareKeyboardControllerCompat;
import androidx.room.CoroutinesRoom;

import H1.x_2;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.CancellationSignal;
import android.os.LocaleList;
import android.view.View;
import android.view.ViewGroup;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

import dao.InsertAdapter;
import dao.SharedStatement;

import app.data.local.ExamPaperDao;

import app.hilt.entrypoints.ActivityComponentImpl;
import app.hilt.entrypoints.ActivityRetainedComponentImpl;
import app.hilt.entrypoints.AppComponentImpl;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.Executor;

import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.Continuation;

import androidx.compose.foundation.text.KeyboardActions;

public final class PaperCacheHolder implements ActivityComponentBuilder, ExamPaperDao {
    /**
     * Static, so it is shared by every holder. The layer factory of kind 5 that read it was a copy
     * of the library's and is gone (the real AndroidGraphicsContext keeps its own flag).
     */
    public static boolean preferredLayerSupported = true;
    /**
     * Fixed by the constructor as 0, 1, 3, 4, 5, 8 or the int passed in. Only toString reads it,
     * to pick the deep link format for 8.
     */
    public final int kind;
    /**
     * Each cast below assumes the slot holds what this role's constructor or a later setter put
     * there; used on the wrong role, the cast throws ClassCastException.
     */
    public Object tertiary;
    public Object primary;
    public Object secondary;

    public PaperCacheHolder(Uri uri, String action, String mimeType) {
        kind = 8;
        primary = uri;
        secondary = action;
        tertiary = mimeType;
    }

    public PaperCacheHolder(w1.p_2 database) {
        kind = 0;
        primary = database;
        secondary = new InsertAdapter(database, 7);
        tertiary = new SharedStatement(database, 21);
        new SharedStatement(database, 22);
    }

    /**
     * kind 5. secondary is a plain lock object.
     */
    public PaperCacheHolder(ViewGroup ownerView) {
        kind = 5;
        primary = ownerView;
        secondary = new Object();
    }

    /**
     * kind 3 gets three WeakHashMaps. Any other kind leaves primary and secondary null and puts in
     * tertiary the lock that getCurrentLocaleList locks on.
     */
    public PaperCacheHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 3:
                primary = new WeakHashMap<>();
                secondary = new WeakHashMap<>();
                tertiary = new WeakHashMap<>();
                return;
            default:
                tertiary = new SynchronizedObject();
                return;
        }
    }

    public PaperCacheHolder(View view) {
        kind = 1;
        primary = view;
        // The service lookup is wrapped in a lambda and passed with LazyThreadSafetyMode.NONE to
        // r3.d_2.I rather than done here.
        secondary = r3.d_2.I(LazyThreadSafetyMode.NONE, () -> view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE));
        tertiary = new SoftwareKeyboardControllerCompat(view);
    }

    public PaperCacheHolder(AppComponentImpl singletonComponent, ActivityRetainedComponentImpl retainedComponent) {
        kind = 4;
        primary = singletonComponent;
        secondary = retainedComponent;
    }

    @Override
    public ActivityComponentBuilder activity(Activity activity) {
        // getClass() acts as the null check, and the activity then stays in tertiary until build.
        activity.getClass();
        tertiary = activity;
        return this;
    }

    @Override
    public ActivityComponent build() {
        // activity() must have run first, because tertiary is passed to x_2.i and then to the
        // component as its activity. Each build makes a new ActivityComponentImpl over the same
        // two parent components.
        x_2.i(Activity.class, (Activity) tertiary);
        return new ActivityComponentImpl((AppComponentImpl) primary, (ActivityRetainedComponentImpl) secondary, (Activity) tertiary);
    }

    /** Inserts the paper, replacing a row with the same paper_id. */
    @Override
    public Object insert(ExamPaperEntity entity, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute((w1.p_2) primary, true, new CachedPaperTask(this, entity, 0), continuation);
    }

    /** Deletes the papers cached before the given time (epoch ms). */
    @Override
    public Object deleteOlderThan(long cutoff, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute((w1.p_2) primary, true, new CacheTouchTask(this, cutoff), continuation);
    }

    @Override
    public Object getLatestByGrade(String grade, Continuation<? super ExamPaperEntity> continuation) {
        // The query has one bind argument, grade, at index 1. With ORDER BY cached_at DESC LIMIT
        // 1, the result is the newest cached paper for that grade, or null.
        w1.q_2 query = w1.q_2.a(1, "SELECT * FROM exam_paper_cache WHERE grade = ? ORDER BY cached_at DESC LIMIT 1");
        query.s(1, grade);
        CancellationSignal signal = new CancellationSignal();
        CachedPaperTask task = new CachedPaperTask(this, query, 1);
        w1.p_2 database = (w1.p_2) primary;
        Object result;
        // Inside an open transaction, the task runs right here on the caller's thread and its
        // entity or null is returned directly. Otherwise CoroutinesRoom.execute runs it as a
        // non-transactional read tied to the cancellation signal.
        if (database.isOpenInternal() && database.inTransaction()) {
            result = task.call();
        } else {
            result = CoroutinesRoom.execute(database, false, signal, task, continuation);
        }
        return result;
    }

    public androidx.compose.ui.text.intl.LocaleList getCurrentLocaleList() {
        LocaleList platformLocales = LocaleList.getDefault();
        androidx.compose.ui.text.intl.LocaleList cached;
        // The lock is the SynchronizedObject that only the int constructor's default case sets.
        // primary and secondary start null there, so the first call always builds the list.
        synchronized ((SynchronizedObject) tertiary) {
            cached = (androidx.compose.ui.text.intl.LocaleList) secondary;
            // The cache is keyed on the identity of the platform list, not its contents, so a new
            // LocaleList instance with the same locales still causes a rebuild. For a default list
            // of two locales, two wrapped Locale objects are built, both slots are updated and the
            // new list is returned.
            if (cached == null || platformLocales != (LocaleList) primary) {
                int size = platformLocales.size();
                ArrayList locales = new ArrayList<>(size);
                for (int index = 0; index < size; index++) {
                    locales.add(new androidx.compose.ui.text.intl.Locale(platformLocales.get(index)));
                }
                androidx.compose.ui.text.intl.LocaleList created = new androidx.compose.ui.text.intl.LocaleList(locales);
                primary = platformLocales;
                secondary = created;
                return created;
            }
        }
        return cached;
    }

    public GraphicsLayer getLayer() {
        return (GraphicsLayer) secondary;
    }

    public KeyboardActions getKeyboardActions() {
        KeyboardActions keyboardActions = (KeyboardActions) secondary;
        // A null slot means the actions were never set, and this throws Kotlin's
        // uninitialized-property error.
        if (keyboardActions == null) {
            Intrinsics.throwUninitializedPropertyAccessException("keyboardActions");
            throw null;
        }
        return keyboardActions;
    }

    public DrawChildContainer obtainLayerContainer(ViewGroup group) {
        ViewLayerContainer container = (ViewLayerContainer) tertiary;
        // The container is created at most once per holder, with child and padding clipping off
        // and tagged with Boolean.TRUE. It is added to group and cached, and later calls return
        // that same container whatever group they pass.
        if (container == null) {
            Context context = group.getContext();
            container = new ViewLayerContainer(context);
            container.setClipChildren(false);
            container.setClipToPadding(false);
            container.setTag(2131230768, Boolean.TRUE);
            group.addView(container);
            tertiary = container;
        }
        return container;
    }

    public void setLayer(GraphicsLayer layer) {
        secondary = layer;
    }

    @Override
    public String toString() {
        switch (kind) {
            case 8: {
                // Only the non-null parts are printed, each after a space. With just an action of
                // VIEW, the result is NavDeepLinkRequest{ action=VIEW }.
                StringBuilder builder = new StringBuilder("NavDeepLinkRequest{");
                Uri uri = (Uri) primary;
                if (uri != null) {
                    builder.append(" uri=");
                    builder.append(String.valueOf(uri));
                }
                String action = (String) secondary;
                if (action != null) {
                    builder.append(" action=");
                    builder.append(action);
                }
                String mimeType = (String) tertiary;
                if (mimeType != null) {
                    builder.append(" mimetype=");
                    builder.append(mimeType);
                }
                String text = builder.append(" }").toString();
                Intrinsics.checkNotNullExpressionValue(text, "sb.toString()");
                return text;
            }
            default:
                return super.toString();
        }
    }
}
