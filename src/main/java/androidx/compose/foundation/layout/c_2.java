package androidx.compose.foundation.layout;

import compose.Adapters;

/** Size modifiers, with the Dp arguments as plain numbers. */
public final class c_2 {
    /** fillMaxWidth(). */
    public static final FillElement a = FillElement.Companion.width(1f);
    /** fillMaxSize(). */
    public static final FillElement b = FillElement.Companion.size(1f);

    private c_2() {
    }

    public static S.Mod b(Object modifier, float height) {
        return Adapters.height(S.Mod.unwrap(modifier), height);
    }

    public static S.Mod c(Object modifier, float min, float max) {
        return Adapters.heightIn(S.Mod.unwrap(modifier), min, max);
    }

    /** A width, on Modifier itself. */
    public static S.Mod j(float width) {
        return Adapters.width(null, width);
    }
}
