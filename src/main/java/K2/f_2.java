/*
 * Three-argument function type whose implementers write g, with invoke forwarding to it.
 */
package K2;

import kotlin.jvm.functions.Function3;

/** kotlin.jvm.functions.Function3 under a short name: the files implement and call g(a, b, c). */
public interface f_2<P1, P2, P3, R> extends Function3<P1, P2, P3, R>, x2.c_2<R> {
    R g(P1 p1, P2 p2, P3 p3);

    @Override
    default R invoke(P1 p1, P2 p2, P3 p3) {
        // Callers of invoke and callers of g reach the same code.
        return g(p1, p2, p3);
    }
}
