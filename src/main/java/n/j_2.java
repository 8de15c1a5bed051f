/*
 * Integer.hashCode is the int itself, so b(5, 2, 31) is (2 + 5) * 31 = 217, wrapping on overflow.
 */
package n;

/** The data-class hashCode step for an int: (hash + value) * multiplier. */
public final class j_2 {
    private j_2() {
    }

    public static int b(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }
}
