/*
 * Holds one text alignment code in the final field a.
 */
package style;

/** A text alignment (see {@link K0.i_2}); 3 is center. */
public final class TextConfig {
    public final int a;

    public TextConfig(int value) {
        this.a = value;
    }
}
