/*
 * Abstract base that hands a reference's metadata to FunctionReferenceImpl; subclasses supply the
 * invoke body, reading the bound object from receiver.
 */
package L2;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * kotlin.jvm.internal.FunctionReferenceImpl under a short name: the base of the files' bound
 * function references (vm::onX); a subclass implements the function type it stands for.
 */
public abstract class i_2 extends FunctionReferenceImpl {
    @SuppressWarnings("rawtypes")
    protected i_2(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        // Arguments pass unchanged: arity, bound receiver, owning class, method name, JVM
        // signature and flags.
        super(arity, receiver, owner, name, signature, flags);
    }
}
