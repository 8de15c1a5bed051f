/*
 * fillWeight returns whatever s.O_2.a gives, and it takes no arguments.
 */
package layout;

/** Modifier.weight(1f) in a row. */
public final class RowWeights {
    private RowWeights() {
    }

    public static S.Mod fillWeight() {
        return s.O_2.a();
    }
}
