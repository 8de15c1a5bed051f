/*
 * Resumption object for owner.verifyPin: invokeSuspend stores the result, sets the sign bit of
 * label, and calls verifyPin again with null and itself. key and session are not touched here.
 */
package app.data.settings;

import B2.d_2;
import D2.c_2;
import app.util.PinHasher;

public final class WriteContinuation extends c_2 {
    public String key;
    public Object result;
    public PinHasher session;
    public int label;
    public final ChildSettingsRepository owner;

    public WriteContinuation(ChildSettingsRepository childSettingsRepository, d_2 continuation) {
        super(continuation);
        owner = childSettingsRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return this.owner.verifyPin(null, this);
    }
}
