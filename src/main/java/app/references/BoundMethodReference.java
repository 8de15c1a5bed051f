/*
 * Adds nothing to its superclass; all seven constructor arguments, kind included, go straight to
 * it.
 */
package app.references;

/** The merged bound function reference under the name the setup account card uses. */
@SuppressWarnings("rawtypes")
public final class BoundMethodReference extends O0.AdaptedFunctionReference {
    public BoundMethodReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags, kind);
    }
}
