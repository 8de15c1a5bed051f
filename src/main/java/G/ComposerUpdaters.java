/*
 * Static calls under long and short names. Each pair forwards to the same d_2 method, so
 * invalidApplier and H, and set and S, behave the same.
 */
package G;

/** Static runtime calls under their long names (see {@link d_2}). */
public class ComposerUpdaters {
    protected ComposerUpdaters() {
    }

    public static void invalidApplier() {
        d_2.H();
    }

    public static void H() {
        d_2.H();
    }

    /** Updater.set: sets value on the current node with setter when it changed. */
    public static void set(Object composer, Object setter, Object value) {
        // The arguments are taken in the order composer, setter, value. d_2.S unwraps the composer
        // before Updaters.set is called.
        d_2.S(composer, setter, value);
    }

    public static void S(Object composer, Object setter, Object value) {
        d_2.S(composer, setter, value);
    }

    public static int updateChangedFlags(int flags) {
        // Returns exactly what the runtime's updateChangedFlags computes from flags.
        return d_2.V(flags);
    }

    /** StateFlow.collectAsState(). */
    public static StateBox collectAsState(Object flow, Object composer) {
        return (StateBox) d_2.v(flow, composer);
    }
}
