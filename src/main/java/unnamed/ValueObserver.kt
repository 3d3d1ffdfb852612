package unnamed

import android.content.SharedPreferences

/**
 * Watches the user's stored anonymous user id: the action runs each time it changes from the
 * value given.
 */
object ValueObserver {
    private val listeners = ArrayList<SharedPreferences.OnSharedPreferenceChangeListener>()

    fun observe(value: String, onChange: () -> Unit) {
        var last = value
        val preferences = AppContextHolder.getContext().getSharedPreferences("UserDetails", 0)
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { prefs, key ->
            if (key == "anon_user_id") {
                val now = prefs.getString(key, "") ?: ""
                if (now != last) {
                    last = now
                    onChange()
                }
            }
        }
        // SharedPreferences holds its listeners weakly, so they are kept here.
        listeners.add(listener)
        preferences.registerOnSharedPreferenceChangeListener(listener)
    }
}
