package compose;

/** A composition local (the real {@code CompositionLocal}), read with the composer's consume. */
public interface TextStyleLocalKey extends G.LocalKey {
}
