/*
 * Adapts a runtime State or MutableState to the files' state interfaces. Reads go to getValue, and
 * writes go through a cast to MutableState. Equality follows the identity of the wrapped state.
 */
package G;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function1;

/** A real State or MutableState under all the state names of the files. */
public final class StateBox implements SnapshotMutableState {
    public final State<Object> real;

    @SuppressWarnings("unchecked")
    public StateBox(State<?> real) {
        this.real = (State<Object>) real;
    }

    @Override
    public Object getValue() {
        return real.getValue();
    }

    /**
     * Only a MutableState can be written. If real is not one, this throws ClassCastException.
     */
    @Override
    public void setValue(Object value) {
        ((MutableState<Object>) real).setValue(value);
    }

    @Override
    public Object component1() {
        return getValue();
    }

    @Override
    public Function1<Object, kotlin.Unit> component2() {
        // Returns the runtime state's own setter function, so a destructured write goes straight
        // to the state. This needs a MutableState, like setValue.
        return ((MutableState<Object>) real).component2();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof StateBox && ((StateBox) other).real == real;
    }

    @Override
    public int hashCode() {
        // Uses the identity hash of the held state, matching equals, which compares with ==.
        return System.identityHashCode(real);
    }
}
