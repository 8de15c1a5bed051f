/*
 * Resumption object for owner.e: invokeSuspend records the result, sets the sign bit of label, and
 * calls owner.e again with null and itself.
 */
package app.data.settings;

import A.L_2;
import B2.d_2;
import D2.c_2;

public final class ReadContinuation extends c_2 {
    public Object result;
    public int label;
    public final L_2 owner;

    public ReadContinuation(L_2 prefsRepository, d_2 continuation) {
        super(continuation);
        owner = prefsRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return this.owner.e(null, this);
    }
}
