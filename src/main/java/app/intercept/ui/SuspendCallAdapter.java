package app.intercept.ui;

/** A compiled bound reference to a two-argument method ({@code vm::selectSingle}), as a Function2. */
public final class SuspendCallAdapter extends jvm.FunctionReference implements functions.Callback2 {
    public SuspendCallAdapter(int arity, Object receiver, Class<?> owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public Object invoke(Object first, Object second) {
        return callBound(first, second);
    }
}
