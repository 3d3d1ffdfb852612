/*
 * Extends the platform so that building a trust root index and creating an SSL context are
 * reported to StrictMode as slow calls. From API 30, closeable leaks are tracked with
 * android.util.CloseGuard instead of the superclass mechanism. The object returned by
 * getStackTraceForCloseable is the one later handed to logCloseableLeak. For that reason, both
 * methods must branch on the same SDK check.
 */
package unnamed

import android.content.Context
import android.os.Build
import android.os.StrictMode
import android.util.CloseGuard

import java.security.NoSuchAlgorithmException

import javax.net.ssl.SSLContext
import javax.net.ssl.X509TrustManager

class StrictModePlatform : Platform() {
    /**
     * Keeps only the adapters whose isSupported returns true at construction time, in the listed
     * order.
     */
    val supportedProviders = run {
        listOf(
            AndroidSocketAdapter(),
            DelegatingSocketAdapter(SystemSocketAdapterFactory.instance),
            DelegatingSocketAdapter(ConscryptPlatform.factory),
            DelegatingSocketAdapter(ProviderSocketAdapterFactory.instance)
        )
            .filter { it.isSupported() }
    }

    var context: Context? = null



    override fun buildTrustRootIndex(trustManager: X509TrustManager): TrustRootIndex {
        // Reported to StrictMode as a slow call
        StrictMode.noteSlowCall("buildTrustRootIndex")
        return super.buildTrustRootIndex(trustManager)
    }

    override fun getStackTraceForCloseable(): Any? {
        return if (Build.VERSION.SDK_INT >= 30) {
            // The guard is opened right away, so a later warnIfOpen reports it unless it has been
            // closed in between.
            val closeGuard = ApiCompat.newCloseGuard()

            ApiCompat.openCloseGuard(closeGuard)

            closeGuard
        } else super.getStackTraceForCloseable()
    }

    override fun logCloseableLeak(
        stackTrace: Any?,
        message: String
    ) {
        // On API 30 and above the stack trace must be the CloseGuard from
        // getStackTraceForCloseable or the cast fails, and the message is not used.
        if (Build.VERSION.SDK_INT >= 30) {
            (stackTrace as CloseGuard).warnIfOpen()
        } else super.logCloseableLeak(stackTrace, message)
    }

    @Throws(NoSuchAlgorithmException::class)
    override fun newSSLContext(): SSLContext {
        // Reported to StrictMode as a slow call
        StrictMode.noteSlowCall("newSSLContext")
        return super.newSSLContext()
    }

}
