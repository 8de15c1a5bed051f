/*
 * The concrete facade composer that s_2.wrap builds. Its constructor is package-private, so only
 * code in G creates it.
 */
package G;

/** The one composer facade class that is created: it answers every composer name of the files. */
public final class Composer extends runtime.ComposerCore {
    Composer(androidx.compose.runtime.Composer real) {
        super(real);
    }
}
