/*
 * Size helpers: a and b hold the layout.FillElement constants, the two fill methods build
 * FillElement values from this package, and b, c and j hand plain numbers to Adapters.
 */
package androidx.compose.foundation.layout;

import compose.Adapters;

/** Size modifiers, with the Dp arguments as plain numbers. */
public final class c_2 {
    /** fillMaxWidth(). */
    public static final layout.FillElement a = layout.FillElement.WIDTH;
    /** fillMaxSize(). */
    public static final layout.FillElement b = layout.FillElement.SIZE;

    private c_2() {
    }

    /** The real fillMaxWidth() element. */
    public static androidx.compose.ui.Modifier fillMaxWidth() {
        // The fraction 1f asks for the whole available width; fillMaxSize passes the same 1f for
        // both axes.
        return FillElement.Companion.width(1f);
    }

    /** The real fillMaxSize() element. */
    public static androidx.compose.ui.Modifier fillMaxSize() {
        return FillElement.Companion.size(1f);
    }

    public static S.Mod b(Object modifier, float height) {
        return Adapters.height(S.Mod.unwrap(modifier), height);
    }

    public static S.Mod c(Object modifier, float min, float max) {
        return Adapters.heightIn(S.Mod.unwrap(modifier), min, max);
    }

    /** A width, on Modifier itself. */
    public static S.Mod j(float width) {
        // Passes null where the other methods pass an unwrapped modifier.
        return Adapters.width(null, width);
    }
}
