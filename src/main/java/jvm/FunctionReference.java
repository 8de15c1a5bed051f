/*
 * Base for bound function references whose target is found by reflection. The constructor hands
 * arity, receiver, owner, name, signature and flags to the superclass. callBound searches the
 * public methods of the receiver's runtime class for one with the reference's name and the same
 * parameter count, then invokes it on the receiver.
 */
package jvm;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * kotlin.jvm.internal.FunctionReferenceImpl (as L2.i_2) as the compiled bound references ({@code vm::submit})
 * extend it: the call goes to the receiver's method of the reference's name and arity.
 */
public abstract class FunctionReference extends L2.i_2 {
    protected FunctionReference(int arity, Object receiver, Class<?> owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    /** Calls the referenced method on the bound receiver; a void method answers Unit. */
    protected final Object callBound(Object... args) {
        for (Method method : getBoundReceiver().getClass().getMethods()) {
            if (method.getName().equals(getName()) && method.getParameterCount() == args.length) {
                try {
                    Object result = method.invoke(getBoundReceiver(), args);
                    return method.getReturnType() == void.class ? kotlin.Unit.INSTANCE : result;
                } catch (InvocationTargetException e) {
                    // A RuntimeException thrown by the target is rethrown unchanged, while a
                    // checked exception or an Error is wrapped in a new RuntimeException.
                    throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new RuntimeException(e.getCause());
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        // Reached when no public method matches both name and count, for example a two-argument
        // call on a receiver whose method takes one.
        throw new IllegalStateException("No method " + getName() + " on " + getBoundReceiver());
    }
}
