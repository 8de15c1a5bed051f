/*
 * Two-argument function type whose implementers write h, with invoke forwarding to it.
 */
package K2;

import kotlin.jvm.functions.Function2;

/** kotlin.jvm.functions.Function2 under a short name: the files implement and call h(a, b). */
public interface e_2<P1, P2, R> extends functions.Callback2<P1, P2, R> {
    R h(P1 p1, P2 p2);

    @Override
    default R invoke(P1 p1, P2 p2) {
        // Callers of invoke and callers of h reach the same code.
        return h(p1, p2);
    }
}
