package runtime;

/** A mutable state object (the real {@code MutableState}). */
public interface MutableState extends compose.MutableState {
}
