package modifier;

/** A single modifier element (the real {@code Modifier.Element}). */
public interface ModifierElement extends androidx.compose.ui.Modifier.Element {
}
