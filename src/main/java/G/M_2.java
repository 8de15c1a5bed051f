/*
 * Wraps DisposableEffectScope so that effect bodies receive an M_2. effect registers a
 * DisposableEffect whose body calls the given Function1 with that wrapper.
 */
package G;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.EffectsKt;
import kotlin.jvm.functions.Function1;

/** The scope of a DisposableEffect body (the real {@link DisposableEffectScope}). */
public final class M_2 {
    public final DisposableEffectScope real;

    public M_2(DisposableEffectScope real) {
        this.real = real;
    }

    /** DisposableEffect(key) { effect }, the effect handed this scope. */
    @SuppressWarnings("unchecked")
    public static void effect(Object key, Object effect, Object composer) {
        // The body's return value is cast to DisposableEffectResult, so effect must return one,
        // such as the result of real.onDispose. The changed value passed is 0.
        EffectsKt.DisposableEffect(key, (Function1<DisposableEffectScope, DisposableEffectResult>) scope ->
                (DisposableEffectResult) ((Function1<Object, Object>) effect).invoke(new M_2(scope)), s_2.wrap(composer).real, 0);
    }
}
