package common;

/** String concatenation helpers that the decompiled Java files call. */
public final class ComposeHelper {
    private ComposeHelper() {
    }

    public static String concat(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }
}
