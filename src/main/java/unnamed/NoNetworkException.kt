package unnamed

import java.io.IOException

/**
 * A request not sent because the device is offline.
 */
class NoNetworkException : IOException("No network connection")
