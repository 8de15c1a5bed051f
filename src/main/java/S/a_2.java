/*
 * Turns a possibly composed modifier into a plain one, using the composition behind the given
 * composer.
 */
package S;

import androidx.compose.ui.ComposedModifierKt;

/** materializeModifier. */
public final class a_2 {
    private a_2() {
    }

    public static Mod d(Object composer, Object modifier) {
        return Mod.of(ComposedModifierKt.materializeModifier(G.s_2.wrap(composer).real, Mod.unwrap(modifier)));
    }
}
