/*
 * b forwards value, hash and multiplier unchanged to j_2.b in this package.
 */
package n;

/** The data-class hashCode step for an int (see j_2). */
public final class IntHashCombiner {
    private IntHashCombiner() {
    }

    public static int b(int value, int hash, int multiplier) {
        return j_2.b(value, hash, multiplier);
    }
}
