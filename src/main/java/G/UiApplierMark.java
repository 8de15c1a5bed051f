/*
 * Marks an applier whose current node is a ComposeUiNode, so s_2's applier field can be tested by
 * type. real keeps the original applier.
 */
package G;

import androidx.compose.runtime.Applier;

/** Stands for the real UI applier in the composer's applier fields, under all its names. */
public final class UiApplierMark implements runtime.NodeApplier, runtime.ComposeApplier {
    public final Applier<?> real;

    public UiApplierMark(Applier<?> real) {
        this.real = real;
    }
}
