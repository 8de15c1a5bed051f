/*
 * Declares four methods with defaults: s and M return 0L, and r and v return new o_2(0L), so an
 * implementer overrides only the methods it needs.
 */
package j0;

import kotlin.coroutines.Continuation;
import L0.o_2;

public interface a_2 {
    default long M(long value, long other, int mode) {
        return 0L;
    }

    default Object r(long value, Continuation continuation) {
        return new o_2(0L);
    }

    default long s(long value, int mode) {
        return 0L;
    }

    default Object v(long value, long other, Continuation continuation) {
        return new o_2(0L);
    }
}
