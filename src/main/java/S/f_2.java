/*
 * Adapts a Compose vertical alignment to ui.VerticalAlignment by forwarding align and comparing by
 * the real alignment.
 */
package S;

import androidx.compose.ui.Alignment;

/** A real vertical alignment under the files' names. */
public final class f_2 implements ui.VerticalAlignment {
    public final Alignment.Vertical real;

    public f_2(Alignment.Vertical real) {
        this.real = real;
    }

    @Override
    public int align(int size, int space) {
        // Returns the offset of content of the given size within space, as the real alignment
        // computes it.
        return real.align(size, space);
    }

    @Override
    public boolean equals(Object other) {
        // Two wrappers are equal when their real alignments are; a bare Alignment.Vertical never
        // equals a wrapper.
        return other instanceof f_2 && ((f_2) other).real.equals(real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
