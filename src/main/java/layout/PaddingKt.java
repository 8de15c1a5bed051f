/*
 * Each overload passes its arguments unchanged to a b_2 method chosen by argument type: a
 * PaddingValues, one amount, or separate horizontal and vertical amounts, with amounts as plain
 * floats.
 */
package layout;

import androidx.compose.foundation.layout.b_2;

/** Padding modifiers, with the Dp arguments as plain numbers. */
public final class PaddingKt {
    private PaddingKt() {
    }

    public static S.Mod padding(Object modifier, androidx.compose.foundation.layout.PaddingValues padding) {
        return b_2.d(modifier, padding);
    }

    public static S.Mod padding(Object modifier, float all) {
        return b_2.e(modifier, all);
    }

    public static S.Mod padding(Object modifier, float horizontal, float vertical) {
        return b_2.f(modifier, horizontal, vertical);
    }
}
