package composable;

/** rememberComposableLambda for a body written against the composer facade. */
public final class ComposableLambda {
    private ComposableLambda() {
    }

    public static G.Lambda composableLambda(int key, Object block, Object composer) {
        return G.Lambda.remember(key, block, composer);
    }
}
