/*
 * Owns one PointerInteropFilter and routes its touch events to the node's onTouchEvent function,
 * whose result must be a Boolean.
 */
package support;

import androidx.compose.ui.input.pointer.PointerInteropFilter;

import app.pointer.PointerInputNode;

/**
 * The pointer input filter of a pointer interop node: the filter of a real PointerInteropFilter
 * whose onTouchEvent is the node's.
 */
public final class InteropPointerHandler {
    public final PointerInteropFilter real = new PointerInteropFilter();

    public InteropPointerHandler(PointerInputNode node) {
        // The node's field is read on every event, so replacing its onTouchEvent later takes
        // effect for the next touch.
        real.setOnTouchEvent(event -> (Boolean) node.onTouchEvent.invoke(event));
    }
}
