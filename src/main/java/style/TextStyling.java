/*
 * Lets a facade text style hand out the real Compose TextStyle.
 */
package style;

/** A text style (the real {@code androidx.compose.ui.text.TextStyle}). */
public interface TextStyling {
    androidx.compose.ui.text.TextStyle real();
}
