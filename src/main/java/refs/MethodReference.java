/*
 * A function reference whose one-argument invoke handles kind 2 itself and leaves every other kind
 * to the superclass.
 */
package refs;

import app.data.model.ParentLockViewModel;

/** The merged bound function reference under the name the PIN gate uses: kind 2 is ParentLockViewModel::onPinChange. */
@SuppressWarnings("rawtypes")
public final class MethodReference extends O0.AdaptedFunctionReference implements K2.Function1 {
    public MethodReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags, kind);
    }

    @Override
    public Object invoke(Object p1) {
        // Kind 2 casts receiver and argument, so p1 must be a String, and it returns Unit whatever
        // onPinChange does.
        if (kind != 2) {
            return super.invoke(p1);
        }
        ((ParentLockViewModel) this.receiver).onPinChange((String) p1);
        return kotlin.Unit.INSTANCE;
    }
}
