package runtime;

/** A mutable state object (the real {@code MutableState}). */
public interface MutableValue extends runtime.State, androidx.compose.runtime.MutableState<Object> {
}
