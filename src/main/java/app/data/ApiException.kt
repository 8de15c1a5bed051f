/*
 * Keeps a failed call's code and builds the exception message from it through
 * ErrorCodes.messageOf.
 */
package app.data

import com.garritec.app.data.remote.ErrorCodes

/**
 * A failed server call: the envelope's code (negative codes are made on the device) and the text
 * shown to the user, the server's message or else ErrorCodes' text for the code.
 */
class ApiException(val code: Int, serverMessage: String? = null, cause: Throwable? = null) :
    RuntimeException(ErrorCodes.INSTANCE.messageOf(code, serverMessage), cause) {
    /**
     * Throwable.message is nullable; orEmpty gives callers a non-null string.
     */
    val errorMessage: String get() = message.orEmpty()
}
