package runtime;

/** The composition locals at the current point of composition (the real {@code CompositionLocalMap}). */
public interface LocalMap extends androidx.compose.runtime.CompositionLocalMap {
}
