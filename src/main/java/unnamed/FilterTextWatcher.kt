package unnamed

import android.text.Editable
import android.text.TextWatcher
import com.zoho.backstage.activity.ChangeTimeZoneActivity
import com.zoho.backstage.view.chip.ChipEditText
import java.util.Locale

/**
 * The search fields' text watchers, by kind: 0 filters the time zone screen's list by the typed
 * text (a time zone matches when its label contains it, in any case); 2 filters the exhibitor
 * list (ExhibitorsFragment.filterExhibitors); 1 turns ChipEditText's typed text into a chip at each
 * delimiter.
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
            1 -> {
                val editText = target as ChipEditText
                editText.error = null
                val delim = editText.delimiter
                val trimmed = s?.trim()?.toString()
                // Text that is only the delimiter after trimming is erased, and no chip is added.
                if (trimmed == delim) {
                    s?.replace(0, s.length, "")
                    return
                }
                if (s?.contains(delim) == true) {
                    val raw = s.toString()
                    // Only the text before the first delimiter becomes the chip. For example, with
                    // a comma delimiter, "a, b" adds the chip "a".
                    val commaIdx = raw.indexOf(delim)
                    val firstToken = (if (commaIdx != -1) raw.substring(0, commaIdx) else raw).trim().toString()
                    // An empty first token adds no chip and leaves the text as typed.
                    if (firstToken.isNotEmpty()) {
                        editText.addChip(firstToken)
                        editText.notifyTextChanged()
                        val cleaned = s.toString().substringAfter(delim).trim().toString()
                        // Replacing the Editable calls the watchers again, so this method
                        // re-enters with the cleaned text.
                        s.replace(0, s.length, cleaned)
                    }
                }
                val cb = editText.onEditTextChangedCallback
                // The callback sees the text after any chip was taken out, or null if s was null.
                cb?.onChanged(s?.toString())
            }
        }
    }
}
