/*
 * Each step returns (hash + value's hash) * multiplier in int arithmetic that wraps on overflow. A
 * null String adds 0. For example, b(1, 31, true) is (1 + 1231) * 31 = 38192.
 */
package m;

/** The data-class hashCode steps: (hash + value's hash) * multiplier. */
public final class L_2 {
    private L_2() {
    }

    public static int a(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    public static int b(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static int c(String value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }
}
