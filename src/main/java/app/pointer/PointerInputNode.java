/*
 * Holds the mutable state of a pointer-input interop node: a disallow-intercept scope, an
 * awaiting-event flag, the touch callback, and a handler constructed with this node.
 */
package app.pointer;

import functions.Function1Callback;

import androidx.compose.ui.input.pointer.RequestDisallowInterceptTouchEvent;

import modifier.ModifierElement;

import support.InteropPointerHandler;

public final class PointerInputNode implements ModifierElement {

    public RequestDisallowInterceptTouchEvent pointerScope;

    public boolean isAwaitingEvent;

    public Function1Callback onTouchEvent;

    public final InteropPointerHandler pointerHandler = new InteropPointerHandler(this);
}
