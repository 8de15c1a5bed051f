/*
 * Short-named static entry points into the Compose runtime. Each one that takes a composer unwraps
 * it with s_2.wrap, calls the runtime function, and wraps any state it returns in StateBox.
 */
package G;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.StateFlow;

/** Static runtime calls under their short names. */
public final class d_2 {
    private d_2() {
    }

    /** invalidApplier: throws, the current applier is not the one expected. */
    public static void H() {
        ComposablesKt.invalidApplier();
    }

    /** Updater.set: sets value on the current node with setter when it changed. */
    @SuppressWarnings("unchecked")
    public static void S(Object composer, Object setter, Object value) {
        // setter must be a Function2. Updaters.set applies it only when value differs from the
        // value remembered for this node.
        Updaters.set(s_2.wrap(composer).real, (Function2<Object, Object, kotlin.Unit>) setter, value);
    }

    /** updateChangedFlags. */
    public static int V(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** LaunchedEffect(key) { effect }. */
    @SuppressWarnings("unchecked")
    public static void e(Object composer, Object effect, Object key) {
        // The arguments come composer, effect, key, while LaunchedEffect takes key first. effect
        // must be a suspend lambda typed as Function2, and the changed value passed is 0.
        EffectsKt.LaunchedEffect(key, (Function2) effect, s_2.wrap(composer).real, 0);
    }

    /** StateFlow.collectAsState(). */
    public static StateBox v(Object flow, Object composer) {
        // flow must be a StateFlow, or the cast throws ClassCastException. The state starts from
        // the flow's current value.
        return new StateBox(SnapshotStateKt.collectAsState((StateFlow<?>) flow, null, s_2.wrap(composer).real, 0, 1));
    }

    /** mutableStateOf(value, policy). */
    @SuppressWarnings("unchecked")
    public static StateBox L(Object value, Object policy) {
        // policy must be a SnapshotMutationPolicy, such as a0_2.f. Under structural equality,
        // writing an equal value does not notify readers.
        return new StateBox(SnapshotStateKt.mutableStateOf(value, (SnapshotMutationPolicy<Object>) policy));
    }
}
