/*
 * Forwards each padding call to Adapters after turning the incoming modifier into a chain with
 * S.Mod.unwrap; g is the masked form of f.
 */
package androidx.compose.foundation.layout;

import compose.Adapters;

/** Padding modifiers, with the Dp arguments as plain numbers. */
public final class b_2 {
    private b_2() {
    }

    public static S.Mod d(Object modifier, PaddingValues padding) {
        return Adapters.padding(S.Mod.unwrap(modifier), padding);
    }

    public static S.Mod e(Object modifier, float all) {
        return Adapters.padding(S.Mod.unwrap(modifier), all);
    }

    public static S.Mod f(Object modifier, float horizontal, float vertical) {
        return Adapters.padding(S.Mod.unwrap(modifier), horizontal, vertical);
    }

    /** padding(horizontal, vertical), where bit 1 of mask leaves horizontal and bit 2 vertical at 0. */
    public static S.Mod g(Object modifier, float horizontal, float vertical, int mask) {
        // With mask 3 both sides become 0, so g(m, 8f, 4f, 3) pads nothing, while mask 0 passes 8
        // and 4 through unchanged.
        return f(modifier, (mask & 1) != 0 ? 0f : horizontal, (mask & 2) != 0 ? 0f : vertical);
    }
}
