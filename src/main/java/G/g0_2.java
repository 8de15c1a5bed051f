package G;

/** A mutable state object (the real {@code MutableState}). */
public interface g0_2 extends G.MutableState {
}
