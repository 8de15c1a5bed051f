/*
 * Forwards to O_2.a, returning the same weight-1 fill modifier.
 */
package s;

/** Modifier.weight(1f) in a row. */
public final class WeightModifier {
    private WeightModifier() {
    }

    public static S.Mod a() {
        return s.O_2.a();
    }
}
