package G;

/** A mutable state object (the real {@code MutableState}). */
public interface MutableState extends runtime.MutableState {
}
