/*
 * Wraps a suspend pointer-input block, keyed by one object, into a modifier element appended to
 * the given chain, and keeps a shared PointerEvent that holds no changes.
 */
package app.pointer;

import androidx.compose.ui.input.pointer.SuspendPointerInputElement;
import androidx.compose.ui.input.pointer.PointerEvent;

import collections.EmptyList;

import functions.Callback2;

import ui.Modifier2;

public abstract class PointerInputModifiers {
    public static final Modifier2 pointerInput(Modifier2 value, final Object key, final Callback2 block) {
        return S.Mod.of(value.then(new SuspendPointerInputElement(key, null, null, block)));
    }

    public static final PointerEvent DEFAULT_POINTER_STATE = new PointerEvent(EmptyList.INSTANCE, null);
}
