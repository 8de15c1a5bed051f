/*
 * Both methods forward key, block and composer unchanged to G.Lambda.remember, so the two names
 * give the same result for the same arguments.
 */
package lambda;

/** rememberComposableLambda for a body written against the composer facade. */
public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    public static G.Lambda rememberComposableLambda(int key, Object block, Object composer) {
        return G.Lambda.remember(key, block, composer);
    }

    public static G.Lambda rememberLambda(int key, Object block, Object composer) {
        return G.Lambda.remember(key, block, composer);
    }
}
