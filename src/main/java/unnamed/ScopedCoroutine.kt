/*
 * Runs AppticsDbSetupCoroutine through AppticsNetworkHelper.runSetup on the preferences' database
 * wrapper and returns its result.
 */
package unnamed

class ScopedCoroutine(
    val preferences: AppticsPreferences
) {
    suspend fun run(): Any {
        val db = preferences.dbWrapper
        val lambda = AppticsDbSetupCoroutine(preferences)
        return AppticsNetworkHelper.runSetup(db, lambda)
    }
}
