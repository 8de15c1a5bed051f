/*
 * Remembers a saveable value for facade-written bodies by handing the init lambda and inputs to
 * compose.Saveables.remember with the real composer.
 */
package saveable;

/** rememberSaveable for a body written against the composer facade. */
public final class RememberUtil {
    private RememberUtil() {
    }

    /** rememberSaveable(*inputs) { init() } (the saver is the automatic one); a state comes back under the state names. */
    @SuppressWarnings("unchecked")
    public static Object rememberState(Object[] inputs, Object saver, Object init, Object composer, int changed, int defaults) {
        Object value = compose.Saveables.remember(inputs, (kotlin.jvm.functions.Function0<Object>) init,
                G.s_2.wrap(composer).real, 0);
        // Only a Compose State is boxed in G.StateBox; any other remembered value, null included,
        // is returned exactly as it came back.
        return value instanceof androidx.compose.runtime.State ? new G.StateBox((androidx.compose.runtime.State<?>) value) : value;
    }
}
