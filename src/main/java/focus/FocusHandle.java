/*
 * Implementations expose a Compose FocusRequester through real().
 */
package focus;

/** A focus requester (see {@link X.p_2}). */
public interface FocusHandle {
    androidx.compose.ui.focus.FocusRequester real();
}
