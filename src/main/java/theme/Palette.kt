/*
 * Defines the status colours as compile-time constants with lowercase aliases, so success, warning
 * and error always equal Success, Warning and Danger.
 */
@file:JvmName("ColorPalette")
@file:JvmMultifileClass

package theme

// The app's status colours as packed Color values (sRGB ARGB in the upper 32 bits), under the
// names the screens read.
const val Primary = 0xFF1565C0L shl 32
const val Secondary = 0xFF546E7AL shl 32
const val Success = 0xFF2E7D32L shl 32
const val success = Success
const val Warning = 0xFFEF6C00L shl 32
const val warning = Warning
const val Danger = 0xFFC62828L shl 32
const val error = Danger
const val accent = 0xFFD84315L shl 32
