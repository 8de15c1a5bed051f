/*
 * Its static a() uses RowScopeInstance to apply weight 1 with fill, so the child takes its whole
 * share.
 */
package s;

/** The scope of a row's content (the real {@code RowScope}). */
public interface O_2 extends androidx.compose.foundation.layout.RowScope {
    /** Modifier.weight(1f) in a row. */
    static S.Mod a() {
        return S.Mod.of(androidx.compose.foundation.layout.RowScopeInstance.INSTANCE.weight(androidx.compose.ui.Modifier.Companion, 1f, true));
    }
}
