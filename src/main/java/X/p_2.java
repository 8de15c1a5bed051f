/*
 * Owns one Compose FocusRequester per instance and exposes it through both focus interfaces;
 * unwrap turns any of those names back into the real requester.
 */
package X;

import androidx.compose.ui.focus.FocusRequester;

/** A focus requester (the real {@link FocusRequester}). */
public final class p_2 implements focus.FocusState, focus.FocusHandle {
    /**
     * Created with the instance, so each p_2 is a separate focus target.
     */
    public final FocusRequester real = new FocusRequester();

    @Override
    public FocusRequester real() {
        return real;
    }

    public void requestFocus() {
        real.requestFocus();
    }

    /** The real requester of one given under any of its names. */
    public static FocusRequester unwrap(Object requester) {
        // FocusState is tried before FocusHandle; p_2 implements both and returns the same
        // requester either way.
        if (requester instanceof focus.FocusState) {
            return ((focus.FocusState) requester).real();
        }
        if (requester instanceof focus.FocusHandle) {
            return ((focus.FocusHandle) requester).real();
        }
        // Otherwise the object must be a FocusRequester: anything else throws ClassCastException,
        // while null passes through as null.
        return (FocusRequester) requester;
    }
}
