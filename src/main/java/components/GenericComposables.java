package components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/** The UI kit under the name the membership screen calls it by: each member hands on to {@link SetupComponents}. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class GenericComposables {
    private GenericComposables() {
    }

    public static void PrimaryButton(String text, Function0 onClick, Modifier modifier, boolean enabled, Composer composer, int changed, int defaults) {
        SetupComponents.PrimaryButton(text, onClick, modifier, enabled, composer, changed, defaults);
    }

    public static void SecondaryButton(String text, Function0 onClick, Modifier modifier, boolean enabled, Composer composer, int changed, int defaults) {
        SetupComponents.SecondaryButton(text, onClick, modifier, enabled, composer, changed, defaults);
    }

    public static void LoadingContent(String text, Modifier modifier, Composer composer, int changed, int defaults) {
        SetupComponents.LoadingContent(text, modifier, composer, changed, defaults);
    }

    public static void SectionCard(String title, Modifier modifier, Function3 content, Composer composer, int changed) {
        SetupComponents.SectionCard(title, modifier, content, composer, changed);
    }
}
