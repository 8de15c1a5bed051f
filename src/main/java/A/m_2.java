/*
 * Static helpers. One pushes a node update through the real composer behind the facade, and two
 * build strings by concatenation.
 */
package A;

/** Helpers of composable bodies. */
public final class m_2 {
    private m_2() {
    }

    /**
     * The composite key hash setter step of a node (the body of Updater.set): remembers hash and
     * applies value to the node with setter.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void q(int hash, Object composer, int value, Object setter) {
        // Unwraps to the real composer so the slot table and the applier receive these calls
        // directly. wrap accepts either a facade or a raw runtime composer.
        androidx.compose.runtime.Composer real = G.s_2.wrap(composer).real;
        // The hash is stored in the current slot before the setter is queued.
        real.updateRememberedValue(hash);
        // The double cast drops the generics so an untyped setter object can be passed as the node
        // callback. A setter that is not a Function2 throws ClassCastException here.
        real.apply(value, (kotlin.jvm.functions.Function2<Object, Object, kotlin.Unit>) (kotlin.jvm.functions.Function2) setter);
    }

    /** builder + first + second. */
    public static String j(StringBuilder builder, Object first, Object second) {
        // The builder is mutated and keeps its earlier content, so the result starts with whatever
        // it already held. A null first or second is appended as "null".
        return builder.append(first).append(second).toString();
    }

    /** prefix + value + suffix. */
    public static String f(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }
}
