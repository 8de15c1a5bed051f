/*
 * Adds nothing; its constructor passes the real composer up to compose.Composer.
 */
package runtime;

/** The composer under its long member names; see {@link G.s_2}. */
public class Composer extends compose.Composer {
    protected Composer(androidx.compose.runtime.Composer real) {
        super(real);
    }
}
