/*
 * The constant is set once when the class loads, and the private constructor stops instances.
 */
package font;

/** Font weights ({@code FontWeight.Companion}): emphasis is SemiBold. */
public final class FontWeight {
    public static final androidx.compose.ui.text.font.FontWeight emphasis = androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold();

    private FontWeight() {
    }
}
