/*
 * Adds nothing to Composer; its constructor passes the real composer up.
 */
package runtime;

/** The composer under its long member names; see {@link G.s_2}. */
public class ComposerCore extends Composer {
    protected ComposerCore(androidx.compose.runtime.Composer real) {
        super(real);
    }
}
