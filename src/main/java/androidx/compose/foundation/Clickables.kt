@file:JvmName("a_2")

package androidx.compose.foundation

import androidx.compose.ui.Modifier

/** modifier.clickable(enabled, onClick) ($default mask 7: enabled, no label, no role). */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun d(mask: Int, onClick: Any, modifier: Any?, label: Any?, enabled: Boolean): S.Mod =
    S.Mod.of(S.Mod.unwrap(modifier).clickable(enabled = mask and 1 != 0 || enabled) { (onClick as () -> Any?)() })
