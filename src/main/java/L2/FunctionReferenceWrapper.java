/*
 * Second name for the bound-reference base; it adds nothing and passes every constructor argument
 * to i_2 unchanged.
 */
package L2;

/** kotlin.jvm.internal.FunctionReferenceImpl under another name (see i_2). */
public abstract class FunctionReferenceWrapper extends i_2 {
    @SuppressWarnings("rawtypes")
    protected FunctionReferenceWrapper(int arity, Object receiver, Class owner, String name, String signature,
            int flags) {
        // Arguments keep i_2's order: arity, receiver, owner, name, signature, flags.
        super(arity, receiver, owner, name, signature, flags);
    }
}
