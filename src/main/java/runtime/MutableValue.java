package runtime;

/** A mutable state object (the real {@code MutableState}). */
public interface MutableValue extends G.g0_2 {
}
