package runtime;

/** A composition local (the real {@code CompositionLocal}), read with the composer's consume. */
public interface LocalKey extends G.LocalKey {
}
