package runtime;

/** The composition locals at the current point of composition (the real {@code CompositionLocalMap}). */
public interface CompositionLocalScope extends androidx.compose.runtime.CompositionLocalMap {
}
