/*
 * vertical holds S.b_2.r, typed as S.f_2, and the class cannot be instantiated.
 */
package modifier;

/** Alignments ({@code Alignment.Companion}): the vertical one is CenterVertically. */
public final class Alignment {
    public static final S.f_2 vertical = S.b_2.r;

    private Alignment() {
    }
}
