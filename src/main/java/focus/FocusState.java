/*
 * Same shape as FocusHandle: real() returns a Compose FocusRequester.
 */
package focus;

/** A focus requester (see {@link X.p_2}). */
public interface FocusState {
    androidx.compose.ui.focus.FocusRequester real();
}
