package G;

/** The composition locals at the current point of composition (the real {@code CompositionLocalMap}). */
public interface CompositionLocalMap extends androidx.compose.runtime.CompositionLocalMap {
}
