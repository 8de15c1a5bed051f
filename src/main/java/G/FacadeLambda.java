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
        Function4<Object, Object, Object, Object, Object>, Function5<Object, Object, Object, Object, Object, Object> {
    public final Object block;

    public FacadeLambda(Object block) {
        this.block = block;
    }

    /** The block as a real function, for one the runtime may call directly. */
    public static Object of(Object block) {
        return block == null || block instanceof FacadeLambda || block instanceof androidx.compose.runtime.internal.ComposableLambda
                || block instanceof Lambda
                ? block : new FacadeLambda(block);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return ((Function2) block).invoke(s_2.wrap(composer), changed);
    }

    @Override
    public Object invoke(Object p1, Object composer, Object changed) {
        return ((Function3) block).invoke(s.Scopes.wrap(p1), s_2.wrap(composer), changed);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object composer, Object changed) {
        return ((Function4) block).invoke(s.Scopes.wrap(p1), p2, s_2.wrap(composer), changed);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object composer, Object changed) {
        return ((Function5) block).invoke(p1, p2, p3, s_2.wrap(composer), changed);
    }
}
