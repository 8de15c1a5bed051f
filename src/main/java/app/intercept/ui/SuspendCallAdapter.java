/*
 * Adapts a method reference bound to a receiver to the two-argument h. h hands both arguments to
 * callBound, so calls reach the receiver and the method named in the constructor.
 */
package app.intercept.ui;

/** A compiled bound reference to a two-argument method ({@code vm::selectSingle}), as a Function2 (h). */
public final class SuspendCallAdapter extends jvm.FunctionReference implements K2.e_2 {
    public SuspendCallAdapter(int arity, Object receiver, Class<?> owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public Object h(Object first, Object second) {
        return callBound(first, second);
    }
}
