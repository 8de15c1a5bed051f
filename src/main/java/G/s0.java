/*
 * Wraps the runtime CompositionLocalMap so it can pass as the files' map and scope types. get
 * forwards to the wrapped map.
 */
package G;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;

/** The composition locals at the current point of composition, wrapping the real map. */
public final class s0 implements CompositionLocalMap, G.CompositionLocalMap, runtime.LocalMap, runtime.CompositionLocalScope,
        runtime.CompositionContext {
    public final CompositionLocalMap real;

    public s0(CompositionLocalMap real) {
        this.real = real;
    }

    @Override
    public <T> T get(CompositionLocal<T> key) {
        // Returns the raw value of the local, without the convert step that G.Local applies.
        return real.get(key);
    }
}
