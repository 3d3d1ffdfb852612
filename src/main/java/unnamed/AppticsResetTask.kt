/*
 * Resets Apptics. It reads randomId and key, empties every database table on the IO dispatcher,
 * then clears the shared preferences and writes back only the saved randomId and key plus the
 * current base_dc.
 */
package unnamed

import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

 class AppticsResetTask(private val resetter: AppticsPreferences) {

    private val sharedPreferences get() = resetter.sharedPreferences

    suspend operator fun invoke() {
        if (DebugFlags.enabled) {
            Log.d("Apptics Debug", "ResetApptics: Call to reset", null)
        }
        // These are read before the reset because clear() would drop them. A value that was
        // missing stays absent rather than being written as null.
        val rid = sharedPreferences.getString("randomId", null)
        val key = sharedPreferences.getString("key", null)
        withContext(Dispatchers.IO) {
            AppticsDatabase.getAppticsDbInstance(BackstageHelper.getContext()).resetAllTables()
        }
        val editor = sharedPreferences.edit().clear()
        if (rid != null)
            editor.putString("randomId", rid)
        if (key != null)
            editor.putString("key", key)
        editor.putString("base_dc", AppticsNetworkHelper.getInstance().getCurrentDc())
        editor.apply()
        if (DebugFlags.enabled) {
            Log.d("Apptics Debug", "ResetApptics: Reset done", null)
        }
    }

}
