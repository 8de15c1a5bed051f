/*
 * Exposes the facade composer under the Compose runtime's member names. sync copies base fields
 * into inserting, compoundKeyHash and applier, so those public fields are only as current as the
 * last sync call. The other members forward to base methods, and all four composition-local
 * getters return the same n() result.
 */
package compose;

/** The composer under its long member names; see {@link G.s_2}. */
public class Composer extends G.s_2 {
    public boolean inserting;
    public int compoundKeyHash;
    public Object applier;

    protected Composer(androidx.compose.runtime.Composer real) {
        super(real);
    }

    @Override
    public void sync() {
        super.sync();
        inserting = O_3;
        compoundKeyHash = P;
        applier = a;
    }

    public boolean isSkipping() {
        return y();
    }

    public void end(boolean node) {
        q(node);
    }

    public void endReplaceableGroup(boolean node) {
        q(node);
    }

    public Object consume(Object key) {
        return readLocal(key);
    }

    /** The composition locals for a node (what the node setter takes). */
    public G.s0 rememberCompositionContext() {
        return n();
    }

    public G.s0 currentLocalMap() {
        return n();
    }

    public G.s0 currentCompositionLocalScope() {
        return n();
    }

    public G.s0 currentCompositionLocalMap() {
        return n();
    }
}
