/*
 * Lets bodies written for the composer facade be created, or remembered under a key, as composable
 * lambdas through G.Lambda.
 */
package composable;

/** ComposableLambdaImpl(key, tracked, block) for a body written against the composer facade. */
public final class ComposableLambda extends G.Lambda {
    public ComposableLambda(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }

    /** rememberComposableLambda for a body written against the composer facade. */
    public static G.Lambda composableLambda(int key, Object block, Object composer) {
        return G.Lambda.remember(key, block, composer);
    }
}
