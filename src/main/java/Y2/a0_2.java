/*
 * Delegates every MutableStateFlow operation to the wrapped flow and adds k and l as second names
 * for compareAndSet and setValue. All state lives in the inner flow.
 */
package Y2;

import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

/**
 * kotlinx.coroutines.flow.MutableStateFlow under a short name: hands every call to a real
 * MutableStateFlow; k = compareAndSet, l = setValue.
 */
public final class a0_2<T> implements MutableStateFlow<T> {
    /**
     * The wrapper holds no state of its own, so two wrappers around one flow see the same value.
     */
    public final MutableStateFlow<T> flow;

    public a0_2(MutableStateFlow<T> flow) {
        this.flow = flow;
    }

    /** compareAndSet */
    public boolean k(T expect, T update) {
        // Sets update only when the current value equals expect, and returns whether it did: with
        // value 1, k(1, 2) is true and leaves 2, then k(1, 3) is false.
        return flow.compareAndSet(expect, update);
    }

    /** setValue */
    public void l(T value) {
        // Same as setValue; a value equal to the current one does not notify collectors.
        flow.setValue(value);
    }

    @Override
    public T getValue() {
        return flow.getValue();
    }

    @Override
    public void setValue(T value) {
        flow.setValue(value);
    }

    @Override
    public boolean compareAndSet(T expect, T update) {
        return flow.compareAndSet(expect, update);
    }

    @Override
    public StateFlow<Integer> getSubscriptionCount() {
        // Counts the collectors of the inner flow.
        return flow.getSubscriptionCount();
    }

    @Override
    public void resetReplayCache() {
        // The inner state flow rejects this with UnsupportedOperationException.
        flow.resetReplayCache();
    }

    @Override
    public boolean tryEmit(T value) {
        // For a state flow this always succeeds and sets the value like setValue.
        return flow.tryEmit(value);
    }

    @Override
    public Object emit(T value, Continuation<? super Unit> continuation) {
        return flow.emit(value, continuation);
    }

    @Override
    public List<T> getReplayCache() {
        return flow.getReplayCache();
    }

    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public Object collect(FlowCollector collector, Continuation continuation) {
        return flow.collect(collector, continuation);
    }
}
