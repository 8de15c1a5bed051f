/*
 * Despite its class and field names, Ellipsis holds the Bold font weight, not a text overflow
 * value.
 */
package font;

/** Passed where Text takes its font weight: the bold weight. */
public final class TextOverflow {
    public static final androidx.compose.ui.text.font.FontWeight Ellipsis = androidx.compose.ui.text.font.FontWeight.Companion.getBold();

    private TextOverflow() {
    }
}
