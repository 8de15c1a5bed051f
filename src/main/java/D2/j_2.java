/*
 * Base for suspend lambdas. When the library starts one, it goes through create or invoke, and
 * both entry points end in the subclass's d_2-typed members after converting the continuation with
 * d_2.of. A subclass therefore never handles a raw library continuation.
 */
package D2;

import B2.d_2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.SuspendFunction;

/**
 * kotlin.coroutines.jvm.internal.SuspendLambda under a short name. The files' suspend lambdas
 * override create(Object, d_2) and h(receiver, continuation); the library's create and invoke
 * are handed to them with the continuation as a d_2.
 * <p>
 * It extends SuspendLambda's own base, ContinuationImpl, plus its SuspendFunction marker, and not
 * SuspendLambda itself: SuspendLambda's Function&lt;Object&gt; supertype clashes with the raw
 * K2.e_2 (Function2) the files implement, which javac refuses ("Function cannot be inherited with
 * different arguments"). SuspendLambda adds no more than the arity (kept by Function2) and a
 * toString.
 */
public abstract class j_2 extends ContinuationImpl implements SuspendFunction, d_2 {
    protected j_2(int arity, Continuation<Object> completion) {
        // completion is handed to ContinuationImpl, which resumes it with this lambda's result
        // once the body finishes.
        super(completion);
    }

    public abstract d_2 create(Object value, d_2 completion);

    @SuppressWarnings("unchecked")
    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Generics are erased, so the double cast only satisfies javac. It returns the same d_2
        // instance and checks nothing at run time.
        return (Continuation<Unit>) (Continuation<?>) create(value, d_2.of(completion));
    }

    /** Function2.invoke as the library calls it (DataStore's edit, a plain invoke): hands on to h. */
    @SuppressWarnings("unchecked")
    public Object invoke(Object receiver, Object completion) {
        // this is cast to K2.e_2, so a subclass that does not implement it throws
        // ClassCastException here. completion must be a Continuation, or the cast before d_2.of
        // throws.
        return ((K2.e_2<Object, Object, Object>) this).h(receiver, d_2.of((Continuation<?>) completion));
    }
}
