/*
 * Passes the arity to Kotlin's Lambda base, so subclasses report it as their function arity.
 */
package jvm;

/** kotlin.jvm.internal.Lambda under another name. */
public abstract class LambdaBase<R> extends kotlin.jvm.internal.Lambda<R> {
    protected LambdaBase(int arity) {
        super(arity);
    }
}
