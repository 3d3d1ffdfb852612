package unnamed

import javax.inject.Provider

/** Helpers for providers. */
object ProviderUtils {
    /** A provider that asks [provider] once, on first use, and then keeps giving that instance. */
    fun <T> single(provider: Provider<T>): Provider<T> {
        val instance by lazy { provider.get() }
        return Provider { instance }
    }
}
