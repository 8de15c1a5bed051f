/*
 * Second name for M_2.c; both build a new a0_2 on every call.
 */
package Y2;

/** kotlinx.coroutines.flow.StateFlowKt under another name. */
public final class StateFlowKt {
    private StateFlowKt() {
    }

    /** MutableStateFlow(value) */
    public static <T> a0_2<T> c(T value) {
        return M_2.c(value);
    }
}
