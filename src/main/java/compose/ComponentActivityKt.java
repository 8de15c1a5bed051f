/*
 * Lets Java set an activity's Compose content from a facade body, which G.FacadeLambda.of turns
 * into a (Composer, Int) function for the library setContent with no parent composition.
 */
package compose;

import androidx.activity.ComponentActivity;
import kotlin.jvm.functions.Function2;

/** setContent for a body written against the composer facade. */
public final class ComponentActivityKt {
    private ComponentActivityKt() {
    }

    @SuppressWarnings("unchecked")
    public static void setContent(ComponentActivity activity, Object content) {
        androidx.activity.compose.ComponentActivityKt.setContent(activity, null,
                (Function2<androidx.compose.runtime.Composer, Integer, kotlin.Unit>) G.FacadeLambda.of(content));
    }
}
