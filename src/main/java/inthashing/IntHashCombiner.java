/*
 * combine forwards to n.j_2.b, whose argument order is value, hash, multiplier.
 */
package inthashing;

/** The data-class hashCode step for an int. */
public final class IntHashCombiner {
    private IntHashCombiner() {
    }

    public static int combine(int value, int hash, int multiplier) {
        return n.j_2.b(value, hash, multiplier);
    }
}
