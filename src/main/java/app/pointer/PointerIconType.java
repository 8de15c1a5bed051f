/*
 * Builds the library PointerIcon for an Android pointer-icon type once, in the constructor, and
 * keeps it in real.
 */
package app.pointer;

import androidx.compose.ui.input.pointer.PointerIcon;
import androidx.compose.ui.input.pointer.PointerIcon_androidKt;

/** A pointer icon of an android.view.PointerIcon type: real is the library's PointerIcon(type). */
public final class PointerIconType {
    public final PointerIcon real;

    public PointerIconType(int type) {
        this.real = PointerIcon_androidKt.PointerIcon(type);
    }
}
