package Y2;

/** kotlinx.coroutines.flow.StateFlowKt under an invented name. */
public final class StateFlowKt {
    private StateFlowKt() {
    }

    /** MutableStateFlow(value) */
    public static <T> kotlinx.coroutines.flow.MutableStateFlow<T> c(T value) {
        return kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(value);
    }
}
