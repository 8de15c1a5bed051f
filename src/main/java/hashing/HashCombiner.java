/*
 * Each method hands its hash, multiplier and value to m.L_2 and returns the combined int.
 * combineString takes the value first, unlike the other two.
 */
package hashing;

/** The data-class hashCode steps. */
public final class HashCombiner {
    private HashCombiner() {
    }

    public static int combineBoolean(int hash, int multiplier, boolean value) {
        return m.L_2.b(hash, multiplier, value);
    }

    public static int combineLong(int hash, int multiplier, long value) {
        return m.L_2.a(hash, multiplier, value);
    }

    public static int combineString(String value, int hash, int multiplier) {
        return m.L_2.c(value, hash, multiplier);
    }
}
