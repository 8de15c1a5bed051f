/*
 * Maps the membership screen's error and message colours onto Danger and Primary.
 */
@file:JvmName("ColorPalette")
@file:JvmMultifileClass

package theme

// The membership screen's error and progress text colours.
const val errorTextColor = Danger
const val messageTextColor = Primary
