/*
 * Appends and returns the whole builder, which keeps the added text: a builder holding "a", with
 * "b" and ';', returns "ab;" and then holds "ab;".
 */
package app.ui.compose;

/** Appends {@code text} and {@code end} to {@code builder} and returns the string. */
public final class ComposeHelper {
    private ComposeHelper() {
    }

    public static String append(StringBuilder builder, String text, char end) {
        builder.append(text);
        builder.append(end);
        return builder.toString();
    }
}
