/*
 * Gives static access to ComposeUiNode.Companion through the field n_3.
 */
package q0;

import androidx.compose.ui.node.ComposeUiNode;

/** Holds ComposeUiNode.Companion. */
public final class j_2 {
    public static final ComposeUiNode.Companion n_3 = ComposeUiNode.Companion;

    private j_2() {
    }
}
