/*
 * Bridges runtime calls to bodies written against the facade composer. It implements Function2
 * through Function5, and each invoke wraps the composer argument with s_2.wrap before calling the
 * held block. The three- and four-argument forms also wrap their leading receivers with
 * s.Scopes.wrap. of prevents double wrapping, call and call2 start a body with changed flags 0,
 * and getArity reports the block's own shape.
 */
package G;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;

/**
 * A composable body written against the composer facade, as the runtime calls it: the real
 * composer it is handed (the next-to-last argument) is wrapped in the facade.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class FacadeLambda implements Function2<Object, Object, Object>, Function3<Object, Object, Object, Object>,
        Function4<Object, Object, Object, Object, Object>, Function5<Object, Object, Object, Object, Object, Object>, kotlin.jvm.internal.FunctionBase<Object> {
    public final Object block;

    public FacadeLambda(Object block) {
        this.block = block;
    }

    /** The block as a real function, for one the runtime may call directly. */
    public static Object of(Object block) {
        // Null, an existing FacadeLambda, a runtime ComposableLambda and a G.Lambda come back
        // unchanged, because each already expects a real composer. Anything else gets one new
        // wrapper.
        return block == null || block instanceof FacadeLambda || block instanceof androidx.compose.runtime.internal.ComposableLambda
                || block instanceof Lambda
                ? block : new FacadeLambda(block);
    }

    /** Calls a content body with its receiver and the (real) composer (Kotlin casts by first arity). */
    public static Object call(Object block, Object receiver, Object composer) {
        // The receiver and composer are passed raw and wrapped inside invoke. A block that does
        // not take three arguments throws ClassCastException, either at this cast or inside
        // invoke.
        return ((Function3) of(block)).invoke(receiver, composer, 0);
    }

    /** Calls a content body without receiver with the (real) composer. */
    public static Object call2(Object block, Object composer) {
        return ((Function2) of(block)).invoke(composer, 0);
    }

    /** The number of arguments of a function object (the composer and changed flags included). */
    public static int arity(Object block) {
        // Kotlin lambdas report their arity through FunctionBase, and a FacadeLambda reports its
        // block's arity. Other objects are ranked by the highest FunctionN they implement: one
        // implementing both Function3 and Function2 gives 3, and one implementing none gives 2.
        if (block instanceof kotlin.jvm.internal.FunctionBase) {
            return ((kotlin.jvm.internal.FunctionBase<?>) block).getArity();
        }
        return block instanceof Function5 ? 5 : block instanceof Function4 ? 4 : block instanceof Function3 ? 3 : 2;
    }

    /** One arity, so that Kotlin's casts to a function type see the block's. */
    @Override
    public int getArity() {
        // Asks the block, so a FacadeLambda around a three-argument body reports 3 even though it
        // implements every invoke.
        return arity(block);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Only the composer is wrapped. The changed flags pass through unchanged.
        return ((Function2) block).invoke(s_2.wrap(composer), changed);
    }

    @Override
    public Object invoke(Object p1, Object composer, Object changed) {
        // The body receives its receiver wrapped by s.Scopes.wrap and the composer wrapped by
        // s_2.wrap.
        return ((Function3) block).invoke(s.Scopes.wrap(p1), s_2.wrap(composer), changed);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object composer, Object changed) {
        return ((Function4) block).invoke(s.Scopes.wrap(p1), s.Scopes.wrap(p2), s_2.wrap(composer), changed);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object composer, Object changed) {
        // The three leading arguments pass as given, and only the composer is wrapped.
        return ((Function5) block).invoke(p1, p2, p3, s_2.wrap(composer), changed);
    }
}
