package G;

/** A mutable state object (the real {@code MutableState}). */
public interface MutableState extends G.g0_2 {
}
