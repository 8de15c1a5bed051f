package O;

/** ComposableLambdaImpl(key, tracked, block) for a body written against the composer facade. */
public final class a_2 extends G.Lambda {
    public a_2(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }
}
