/*
 * Forwards to L_2 with the arguments in the same order. b mixes in a boolean and c a String, where
 * a null String counts as zero.
 */
package m;

/** The data-class hashCode steps (see L_2). */
public final class HashCombiner {
    private HashCombiner() {
    }

    public static int b(int hash, int multiplier, boolean value) {
        return L_2.b(hash, multiplier, value);
    }

    public static int c(String value, int hash, int multiplier) {
        return L_2.c(value, hash, multiplier);
    }
}
