/*
 * One static factory for a new mutable state flow.
 */
package Y2;

import kotlinx.coroutines.flow.StateFlowKt;

/** kotlinx.coroutines.flow.StateFlowKt under a short name. */
public final class M_2 {
    private M_2() {
    }

    /** MutableStateFlow(value) */
    public static <T> a0_2<T> c(T value) {
        // Wraps the new flow in a0_2 so callers get the short-named methods k and l.
        return new a0_2<>(StateFlowKt.MutableStateFlow(value));
    }
}
