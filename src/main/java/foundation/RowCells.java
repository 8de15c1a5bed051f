/*
 * cellModifier returns whatever S.Mod s.O_2.a produces; no instances are made.
 */
package foundation;

/** Modifier.weight(1f) in a row. */
public final class RowCells {
    private RowCells() {
    }

    public static S.Mod cellModifier() {
        return s.O_2.a();
    }
}
