/*
 * Turns a bound method reference into a no-argument Action: invoke calls the bound method on its
 * receiver and returns its result.
 */
package support;
/** A compiled bound reference to a method without arguments ({@code vm::next}), as a Function0. */
public final class FunctionReferenceImpl extends jvm.FunctionReference implements functions.Action {
    public FunctionReferenceImpl(int arity, Object receiver, Class<?> owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public Object invoke() {
        return callBound();
    }
}
