package D2;

import B2.d_2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * kotlin.coroutines.jvm.internal.SuspendLambda under its shrunk name. The files' suspend lambdas
 * override create(Object, d_2) and h(receiver, continuation); the library's create and invoke
 * are handed to them with the continuation as a d_2.
 */
public abstract class j_2 extends SuspendLambda implements d_2 {
    protected j_2(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }

    public abstract d_2 create(Object value, d_2 completion);

    @SuppressWarnings("unchecked")
    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation<?>) create(value, d_2.of(completion));
    }

    /** Function2.invoke as the library calls it (DataStore's edit, a plain invoke): hands on to h. */
    @SuppressWarnings("unchecked")
    public Object invoke(Object receiver, Object completion) {
        return ((K2.e_2<Object, Object, Object>) this).h(receiver, d_2.of((Continuation<?>) completion));
    }
}
