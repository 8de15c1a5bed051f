/*
 * Bridges Java adapter code to Compose APIs that need Kotlin-only forms: dp and TextUnit inline
 * classes, packed Color and TextUnit longs, and default parameters. Adapters rewraps modifiers
 * through S.Mod. Material casts loose Any arguments back into typed Material 3 calls and runs slot
 * bodies through G.FacadeLambda. Saveables covers rememberSaveable and Switch. Several functions
 * take a defaults mask in which a set bit means use the library default and ignore the value
 * passed, so Java callers can still pass every argument positionally.
 */
package compose

import S.Mod
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardElevation
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.material3.contentColorFor
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/** Library calls that Java cannot make (inline-class arguments, mangled names), for the Java adapters. */
object Adapters {
    /**
     * Each modifier function unwraps the incoming modifier, chains one step and wraps the result
     * again, so callers keep chaining Mod objects. Float arguments are dp amounts, e.g. padding(m,
     * 8f) adds 8.dp on every side.
     */
    @JvmStatic fun padding(modifier: Modifier?, padding: PaddingValues): Mod = Mod.of(Mod.unwrap(modifier).padding(padding))
    @JvmStatic fun padding(modifier: Modifier?, all: Float): Mod = Mod.of(Mod.unwrap(modifier).padding(all.dp))
    @JvmStatic fun padding(modifier: Modifier?, horizontal: Float, vertical: Float): Mod =
        Mod.of(Mod.unwrap(modifier).padding(horizontal = horizontal.dp, vertical = vertical.dp))
    @JvmStatic fun height(modifier: Modifier?, height: Float): Mod = Mod.of(Mod.unwrap(modifier).height(height.dp))
    @JvmStatic fun heightIn(modifier: Modifier?, min: Float, max: Float): Mod = Mod.of(Mod.unwrap(modifier).heightIn(min.dp, max.dp))
    @JvmStatic fun width(modifier: Modifier?, width: Float): Mod = Mod.of(Mod.unwrap(modifier).width(width.dp))
    /**
     * onClick must be a Function0, and its result is dropped. label becomes the click label of the
     * clickable.
     */
    @JvmStatic fun clickable(modifier: Any?, enabled: Boolean, label: String?, onClick: Any): Mod =
        Mod.of(Mod.unwrap(modifier).clickable(enabled, label) { (onClick as Function0<*>).invoke() })
}

/** Material calls for the Java adapters; each takes the real composer, the plugin adds it. */
object Material {
    /**
     * Returns 36 colors in the fixed order listed, so index means position in this list, e.g. 0 is
     * primary and 15 is surface. Inserting or reordering entries shifts every later index. Each
     * entry is Color.value reinterpreted as a Long, which color() turns back.
     */
    @JvmStatic
    fun colors(scheme: ColorScheme): LongArray = with(scheme) {
        listOf(primary, onPrimary, primaryContainer, onPrimaryContainer, inversePrimary, secondary, onSecondary,
            secondaryContainer, onSecondaryContainer, tertiary, onTertiary, tertiaryContainer, onTertiaryContainer,
            background, onBackground, surface, onSurface, surfaceVariant, onSurfaceVariant, surfaceTint, inverseSurface,
            inverseOnSurface, error, onError, errorContainer, onErrorContainer, outline, outlineVariant, scrim,
            surfaceBright, surfaceDim, surfaceContainer, surfaceContainerHigh, surfaceContainerHighest,
            surfaceContainerLow, surfaceContainerLowest).map { it.value.toLong() }.toLongArray()
    }

    /** A packed Color value as a Color. */
    @JvmStatic fun color(packed: Long): Color = Color(packed.toULong())

    /** A packed TextUnit value as a TextUnit (sp, em or unspecified). */
    @JvmStatic fun unit(packed: Long): TextUnit {
        // The low 32 bits hold the float's bits, and the high 32 bits, read unsigned, hold a tag:
        // 1 gives sp, 2 gives em and anything else Unspecified. Example: tag 1 with the bits of
        // 14f gives 14.sp.
        val value = Float.fromBits(packed.toInt())
        return when (packed ushr 32) {
            1L -> value.sp
            2L -> value.em
            else -> TextUnit.Unspecified
        }
    }

    /**
     * Takes a TextAlign as is, or one of two wrapper types whose field a is resolved again.
     * Anything unrecognised becomes null, Text's own default.
     */
    private fun textAlign(value: Any?): TextAlign? = when (value) {
        is TextAlign -> value
        is K0.i_2 -> textAlign(value.a)
        is style.TextConfig -> textAlign(value.a)
        else -> null
    }

    /**
     * Codes 1 to 6 map in order to Left, Right, Center, Justify, Start and End. Any other code, 0
     * included, gives null.
     */
    private fun textAlign(value: Int): TextAlign? = when (value) {
            1 -> TextAlign.Left
            2 -> TextAlign.Right
            3 -> TextAlign.Center
            4 -> TextAlign.Justify
            5 -> TextAlign.Start
            6 -> TextAlign.End
            else -> null
    }

    /**
     * 2 is Ellipsis and 3 is Visible; every other value, 1 included, falls back to Clip.
     */
    private fun overflow(value: Int): TextOverflow = when (value) {
        2 -> TextOverflow.Ellipsis
        3 -> TextOverflow.Visible
        else -> TextOverflow.Clip
    }

    /** Text with Text's parameters; bit i of [defaults] leaves parameter i at its default. */
    @Suppress("UNCHECKED_CAST")
    @Composable
    @JvmStatic
    fun text(
        text: String, modifier: Any?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: Any?, fontFamily: Any?,
        letterSpacing: Long, decoration: Any?, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean,
        maxLines: Int, minLines: Int, onTextLayout: Any?, style: Any?, defaults: Int,
    ) {
        // Bit numbers are parameter positions counting text as 0. For example, defaults = 1 shl 13
        // keeps maxLines at Int.MAX_VALUE whatever maxLines holds.
        fun d(bit: Int) = defaults and (1 shl bit) != 0
        // Object parameters without a bit are passed after a plain cast. fontWeight also accepts
        // the E0.l_2 and font.Weight wrappers and uses their real field. style falls back to
        // LocalTextStyle.current when bit 16 is set or style is null.
        Text(
            text,
            Mod.unwrap(modifier),
            if (d(2)) Color.Unspecified else color(color),
            if (d(3)) TextUnit.Unspecified else unit(fontSize),
            fontStyle as FontStyle?,
            when (fontWeight) {
                is E0.l_2 -> fontWeight.real
                is font.Weight -> fontWeight.real
                else -> fontWeight as FontWeight?
            },
            fontFamily as FontFamily?,
            if (d(7)) TextUnit.Unspecified else unit(letterSpacing),
            decoration as TextDecoration?,
            textAlign(textAlign),
            if (d(10)) TextUnit.Unspecified else unit(lineHeight),
            if (d(11)) TextOverflow.Clip else overflow(overflow),
            if (d(12)) true else softWrap,
            if (d(13)) Int.MAX_VALUE else maxLines,
            if (d(14)) 1 else minLines,
            onTextLayout as ((TextLayoutResult) -> Unit)?,
            if (d(16) || style == null) LocalTextStyle.current else z0.H_2.unwrap(style),
        )
    }

    /** Calls a content body (a real function of receiver, composer and changed flags). */
    @Composable
    private fun content(block: Any, receiver: Any?) {
        // With no receiver the body gets only the composer (call2); otherwise the scope receiver
        // goes first. Card and TextButton pass their scope, while Surface and the AlertDialog
        // slots pass null.
        if (receiver == null) G.FacadeLambda.call2(block, currentComposer) else G.FacadeLambda.call(block, receiver, currentComposer)
    }

    @Composable
    @JvmStatic
    fun card(modifier: Any?, shape: Any?, colors: Any?, elevation: Any?, border: Any?, content: Any) {
        // Null shape, colors and elevation fall back to the matching CardDefaults values. A null
        // border means no border.
        Card(
            Mod.unwrap(modifier),
            shape as Shape? ?: CardDefaults.shape,
            colors as CardColors? ?: CardDefaults.cardColors(),
            elevation as CardElevation? ?: CardDefaults.cardElevation(),
            border as BorderStroke?,
        ) { content(content, this) }
    }

    @Composable
    @JvmStatic
    fun surface(modifier: Any?, shape: Any?, color: Long, contentColor: Long, tonalElevation: Float,
                shadowElevation: Float, border: Any?, content: Any, defaults: Int) {
        // Here the mask uses fixed bit values. 4 selects the theme surface color, 8 derives the
        // content color from the container with contentColorFor, and 16 and 32 set the tonal and
        // shadow elevations to 0.dp. The container is computed first because the content color may
        // depend on it.
        val containerColor = if (defaults and 4 != 0) MaterialTheme.colorScheme.surface else color(color)
        Surface(
            Mod.unwrap(modifier),
            shape as Shape? ?: RectangleShape,
            containerColor,
            if (defaults and 8 != 0) contentColorFor(containerColor) else color(contentColor),
            if (defaults and 16 != 0) 0.dp else tonalElevation.dp,
            if (defaults and 32 != 0) 0.dp else shadowElevation.dp,
            border as BorderStroke?,
        ) { content(content, null) }
    }

    @Composable
    @JvmStatic
    fun alertDialog(onDismissRequest: Any, confirmButton: Any, modifier: Any?, dismissButton: Any?, icon: Any?,
                    title: Any?, text: Any?) {
        // A null slot body is passed as a null slot, so AlertDialog leaves that slot out.
        // onDismissRequest must be a Function0.
        AlertDialog(
            { (onDismissRequest as Function0<*>).invoke() },
            { content(confirmButton, null) },
            Mod.unwrap(modifier),
            dismissButton?.let { { content(it, null) } },
            icon?.let { { content(it, null) } },
            title?.let { { content(it, null) } },
            text?.let { { content(it, null) } },
        )
    }

    /**
     * Only the container color is set; the other card colors keep CardDefaults' theme values.
     */
    @Composable
    @JvmStatic
    fun cardColors(container: Long): CardColors = CardDefaults.cardColors(containerColor = color(container))

    @Composable
    @JvmStatic
    fun textButton(
        onClick: Any, modifier: Any?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?, border: Any?,
        padding: Any?, interactionSource: Any?, content: Any,
    ) {
        // Null shape, colors and padding use ButtonDefaults' text-button values. elevation, border
        // and interactionSource pass through as given, null included.
        TextButton(
            { (onClick as Function0<*>).invoke() },
            Mod.unwrap(modifier),
            enabled,
            shape as Shape? ?: ButtonDefaults.textShape,
            colors as ButtonColors? ?: ButtonDefaults.textButtonColors(),
            elevation as ButtonElevation?,
            border as BorderStroke?,
            padding as PaddingValues? ?: ButtonDefaults.TextButtonContentPadding,
            interactionSource as MutableInteractionSource?,
        ) { content(content, this) }
    }
}

/** Runtime calls for the Java adapters; each takes the real composer, the plugin adds it. */
object Saveables {
    /** rememberSaveable(*inputs) { init() }. */
    @Composable
    @JvmStatic
    fun remember(inputs: Array<Any?>, init: Function0<Any>): Any = rememberSaveable(*inputs) { init.invoke() }

    /** Switch(checked, onCheckedChange) with the other parameters at their defaults. */
    @Suppress("UNCHECKED_CAST")
    @Composable
    @JvmStatic
    fun switchOf(checked: Boolean, onCheckedChange: Any?) {
        // A given callback must be a Function1, and its return value is dropped so Switch receives
        // a (Boolean) -> Unit. A null callback leaves the switch without a change handler, so it
        // does not toggle on its own.
        Switch(checked, (onCheckedChange as Function1<Boolean, Any?>?)?.let { f -> { value: Boolean -> f.invoke(value); Unit } })
    }
}
