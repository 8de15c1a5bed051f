package G;

/** A composition local (the real {@code CompositionLocal}), read with the composer's consume. */
public interface e1_2 extends G.LocalKey {
}
