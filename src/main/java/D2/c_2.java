/*
 * Base for state-machine continuations that are also d_2, so an instance passes wherever a d_2 is
 * expected without an adapter from d_2.of.
 */
package D2;

import B2.d_2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** kotlin.coroutines.jvm.internal.ContinuationImpl under a short name (also a d_2). */
public abstract class c_2 extends ContinuationImpl implements d_2 {
    protected c_2(d_2 completion) {
        super(completion);
    }
}
