/*
 * Holds a runtime ComposableLambda built around a FacadeLambda. The runtime tracks and recomposes
 * the body, while the body itself sees the facade composer. Each invoke passes the real composer
 * to the runtime lambda, and the inner FacadeLambda wraps it. Arity comes from the original body,
 * and equality follows the identity of the held runtime lambda.
 */
package G;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;

/**
 * A real composable lambda (ComposableLambdaImpl) around a body written against the composer facade,
 * under the files' composable lambda names.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public class Lambda implements Function2<Object, Object, Object>, Function3<Object, Object, Object, Object>,
        Function4<Object, Object, Object, Object, Object>, Function5<Object, Object, Object, Object, Object, Object>,
        composable.ComposableLambdaImpl, kotlin.jvm.internal.FunctionBase<Object> {
    public final ComposableLambda real;
    // Starts at 2 and is overwritten by the public constructor and by remember. The protected
    // constructor alone leaves it at 2.
    private int arity = 2;

    public Lambda(int key, Object block, boolean tracked) {
        this(ComposableLambdaKt.composableLambdaInstance(key, tracked, new FacadeLambda(block)));
        // This is set after this(...) because a delegating constructor call must come first.
        arity = FacadeLambda.arity(block);
    }

    protected Lambda(ComposableLambda real) {
        this.real = real;
    }

    /** rememberComposableLambda(key, true, block). */
    public static Lambda remember(int key, Object block, Object composer) {
        // The runtime remembers the ComposableLambda, but a new Lambda wrapper is made on every
        // call. equals compares the held runtime lambda, so wrappers made in different
        // compositions can still be equal.
        Lambda lambda = new Lambda(ComposableLambdaKt.rememberComposableLambda(key, true, new FacadeLambda(block),
                s_2.wrap(composer).real, 54));
        lambda.arity = FacadeLambda.arity(block);
        return lambda;
    }

    /** One arity, so that Kotlin's casts to a function type see the body's. */
    @Override
    public int getArity() {
        return arity;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The composer is passed raw. The runtime lambda then calls the FacadeLambda, which wraps
        // it.
        return ((Function2) real).invoke(composer, changed);
    }

    @Override
    public Object invoke(Object p1, Object composer, Object changed) {
        return ((Function3) real).invoke(p1, composer, changed);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object composer, Object changed) {
        return ((Function4) real).invoke(p1, p2, composer, changed);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object composer, Object changed) {
        return ((Function5) real).invoke(p1, p2, p3, composer, changed);
    }

    @Override
    public boolean equals(Object other) {
        // Two wrappers are equal exactly when they hold the same runtime lambda object, which
        // matches hashCode below.
        return other instanceof Lambda && ((Lambda) other).real == real;
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
