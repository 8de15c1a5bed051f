package S;

/** A vertical alignment (the real {@code Alignment.Vertical}). */
public interface VerticalAlignment extends androidx.compose.ui.Alignment.Vertical {
}
