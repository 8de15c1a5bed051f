/*
 * Exposes G.ComposerUpdaters' statics under this name; it cannot be instantiated.
 */
package runtime;

/** Static runtime calls under their long names (see {@link G.d_2}). */
public final class ComposerUpdaters extends G.ComposerUpdaters {
    private ComposerUpdaters() {
    }
}
