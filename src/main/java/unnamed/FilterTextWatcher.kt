package unnamed

import android.text.Editable
import android.text.TextWatcher
import com.zoho.backstage.activity.ChangeTimeZoneActivity
import java.util.Locale

/**
 * The search fields' text watchers, by kind: 0 filters the time zone screen's list by the typed
 * text (a time zone matches when its label contains it, in any case); 2 filters the exhibitor
 * list (ExhibitorsFragment.filterExhibitors).
 */
class FilterTextWatcher(private val kind: Int, private val target: Any) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        when (kind) {
            0 -> {
                val activity = target as ChangeTimeZoneActivity
                val query = s?.toString()?.trim()?.lowercase(Locale.ROOT) ?: ""
                val all = DatabaseProvider.getDatabase().timezoneDao().getAll()
                @Suppress("UNCHECKED_CAST")
                val shown = activity.getTimezones() as ArrayList<Any?>
                shown.clear()
                shown.addAll(all.filter { query.isEmpty() || it.label.lowercase(Locale.ROOT).contains(query) })
                activity.adapter?.notifyDataSetChanged()
            }
            2 -> (target as ExhibitorsFragment).filterExhibitors(s?.toString() ?: "")
        }
    }
}
