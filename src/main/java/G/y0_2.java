/*
 * Registers with the runtime's ScopeUpdateScope a block that, on each recomposition, calls the
 * function stored in d with the wrapped composer and the changed flags.
 */
package G;

import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function2;

/**
 * The restart scope of a composable: the function assigned to {@link #d} reruns it, and is handed
 * the composer facade when the runtime recomposes the scope.
 */
public final class y0_2 {
    /**
     * Must hold a two-argument function before the first recomposition; it is read on every rerun,
     * so replacing it changes what the next rerun calls.
     */
    public Object d;

    @SuppressWarnings("unchecked")
    public y0_2(ScopeUpdateScope real) {
        real.updateScope((composer, changed) -> {
            ((Function2<Object, Object, Object>) d).invoke(s_2.wrap(composer), changed);
            return kotlin.Unit.INSTANCE;
        });
    }
}
