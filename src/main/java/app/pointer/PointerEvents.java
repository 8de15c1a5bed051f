package app.pointer;

import android.view.MotionEvent;

import functions.Function1Callback;

import geometry.Offsets;
import geometry.Sizes;

import androidx.compose.ui.input.pointer.InternalPointerEvent;
import androidx.compose.ui.input.pointer.PointerEvent;

import androidx.compose.ui.input.pointer.PointerInputChange;

/**
 * Static helpers for reading pointer changes and for handing a shifted MotionEvent to a callback.
 */
public abstract class PointerEvents {

    /**
     * Returns true if the pointer was not pressed before this change and is pressed now.
     */
    public static final boolean isReleasedWithoutPress(PointerInputChange change) {
        boolean wasPressed = change.getPreviousPressed();
        boolean pressed = change.getPressed();
        return !wasPressed && pressed;
    }

    /**
     * Returns true if the pointer was released in this change and the change is not consumed.
     */
    public static final boolean isExitedWithoutPress(PointerInputChange change) {
        boolean consumed = change.isConsumed();
        boolean wasPressed = change.getPreviousPressed();
        boolean pressed = change.getPressed();
        return !consumed && wasPressed && !pressed;
    }

    /**
     * Returns true if the pointer was released in this change, whether consumed or not.
     */
    public static final boolean isPressed(PointerInputChange change) {
        return change.getPreviousPressed() && !change.getPressed();
    }

    /**
     * Plain int equality; the two values are never checked against any known set.
     */
    public static final boolean isSameKind(int first, int second) {
        return first == second;
    }

    public static final boolean isSameAction(int first, int second) {
        return first == second;
    }

    /**
     * Returns {@code true} if position is outside of bounds size
     */
    public static final boolean isPositionOutside(PointerInputChange change, long size) {
        // Size packs width in the high 32 bits and height in the low 32. For example, (100L << 32)
        // | 50 gives w = 100 and h = 50.
        long position = PointerChanges.position(change);
        float dx = Offsets.getX(position);
        float dy = Offsets.getY(position);
        int w = (int) (size >> 32);
        int h = (int) (size & 0xFFFFFFFFL);
        // The comparisons are strict, so a point exactly on an edge, such as x = 100 with w = 100,
        // counts as inside.
        return dx < 0.0f || dx > w || dy < 0.0f || dy > h;
    }

    /**
     * Returns {@code true} if position is outside of bounds size, expanded by the desired values
     * for each side. Only pointers of type 1 use the expanded bounds.
     */
    public static final boolean isOutsideExpandedBounds(PointerInputChange change, long size, long expand) {
        // Any other type falls back to the plain bounds and ignores expand.
        if (!PointerChanges.isTouch(change)) {
            return isPositionOutside(change, size);
        }
        long position = PointerChanges.position(change);
        float dx = Offsets.getX(position);
        float dy = Offsets.getY(position);

        // With width 100 and an expand width of 10, x is inside from -10 to 110.
        float minX = -Sizes.getWidth(expand);
        float maxX = Sizes.getWidth(expand) + ((int) (size >> 32));
        float minY = -Sizes.getHeight(expand);
        float maxY = Sizes.getHeight(expand) + ((int) (size & 0xFFFFFFFFL));

        return dx < minX || dx > maxX || dy < minY || dy > maxY;
    }

    /**
     * Returns the change in position, or zero when the change is consumed and
     * {@code forConsumed} is false.
     */
    public static final long getCurrentOffset(PointerInputChange change, boolean forConsumed) {
        long previousPosition = PointerChanges.previousPosition(change);
        long delta = Offsets.minus(PointerChanges.position(change), previousPosition);

        // When forConsumed is true, the delta is returned even for a consumed change.
        return !forConsumed && change.isConsumed() ? 0L : delta;
    }

    /**
     * Shifts the MotionEvent behind {@code event} by {@code -offset}, optionally turns it into a
     * cancel event, passes it to {@code callback} and then restores its location and action.
     */
    public static final void dispatchOffsetEvent(PointerEvent event, long offset, Function1Callback callback, boolean negateY) {
        MotionEvent motionEvent;
        // A null internalEvent leads to the same IllegalArgumentException as a null MotionEvent.
        InternalPointerEvent pointerData = event.getInternalPointerEvent$ui_release();
        if (pointerData != null) {
            motionEvent = pointerData.getMotionEvent();
        } else {
            motionEvent = null;
        }
        if (motionEvent == null) {
            throw new IllegalArgumentException("The PointerEvent receiver cannot have a null MotionEvent.".toString());
        }

        // The action is saved before any change so it can be put back after the callback.
        int action = motionEvent.getAction();

        // 3 is MotionEvent.ACTION_CANCEL
        if (negateY) {
            motionEvent.setAction(3);
        }

        // The event is shifted by the negated offset, and the shift is undone with the exact
        // opposite values after the callback.
        float offsetX = -Offsets.getX(offset);
        float offsetY = -Offsets.getY(offset);

        motionEvent.offsetLocation(offsetX, offsetY);

        callback.invoke(motionEvent);

        // This runs only if callback.invoke returns; an exception leaves the event shifted and
        // with its action changed.
        motionEvent.offsetLocation(-offsetX, -offsetY);

        motionEvent.setAction(action);
    }

    public static final PointerIconType defaultMessage = new PointerIconType(1000);

    public static final StackTraceElement[] EMPTY_STACK_TRACE;

    static {
        new PointerIconType(1007);
        new PointerIconType(1008);
        new PointerIconType(1002);
        // This is a single shared zero-length array.
        EMPTY_STACK_TRACE = new StackTraceElement[0];
    }
}
