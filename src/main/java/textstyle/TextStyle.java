package textstyle;

/** A text style (the real {@code androidx.compose.ui.text.TextStyle}). */
public interface TextStyle {
    androidx.compose.ui.text.TextStyle real();
}
