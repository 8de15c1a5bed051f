/*
 * Single static entry that forwards key, block and composer to G.Lambda.remember.
 */
package O;

/** rememberComposableLambda for a body written against the composer facade. */
public final class f_2 {
    private f_2() {
    }

    public static G.Lambda b(int key, Object block, Object composer) {
        return G.Lambda.remember(key, block, composer);
    }
}
