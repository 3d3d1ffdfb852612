@file:JvmName("ExceptionUtils")

package unnamed

import android.util.Log
import io.reactivex.exceptions.CompositeException
import io.reactivex.exceptions.OnErrorNotImplementedException
import io.reactivex.exceptions.UndeliverableException

private const val TAG = "RequestError"

/**
 * The error a failed request really ended with: Rx's wrappers (a composite of several errors, an
 * undeliverable or unhandled error) are opened to the first error inside. Null when a composite
 * holds none.
 */
fun Throwable.findFirstRootCause(): Throwable? {
    var error: Throwable = this
    while (true) {
        error = when {
            error is CompositeException -> error.exceptions.firstOrNull() ?: return null
            (error is UndeliverableException || error is OnErrorNotImplementedException) && error.cause != null -> error.cause!!
            else -> return error
        }
    }
}

/**
 * Logs the failure with its whole chain of causes.
 */
fun Throwable.logFirstCause() {
    Log.e(TAG, "request failed", this)
}

/**
 * Logs what the root cause says: its type and message.
 */
fun Throwable.writeErrorDetails(cause: Throwable) {
    Log.w(TAG, cause.javaClass.name + ": " + cause.message)
}
