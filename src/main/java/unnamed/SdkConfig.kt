package unnamed

import com.zoho.apptics.core.AppticsResourceProcessor

/** Settings of the analytics SDK read from its resource config. */
object SdkConfig {
    /** True sends engagements and reports to the server's debug endpoints. */
    @JvmStatic
    val isDebug: Boolean
        get() = AppticsResourceProcessor().debugFlag.toBoolean()
}
