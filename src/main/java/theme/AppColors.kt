@file:JvmName("AppColors")

package theme

/** The colour of an informational message (a confirmation), the same green as [success]. */
const val infoText = success
