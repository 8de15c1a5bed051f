/*
 * Exposes four kit members as @JvmStatic functions on an object so Java can call them statically;
 * each one turns a null modifier into the empty Modifier and forwards to the top-level composable
 * of the same name.
 */
package components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The kit under the name the membership body calls it (static members for the Java bodies). */
object GenericComposables {
    @JvmStatic
    @Composable
    fun PrimaryButton(text: String, onClick: () -> Unit, modifier: Modifier? = null, enabled: Boolean = true) =
        components.PrimaryButton(text, onClick, modifier ?: Modifier, enabled)

    @JvmStatic
    @Composable
    fun SecondaryButton(text: String, onClick: () -> Unit, modifier: Modifier? = null, enabled: Boolean = true) =
        components.SecondaryButton(text, onClick, modifier ?: Modifier, enabled)

    @JvmStatic
    @Composable
    fun LoadingContent(text: String, modifier: Modifier? = null) = components.LoadingContent(text, modifier ?: Modifier)

    /**
     * The G.Lambda body resolves to the G.Lambda overload of SectionCard, which casts it to a
     * column-scoped composable.
     */
    @JvmStatic
    @Composable
    fun SectionCard(title: String, modifier: Modifier?, content: G.Lambda) = components.SectionCard(title, modifier, content)
}
