/*
 * Aliases for size modifiers. The three fields share two FillElement instances, with a and
 * FillWholeMaxWidth being the same object. height and b are two names passing the same arguments
 * to one c_2 method, and width and j are likewise.
 */
package layout;

import androidx.compose.foundation.layout.c_2;

/** Size modifiers, with the Dp arguments as plain numbers. */
public final class SizeKt {
    public static final FillElement a = FillElement.WIDTH;
    public static final FillElement FillWholeMaxWidth = FillElement.WIDTH;
    public static final FillElement FillWholeMaxSize = FillElement.SIZE;

    private SizeKt() {
    }

    public static S.Mod height(Object modifier, float height) {
        return c_2.b(modifier, height);
    }

    public static S.Mod b(Object modifier, float height) {
        return c_2.b(modifier, height);
    }

    public static S.Mod width(float width) {
        return c_2.j(width);
    }

    public static S.Mod j(float width) {
        return c_2.j(width);
    }
}
