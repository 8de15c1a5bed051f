/*
 * Implements the shared Material 3 building blocks as top-level composables, which join the
 * SetupComponents multifile facade with the overloads in the other files of this package. Most
 * families have one implementing composable plus thin aliases that forward to it, so a layout
 * change is made in one place. Nullable modifiers become the empty Modifier before use, and packed
 * colours pass through color. No member holds state, and showDialog is the one public member that
 * is not composable.
 */
@file:JvmName("SetupComponents")
@file:JvmMultifileClass

package components

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp

/*
 * The app's UI kit, called from the Java bodies under several names (SectionCard/Section/SectionPanel,
 * InfoRow/InfoItem/SettingRow, ActionButton/PrimaryButton/..., TextInputField/InputField/LabeledTextField).
 * Colours come in as packed Color values (0 = the default), so Java can call every member.
 */

private fun color(packed: Long, default: Color): Color = if (packed == 0L) default else Color(packed.toULong())

/** A titled card; the content is laid out in a column. */
@Composable
fun SectionCard(title: String, modifier: Modifier?, content: @Composable ColumnScope.() -> Unit) {
    // The caller's modifier, or the empty Modifier when it is null, comes first and fillMaxWidth
    // is added after it, so every card spans its parent's width.
    Card((modifier ?: Modifier).fillMaxWidth()) {
        // The 16dp padding insets the title and the body alike; content() runs with this Column's
        // ColumnScope as receiver, so the body can use weight or align.
        Column(Modifier.padding(16.dp)) {
            Text(title, style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.Bold)
            Spacer(Modifier.height(10.dp))
            content()
        }
    }
}

/**
 * Pure alias of SectionCard, as are SectionPanel and LabeledContent below, so the card layout is
 * changed in SectionCard only.
 */
@Composable
fun Section(title: String, modifier: Modifier?, content: @Composable ColumnScope.() -> Unit) = SectionCard(title, modifier, content)

@Composable
fun SectionPanel(title: String, modifier: Modifier?, content: @Composable ColumnScope.() -> Unit) = SectionCard(title, modifier, content)

@Composable
fun LabeledContent(title: String, modifier: Modifier?, content: @Composable ColumnScope.() -> Unit) = SectionCard(title, modifier, content)

/** A row: title on the left, value on the right (in [valueColor] when given). */
@Composable
fun InfoRow(title: String, value: String, modifier: Modifier = Modifier, valueColor: Long = 0L) {
    // SpaceBetween pins the title to the start and the value to the end; when the texts are long,
    // the 12dp start padding on the value keeps them apart.
    Row(modifier.fillMaxWidth().padding(vertical = 4.dp), horizontalArrangement = Arrangement.SpaceBetween) {
        Text(title, style = MaterialTheme.typography.bodyMedium, color = MaterialTheme.colorScheme.onSurfaceVariant)
        // The packed colour goes through color: 0 gives Color.Unspecified, so Text falls back to
        // the current content colour, and any other value is unpacked as it is.
        Text(value, style = MaterialTheme.typography.bodyMedium, color = color(valueColor, Color.Unspecified),
            modifier = Modifier.padding(start = 12.dp))
    }
}

/**
 * InfoItem and SettingRow forward every argument, the packed colour included, to InfoRow.
 */
@Composable
fun InfoItem(title: String, value: String, modifier: Modifier = Modifier, valueColor: Long = 0L) = InfoRow(title, value, modifier, valueColor)

@Composable
fun SettingRow(title: String, value: String, modifier: Modifier = Modifier, valueColor: Long = 0L) = InfoRow(title, value, modifier, valueColor)

/** The primary button, full width. */
@Composable
fun ActionButton(text: String, onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true) {
    // fillMaxWidth is chained after the caller's modifier, which makes the button full width;
    // enabled=false greys it out and suppresses onClick.
    Button(onClick, modifier.fillMaxWidth(), enabled) { Text(text) }
}

/** The same button with the modifier before the action (as the intercept screen calls it). */
@Composable
fun ActionButton(text: String, modifier: Modifier?, onClick: () -> Unit) = ActionButton(text, onClick, modifier ?: Modifier, true)

/**
 * PrimaryButton, PrimaryAction and SubmitButton are identical aliases of the filled ActionButton.
 */
@Composable
fun PrimaryButton(text: String, onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true) = ActionButton(text, onClick, modifier, enabled)

@Composable
fun PrimaryAction(text: String, onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true) = ActionButton(text, onClick, modifier, enabled)

@Composable
fun SubmitButton(text: String, onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true) = ActionButton(text, onClick, modifier, enabled)

/** The secondary (outlined) button, full width. */
@Composable
fun SecondaryButton(text: String, onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true) {
    // Same full-width chaining as ActionButton, drawn as an OutlinedButton.
    OutlinedButton(onClick, modifier.fillMaxWidth(), enabled) { Text(text) }
}

@Composable
fun SecondaryAction(text: String, onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true) = SecondaryButton(text, onClick, modifier, enabled)

/** An outlined button that takes the width its modifier gives (previous/next, menu entries). */
@Composable
fun NavButton(text: String, onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true) {
    // Unlike SecondaryButton, no fillMaxWidth is added, so the width is whatever the caller's
    // modifier sets (for example weight in a Row) or else the text's own width.
    OutlinedButton(onClick, modifier, enabled) { Text(text) }
}

/**
 * MenuItem is NavButton under another name and follows the same width rule.
 */
@Composable
fun MenuItem(text: String, onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true) = NavButton(text, onClick, modifier, enabled)

/** A text-button link. */
@Composable
fun TextAction(text: String, onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true) {
    // Neither width nor padding is added; the caller's modifier is passed as it is.
    TextButton(onClick, modifier, enabled) { Text(text) }
}

/** A selectable chip (grade, session length). */
@Composable
fun ChoiceChip(label: String, selected: Boolean, onClick: () -> Unit, modifier: Modifier?) {
    // Selection is not stored here, so the caller has to flip selected in onClick for the chip to
    // change.
    FilterChip(selected, onClick, { Text(label) }, modifier ?: Modifier)
}

/**
 * An outlined text field. [keyboardType] is the KeyboardType number (4 phone, 7 password,
 * 8 number password); [password] hides the text. The three last flags are never set by callers.
 */
@Composable
fun TextInputField(
    value: String,
    onValueChange: (String) -> Unit,
    label: String,
    modifier: Modifier = Modifier,
    placeholder: String = "",
    password: Boolean = false,
    keyboardType: Int = 0,
    readOnly: Boolean = false,
    isError: Boolean = false,
    maxLines: Int = 1,
) {
    // Maps the number to a Compose KeyboardType, so 4 gives Phone; 0 (the default) and any number
    // outside 1..9 give Unspecified.
    val type = when (keyboardType) {
        1 -> KeyboardType.Text
        2 -> KeyboardType.Ascii
        3 -> KeyboardType.Number
        4 -> KeyboardType.Phone
        5 -> KeyboardType.Uri
        6 -> KeyboardType.Email
        // A password keyboard changes only the keyboard; the characters are hidden only when
        // password=true as well.
        7 -> KeyboardType.Password
        8 -> KeyboardType.NumberPassword
        9 -> KeyboardType.Decimal
        else -> KeyboardType.Unspecified
    }
    // The field is always full width. An empty placeholder passes null, so no placeholder slot is
    // drawn. A maxLines of 1 or less, for example 0, gives a single-line field, while 3 gives a
    // multiline field of at most 3 lines.
    OutlinedTextField(
        value, onValueChange, modifier.fillMaxWidth(),
        readOnly = readOnly,
        label = { Text(label) },
        placeholder = if (placeholder.isEmpty()) null else ({ Text(placeholder) }),
        isError = isError,
        visualTransformation = if (password) PasswordVisualTransformation() else VisualTransformation.None,
        keyboardOptions = KeyboardOptions(keyboardType = type),
        singleLine = maxLines <= 1,
        maxLines = if (maxLines <= 1) 1 else maxLines,
    )
}

/**
 * InputField and LabeledTextField repeat TextInputField's parameters and defaults and pass every
 * argument through in order.
 */
@Composable
fun InputField(
    value: String, onValueChange: (String) -> Unit, label: String, modifier: Modifier = Modifier, placeholder: String = "",
    password: Boolean = false, keyboardType: Int = 0, readOnly: Boolean = false, isError: Boolean = false, maxLines: Int = 1,
) = TextInputField(value, onValueChange, label, modifier, placeholder, password, keyboardType, readOnly, isError, maxLines)

@Composable
fun LabeledTextField(
    value: String, onValueChange: (String) -> Unit, label: String, modifier: Modifier = Modifier, placeholder: String = "",
    password: Boolean = false, keyboardType: Int = 0, readOnly: Boolean = false, isError: Boolean = false, maxLines: Int = 1,
) = TextInputField(value, onValueChange, label, modifier, placeholder, password, keyboardType, readOnly, isError, maxLines)

/** A progress bar for a fraction 0..1. */
@Composable
fun UsageProgress(progress: Float, modifier: Modifier?) {
    // The progress is clamped before it reaches the indicator, so 1.4 draws as full and -0.2 as
    // empty; passing it as a lambda lets the indicator read it when drawing.
    LinearProgressIndicator({ progress.coerceIn(0f, 1f) }, (modifier ?: Modifier).fillMaxWidth().padding(vertical = 6.dp))
}

@Composable
fun progressBar(progress: Float, modifier: Modifier?) = UsageProgress(progress, modifier)

/** A centred progress indicator with a text. */
@Composable
fun LoadingText(text: String, modifier: Modifier = Modifier) {
    // fillMaxSize takes all the space the parent offers, and the Box centres the spinner-and-text
    // column in it.
    Box(modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            CircularProgressIndicator()
            Spacer(Modifier.height(12.dp))
            Text(text)
        }
    }
}

/**
 * LoadingPane and LoadingContent are plain aliases; GenericComposables.LoadingContent reaches this
 * composable through the latter.
 */
@Composable
fun LoadingPane(text: String, modifier: Modifier = Modifier) = LoadingText(text, modifier)

@Composable
fun LoadingContent(text: String, modifier: Modifier = Modifier) = LoadingText(text, modifier)

/** A centred error message with a retry button. */
@Composable
fun ErrorPane(message: String, modifier: Modifier?, onRetry: () -> Unit) {
    // The padding is applied after fillMaxSize, so the centred message keeps 24dp from every edge
    // of the full area.
    Box((modifier ?: Modifier).fillMaxSize().padding(24.dp), contentAlignment = Alignment.Center) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Text(message, color = MaterialTheme.colorScheme.error)
            Spacer(Modifier.height(12.dp))
            // Retry only calls onRetry; any reload and any change of state happen in the caller.
            Button(onRetry) { Text("重试") }
        }
    }
}

/** A screen: a top bar with the title (and back when [onBack] is given) around [content]. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TopBar(
    title: String,
    modifier: Modifier = Modifier,
    onBack: (() -> Unit)?,
    actions: (@Composable RowScope.() -> Unit)? = null,
    content: @Composable (PaddingValues) -> Unit,
) {
    // The navigation slot stays empty when onBack is null. content receives the Scaffold's inner
    // padding and must apply it itself to stay clear of the bar.
    Scaffold(modifier, topBar = {
        TopAppBar(
            title = { Text(title) },
            navigationIcon = { if (onBack != null) TextButton(onBack) { Text("返回") } },
            actions = { actions?.invoke(this) },
        )
    }) { padding -> content(padding) }
}

/** A plain message dialog (the way to a setting the app cannot open itself). */
fun showDialog(context: Context, title: String, message: String) {
    // A null positive-button listener means the button just dismisses the dialog. The context must
    // be able to host a dialog window, such as an Activity.
    android.app.AlertDialog.Builder(context).setTitle(title).setMessage(message).setPositiveButton("知道了", null).show()
}
