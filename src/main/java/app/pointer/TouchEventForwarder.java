/*
 * Adapts a node's touch callback into a one-argument function. Each call casts its argument to
 * MotionEvent and hands it to the owner's onTouchEvent, which is read at call time, so a later
 * reassignment is picked up.
 */
package app.pointer;

import android.view.MotionEvent;

import kotlin.Unit;

import functions.Function1Callback;

import kotlin.jvm.internal.Intrinsics;
import jvm.LambdaBase;

public final class TouchEventForwarder extends LambdaBase implements Function1Callback {

    public final int kind;

    public final PointerInputNode owner;

    public TouchEventForwarder(final PointerInputNode owner, final int kind) {
        super(1);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        // Both kind values run the same steps, so kind does not change the result.
        switch (kind) {
            case 0: {
                MotionEvent motionEvent = (MotionEvent) obj;
                Function1Callback function = owner.onTouchEvent;
                if (function != null) {
                    function.invoke(motionEvent);
                    return Unit.INSTANCE;
                }
                // A null onTouchEvent means it was never set; this helper throws, so the throw
                // null after it is not reached.
                Intrinsics.throwUninitializedPropertyAccessException("onTouchEvent");
                throw null;
            }

            default: {
                MotionEvent motionEvent = (MotionEvent) obj;
                Function1Callback function = owner.onTouchEvent;
                if (function != null) {
                    function.invoke(motionEvent);
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("onTouchEvent");
                throw null;
            }
        }
    }
}
