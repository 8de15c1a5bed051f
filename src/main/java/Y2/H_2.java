/*
 * Gives callers a StateFlow that reads a MutableStateFlow but offers no way to set it. Every read
 * and collect forwards to the read-only view built in the constructor.
 */
package Y2;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

/** The read-only StateFlow view of a MutableStateFlow (FlowKt.asStateFlow), under a short name. */
public class H_2<T> implements StateFlow<T> {
    public final StateFlow<T> flow;

    public H_2(MutableStateFlow<T> mutable) {
        // The view is taken once and reads the same flow, so values set later on mutable show
        // through it.
        this.flow = FlowKt.asStateFlow(mutable);
    }

    @Override
    public T getValue() {
        return flow.getValue();
    }

    @Override
    public List<T> getReplayCache() {
        return flow.getReplayCache();
    }

    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public Object collect(FlowCollector collector, Continuation continuation) {
        // Forwards unchanged, so the suspend result goes back to the caller's coroutine.
        return flow.collect(collector, continuation);
    }
}
