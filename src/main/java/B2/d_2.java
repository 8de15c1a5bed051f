/*
 * Gives continuations one local type. Code typed on d_2 can accept any library continuation,
 * because of() either passes the continuation through or wraps it in a forwarding adapter.
 */
package B2;

import kotlin.coroutines.Continuation;

/**
 * kotlin.coroutines.Continuation under a short name. The files' compiled coroutines take and
 * hand on this type; a real continuation coming from the library is wrapped by {@link #of}.
 */
public interface d_2 extends Continuation<Object> {
    /** The continuation itself when it already is a d_2, else a d_2 handing every call to it. */
    @SuppressWarnings("unchecked")
    static d_2 of(Continuation<?> continuation) {
        // Null comes back as null, and an existing d_2 is returned unchanged. Repeated calls
        // therefore never stack adapters.
        if (continuation == null || continuation instanceof d_2) {
            return (d_2) continuation;
        }
        // This is an unchecked cast. The adapter forwards the context and every result untyped,
        // leaving type checks to the wrapped continuation.
        Continuation<Object> real = (Continuation<Object>) continuation;
        return new d_2() {
            @Override
            public kotlin.coroutines.CoroutineContext getContext() {
                return real.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                real.resumeWith(result);
            }
        };
    }
}
