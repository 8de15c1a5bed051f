/*
 * Holds a text-alignment code as a plain int; the constructor does not check its range.
 */
package K0;

/** A text alignment (the real {@code TextAlign}): 1 left, 2 right, 3 center, 4 justify, 5 start, 6 end. */
public final class i_2 {
    public final int a;

    public i_2(int value) {
        this.a = value;
    }
}
