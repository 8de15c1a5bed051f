package app.data.settings;

import A.U_2;
import A.Y_2;

import H1.x_2;

import V2.F_2;
import V2.O_2;
import V2.f0_2;
import V2.l0_2;

import Z.z_2;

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

import di.ActivityComponentImpl;
import di.ActivityRetainedComponentImpl;
import di.SingletonComponentImpl;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.Executor;

import k.B;
import k.v_2;

import kotlin.LazyThreadSafetyMode;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;

import r0.O0_2;

import repository.LatestPaperContinuation;

import w.N_2;

import w1.s_2;

/**
 * Holds three untyped slots whose meaning depends on kind, which each constructor fixes. Methods
 * cast the slots without checking kind, so calling a method meant for another kind throws
 * ClassCastException.
 */
public final class PaperCacheHolder implements ActivityComponentBuilder, z_2 {
    /**
     * Static, so it is shared by every holder. After one c0.e_2 construction throws, every later
     * b() call on any holder goes straight to c0.i_2.
     */
    public static boolean preferredLayerSupported = true;
    public final int kind;
    public Object tertiary;
    public Object primary;
    public Object secondary;

    /**
     * kind 8. Only this kind gets the custom toString; null fields are left out of it.
     */
    public PaperCacheHolder(Uri uri, String action, String mimeType) {
        kind = 8;
        primary = uri;
        secondary = action;
        tertiary = mimeType;
    }

    public PaperCacheHolder(O0_2 state) {
        kind = 9;
        primary = state;
    }

    /**
     * kind 0. CachedPaperTask and CacheTouchTask cast primary to w1.p_2, secondary to
     * InsertAdapter and tertiary to SharedStatement.
     */
    public PaperCacheHolder(w1.p_2 database) {
        kind = 0;
        primary = database;
        secondary = new InsertAdapter(database, 7);
        tertiary = new SharedStatement(database, 21);
        new SharedStatement(database, 22);
    }

    /**
     * kind 7, used by addPointerPath and dispatchChanges. secondary is the root and tertiary the
     * map from pointer id to path.
     */
    public PaperCacheHolder(o0.q_2 node) {
        kind = 7;
        primary = node;
        secondary = new k0.h_2(0);
        k.r_2 pathsById = new k.r_2();
        pathsById.a = B.a;
        pathsById.b = k.k_2.a;
        pathsById.c = l.a_2.c;
        pathsById.d(B.f(10));
        tertiary = pathsById;
    }

    /**
     * kind 5. secondary is a plain lock object shared by a() and b().
     */
    public PaperCacheHolder(ViewGroup ownerView) {
        kind = 5;
        primary = ownerView;
        secondary = new Object();
    }

    /**
     * kind 3 gets three WeakHashMaps. Any other kind leaves primary and secondary null and puts in
     * tertiary the B1.j_2 that getCurrentLocaleList locks on.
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
                tertiary = new B1.j_2(5, false);
                return;
        }
    }

    public PaperCacheHolder(View view) {
        kind = 1;
        primary = view;
        secondary = r3.d_2.I(LazyThreadSafetyMode.NONE, new B1.h_2(3, this));
        tertiary = new Y_2(view);
    }

    /**
     * kind 6. The canvas, density, direction and size accessors all read or write tertiary.a.
     */
    public PaperCacheHolder(b0.b_2 drawScope) {
        kind = 6;
        tertiary = drawScope;
        primary = new Y_2(14, this);
    }

    /**
     * kind 4. build() needs primary and secondary from here and tertiary from activity().
     */
    public PaperCacheHolder(SingletonComponentImpl singletonComponent, ActivityRetainedComponentImpl retainedComponent) {
        kind = 4;
        primary = singletonComponent;
        secondary = retainedComponent;
    }

    @Override
    public void a(c0.b_2 layer) {
        // layer.q makes layer.b() run at most once per layer, under the same lock that b() uses to
        // create layers.
        synchronized (secondary) {
            if (!layer.q) {
                layer.q = true;
                layer.b();
            }
        }
    }

    @Override
    public ActivityComponentBuilder activity(Activity activity) {
        // getClass() throws NullPointerException on a null activity, so the failure happens here
        // rather than in build().
        activity.getClass();
        tertiary = activity;
        return this;
    }

    @Override
    public c0.b_2 b() {
        c0.b_2 layer;
        synchronized (secondary) {
            ViewGroup ownerView = (ViewGroup) primary;
            int sdk = Build.VERSION.SDK_INT;
            if (sdk >= 29) {
                Z.e_2.a(ownerView);
            }
            c0.d_2 impl;
            if (sdk >= 29) {
                impl = new c0.g_2();
            } else if (preferredLayerSupported) {
                // On SDK below 29 this is tried only while no c0.e_2 construction has failed; any
                // Throwable is caught, not only exceptions.
                try {
                    impl = new c0.e_2((ViewGroup) primary, new Z.r_2(), new b0.b_2());
                } catch (Throwable error) {
                    // Fall back to the view-based layer once construction fails
                    preferredLayerSupported = false;
                    impl = new c0.i_2(obtainLayerContainer((ViewGroup) primary));
                }
            } else {
                impl = new c0.i_2(obtainLayerContainer((ViewGroup) primary));
            }
            layer = new c0.b_2(impl);
        }
        return layer;
    }

    @Override
    public ActivityComponent build() {
        x_2.i(Activity.class, (Activity) tertiary);
        return new ActivityComponentImpl((SingletonComponentImpl) primary, (ActivityRetainedComponentImpl) secondary);
    }

    /**
     * Clears the per-pointer map, then walks nodes from the root and matches each node against the
     * current parent's children. Once one node has no match, every later node gets a new child,
     * even if an equal child exists. Each visited child records pointerId and is appended to that
     * pointer's path.
     */
    public void addPointerPath(long pointerId, List nodes, boolean pruneOthers) {
        k0.h_2 root = (k0.h_2) secondary;
        k.r_2 pathsById = (k.r_2) tertiary;
        // Clear the per-pointer map before rebuilding it
        pathsById.e = 0;
        // B.a is the shared empty array and is never written. For capacity 10: wordIndex is 1,
        // shift is (10 & 7) * 8 = 16, so bits 16–23 of word 1 become all ones.
        long[] metadata = pathsById.a;
        if (metadata != B.a) {
            y2.j_2.X(metadata);
            long[] currentMetadata = pathsById.a;
            int capacity = pathsById.d;
            int wordIndex = capacity >> 3;
            long word = currentMetadata[wordIndex];
            long mask = 255L << ((capacity & 7) << 3);
            currentMetadata[wordIndex] = word & ~mask | mask;
        }
        Object[] values = pathsById.c;
        y2.j_2.W(0, pathsById.d, null, values);
        pathsById.f = B.c(pathsById.d) - pathsById.e;
        int size = nodes.size();
        k0.h_2 parent = root;
        // Stays 1 until the first node that finds no equal child.
        int reuseExisting = 1;
        for (int index = 0; index < size; index++) {
            S.n_2 node = (S.n_2) nodes.get(index);
            k0.g_2 child;
            attached: {
                if (reuseExisting != 0) {
                    I.d_2 children = parent.a;
                    int count = children.c;
                    Object match;
                    search: {
                        if (count > 0) {
                            Object[] items = children.a;
                            int position = 0;
                            do {
                                match = items[position];
                                // Matching uses equality of child.b with the node, not identity.
                                if (Intrinsics.areEqual(((k0.g_2) match).b, node)) {
                                    break search;
                                }
                                position++;
                            } while (position < count);
                        }
                        match = null;
                    }
                    child = (k0.g_2) match;
                    if (child != null) {
                        child.h = true;
                        child.c.a(pointerId);
                        Object path = pathsById.c(pointerId);
                        if (path == null) {
                            v_2 created = new v_2();
                            path = created;
                            pathsById.e(pointerId, created);
                        }
                        ((v_2) path).a(child);
                        break attached;
                    }
                    reuseExisting = 0;
                }
                child = new k0.g_2(node);
                child.c.a(pointerId);
                Object path = pathsById.c(pointerId);
                if (path == null) {
                    v_2 created = new v_2();
                    path = created;
                    pathsById.e(pointerId, created);
                }
                ((v_2) path).a(child);
                parent.a.b(child);
            }
            parent = child;
        }
        // Calls i(id, path) on every root child for each pointer still in the map.
        if (pruneOthers) {
            long[] keys = pathsById.b;
            Object[] paths = pathsById.c;
            long[] groups = pathsById.a;
            // With a metadata array shorter than 2, lastGroup is negative and nothing is visited.
            int lastGroup = groups.length - 2;
            if (lastGroup >= 0) {
                int groupIndex = 0;
                while (true) {
                    long group = groups[groupIndex];
                    // The constant equals 0x8080808080808080. A group is skipped whole only when
                    // all 8 bytes have bit 7 set and bit 6 clear.
                    if ((~group << 7 & group & 0x8080808080808080L) != -9187201950435737472L) {
                        // 8 for every group before the last. For the last group, ~0 >>> 31 = 1, so
                        // only 7 bytes are scanned.
                        int slotCount = 8 - (~(groupIndex - lastGroup) >>> 31);
                        for (int slotOffset = 0; slotOffset < slotCount; slotOffset++) {
                            // Only bytes below 128 lead to a key and path being read.
                            if ((group & 0xffL) < 128L) {
                                int slot = (groupIndex << 3) + slotOffset;
                                long id = keys[slot];
                                v_2 path = (v_2) paths[slot];
                                I.d_2 children = root.a;
                                int count = children.c;
                                if (count > 0) {
                                    Object[] items = children.a;
                                    int position = 0;
                                    do {
                                        ((k0.g_2) items[position]).i(id, path);
                                        position++;
                                    } while (position < count);
                                }
                            }
                            group >>= 8;
                        }
                        // Only the last group has 7 slots, so this ends the scan after it.
                        if (slotCount != 8) {
                            return;
                        }
                    }
                    if (groupIndex == lastGroup) {
                        return;
                    }
                    groupIndex++;
                }
            }
        }
    }

    /**
     * Returns false without calling root.c if root.a reports nothing built. Otherwise it returns
     * true if any child's h() or g() returned true.
     */
    public boolean dispatchChanges(U_2 event, boolean isInBounds) {
        k0.h_2 root = (k0.h_2) secondary;
        o0.q_2 layoutNode = (o0.q_2) primary;
        boolean built = root.a((k.l_2) event.c, layoutNode, event, isInBounds);
        boolean result = false;
        if (!built) {
            return false;
        }
        I.d_2 children = root.a;
        int count = children.c;
        int changed;
        if (count > 0) {
            Object[] items = children.a;
            int position = 0;
            changed = 0;
            do {
                // h() is evaluated before the flag check, so every child is called even after one
                // returns true. g() below works the same way.
                if (!((k0.g_2) items[position]).h(event, isInBounds) && changed == 0) {
                    changed = 0;
                } else {
                    changed = 1;
                }
            } while (++position < count);
        } else {
            changed = 0;
        }
        // The count is read again, so the second pass covers the list as it stands after the first
        // pass.
        int finalCount = children.c;
        int dispatched;
        if (finalCount > 0) {
            Object[] items = children.a;
            int position = 0;
            dispatched = 0;
            do {
                if (!((k0.g_2) items[position]).g(event) && dispatched == 0) {
                    dispatched = 0;
                } else {
                    dispatched = 1;
                }
            } while (++position < finalCount);
        } else {
            dispatched = 0;
        }
        // Runs only when root.a returned true, after both passes.
        root.c(event);
        return dispatched != 0 || changed != 0 ? true : result;
    }

    /**
     * Fetches the newest cached paper for grade, ordered by cached_at. If both checks on the
     * database pass, the task runs inline on the calling thread. Otherwise it runs on a dispatcher
     * and the continuation is resumed later.
     */
    public Object getLatestByGrade(String grade, LatestPaperContinuation continuation) {
        w1.q_2 query = w1.q_2.a(1, "SELECT * FROM exam_paper_cache WHERE grade = ? ORDER BY cached_at DESC LIMIT 1");
        query.s(1, grade);
        CancellationSignal signal = new CancellationSignal();
        CachedPaperTask task = new CachedPaperTask(this, query, 1);
        w1.p_2 database = (w1.p_2) primary;
        Object result;
        if (database.l() && database.g().R().p()) {
            result = task.call();
        } else {
            n.j_2.c(continuation.getContext().Q(s_2.a));
            Map backingFields = database.k;
            Object dispatcher = backingFields.get("QueryDispatcher");
            // The dispatcher is created once per database from database.b and stored in database.k
            // for reuse. If no executor is set, this throws UninitializedPropertyAccessException.
            if (dispatcher == null) {
                Executor executor = database.b;
                if (executor == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("internalQueryExecutor");
                    throw null;
                }
                dispatcher = new O_2(executor);
                backingFields.put("QueryDispatcher", dispatcher);
            }
            B2.i_2 context = (V2.u_2) dispatcher;
            V2.g_2 cancellable = new V2.g_2(1, x_2.H(continuation));
            cancellable.q();
            w1.c_2 block = new w1.c_2(task, cancellable, null);
            B2.j_2 emptyContext = B2.j_2.a;
            // (2 & 1) is 0, so context keeps the dispatcher. (2 & 2) is 2, so startMode is 1; the
            // throw below cannot run, and job is always an l0_2.
            if ((2 & 1) != 0) {
                context = emptyContext;
            }
            int startMode;
            if ((2 & 2) != 0) {
                startMode = 1;
            } else {
                startMode = 0;
            }
            B2.i_2 jobContext = V2.z_2.i(emptyContext, context, true);
            c3.d_2 defaultDispatcher = F_2.a;
            if (jobContext != defaultDispatcher && jobContext.Q(B2.e_2.a) == null) {
                jobContext = jobContext.E(defaultDispatcher);
            }
            if (startMode == 0) {
                throw null;
            }
            V2.a_2 job;
            if (startMode == 2) {
                job = new f0_2(jobContext, block);
            } else {
                job = new l0_2(jobContext, true);
            }
            job.k0(startMode, job, block);
            // Links the CancellationSignal and the job to the cancellable continuation.
            cancellable.d(new q.b_2(signal, 18, job));
            result = cancellable.p();
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        }
        return result;
    }

    public Z.q_2 getCanvas() {
        return ((b0.b_2) tertiary).a.c;
    }

    /**
     * The cached list is rebuilt when the platform LocaleList is a different instance, compared
     * with != rather than equals(). The lock on tertiary keeps primary and secondary updated
     * together.
     */
    public G0.b_2 getCurrentLocaleList() {
        LocaleList platformLocales = LocaleList.getDefault();
        G0.b_2 cached;
        synchronized ((B1.j_2) tertiary) {
            cached = (G0.b_2) secondary;
            if (cached == null || platformLocales != (LocaleList) primary) {
                int size = platformLocales.size();
                ArrayList locales = new ArrayList<>(size);
                for (int index = 0; index < size; index++) {
                    locales.add(new G0.a_2(platformLocales.get(index)));
                }
                G0.b_2 created = new G0.b_2(locales);
                primary = platformLocales;
                secondary = created;
                return created;
            }
        }
        return cached;
    }

    public L0.b_2 getDensity() {
        return ((b0.b_2) tertiary).a.a;
    }

    public c0.b_2 getLayer() {
        return (c0.b_2) secondary;
    }

    /**
     * secondary must be set before this is called. A null value throws
     * UninitializedPropertyAccessException naming keyboardActions.
     */
    public N_2 getKeyboardActions() {
        N_2 keyboardActions = (N_2) secondary;
        if (keyboardActions == null) {
            Intrinsics.throwUninitializedPropertyAccessException("keyboardActions");
            throw null;
        }
        return keyboardActions;
    }

    public L0.k_2 getLayoutDirection() {
        return ((b0.b_2) tertiary).a.b;
    }

    public long getSize() {
        return ((b0.b_2) tertiary).a.d;
    }

    /**
     * The container is created and added only on the first call and then kept in tertiary. Later
     * calls return it even when given a different group.
     */
    public d0.a_2 obtainLayerContainer(ViewGroup group) {
        d0.b_2 container = (d0.b_2) tertiary;
        if (container == null) {
            Context context = group.getContext();
            container = new d0.b_2(context);
            // With clipping off on both, content drawn outside the container's bounds or padding
            // is not cut off.
            container.setClipChildren(false);
            container.setClipToPadding(false);
            container.setTag(2131230768, Boolean.TRUE);
            group.addView(container);
            tertiary = container;
        }
        return container;
    }

    public void setCanvas(Z.q_2 canvas) {
        ((b0.b_2) tertiary).a.c = canvas;
    }

    public void setDensity(L0.b_2 density) {
        ((b0.b_2) tertiary).a.a = density;
    }

    public void setLayer(c0.b_2 layer) {
        secondary = layer;
    }

    public void setLayoutDirection(L0.k_2 layoutDirection) {
        ((b0.b_2) tertiary).a.b = layoutDirection;
    }

    public void setSize(long size) {
        ((b0.b_2) tertiary).a.d = size;
    }

    /**
     * For a holder with only a uri, this gives "NavDeepLinkRequest{ uri=<uri> }".
     */
    @Override
    public String toString() {
        switch (kind) {
            case 8: {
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
