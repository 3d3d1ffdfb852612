/*
 * Prepares the AppticsDB, then runs SetupOnIoBlock with the preferences on IoContext.DISPATCHER.
 */
package unnamed

import com.zoho.apptics.core.AppticsDB

class AppticsDbSetupCoroutine(
    val preferences: AppticsPreferences
) {
    suspend fun AppticsDB.invokeSetup() {
        prepare()
        CoroutineBuilders.runWithContext(IoContext.DISPATCHER, SetupOnIoBlock(preferences, null))
    }
}
