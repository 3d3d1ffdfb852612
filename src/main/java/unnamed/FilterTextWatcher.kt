package unnamed

import android.graphics.drawable.Drawable
import android.text.Editable
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.zoho.backstage.accountSettings.edit.SocialProfileEditText
import com.zoho.backstage.activity.ChangeTimeZoneActivity
import com.zoho.backstage.room.BackstageDatabase
import com.zoho.backstage.room.entities.onair.TimezonesEntity
import com.zoho.backstage.view.chip.ChipEditText
import java.util.Locale

/**
 * kind chooses the target type: 0 timezone activity, 1 ChipEditText, 2 exhibitors fragment, 3
 * binding, 4 SocialProfileEditText. A mismatched pair throws ClassCastException.
 */
class FilterTextWatcher(val kind: Int, val target: Any) : TextWatcherBase(0) {

    override fun afterTextChanged(s: Editable?) {
        when (kind) {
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
                    // Only the text before the first comma becomes the chip. For example, "a, b"
                    // adds the chip "a".
                    val commaIdx = raw.indexOf(",")
                    val firstToken = (if (commaIdx != -1) raw.substring(0, commaIdx) else raw).trim().toString()
                    // An empty first token adds no chip and leaves the text as typed.
                    if (firstToken.isNotEmpty()) {
                        editText.addChip(firstToken)
                        editText.notifyTextChanged()
                        val cleaned = StringUtils.removeDelimiter(s.toString(), delim).trim().toString()
                        // Replacing the Editable calls the watchers again, so this method
                        // re-enters with the cleaned text.
                        s.replace(0, s.length, cleaned)
                    }
                }
                val cb = editText.onEditTextChangedCallback
                // The callback sees the text after any chip was taken out, or null if s was null.
                cb?.onChanged(s?.toString())
            }
            4 -> {
                val editText = target as SocialProfileEditText
                editText.error = null
                val tv: TextView = SocialProfileEditText.getEditTextOf(editText)
                val cache = UiUtils.SPANNED_CACHE
                // Index 2 of the relative compound drawables is the end drawable.
                val drawable: Drawable? = tv.compoundDrawablesRelative[2]
                // The end drawable is hidden while the text is blank and fully opaque otherwise.
                val alpha = if (s.isNullOrBlank()) 0 else 255
                drawable?.alpha = alpha
            }
            else -> super.afterTextChanged(s)
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        when (kind) {
            1, 4 -> {
                // No-op for ChipEditText and SocialProfileEditText
            }
            else -> super.beforeTextChanged(s, start, count, after)
        }
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        when (kind) {
            0 -> {
                val activity = target as ChangeTimeZoneActivity
                val query = s.toString()
                val default = ChangeTimeZoneActivity.DEFAULT_VALUE
                val tempList = ArrayList<TimezonesEntity>()
                val dbInstance = BackstageDatabase.lazyDatabase
                activity.timezoneList = DatabaseProvider.getDatabase().timezoneDao().getAll() as ArrayList<TimezonesEntity>
                // An empty query shows every timezone. Otherwise label or value must contain the
                // query; lowercasing with Locale.ROOT keeps the match independent of the device
                // locale.
                val filtered = if (query.isEmpty()) activity.timezones as ArrayList<TimezonesEntity> else {
                    val list = ArrayList<TimezonesEntity>()
                    val lowerQuery = query.lowercase(Locale.ROOT)
                    for (tz in activity.timezones as ArrayList<TimezonesEntity>) {
                        if (tz.label.lowercase(Locale.ROOT).contains(lowerQuery) || tz.value.lowercase(Locale.ROOT).contains(lowerQuery)) list.add(tz)
                    }
                    list
                }
                val recyclerAdapter = activity.adapter!!
                val items = recyclerAdapter.items as ArrayList<TimezonesEntity>
                // The adapter's list is refilled in place rather than replaced.
                items.clear()
                items.addAll(filtered)
                recyclerAdapter.notifyDataSetChanged()
                val adapter2 = activity.adapter!!
                adapter2.notifyDataSetChanged()
            }
            1 -> {
                // ChipEditText - no-op in onTextChanged
            }
            2 -> {
                val fragment = target as ExhibitorsFragment
                fragment.filterExhibitors(s.toString())
            }
            3 -> {
                val binder = target as GeneratedBindingBase
                val container: View = binder.filtersContainer
                // 4 is View.INVISIBLE and 0 is View.VISIBLE, so this only runs the first time the
                // container is shown.
                if (container.visibility == 4) {
                    val parent = binder.root
                    // The transition must begin before the visibility change so that the change is
                    // animated.
                    TransitionHelper.beginDelayedTransition(parent as ViewGroup, null)
                    binder.filtersContainer.visibility = 0
                }
            }
        }
    }

    private fun ignoreEditOne(start: Int, count: Int, after: Int, s: CharSequence?) {}
    private fun ignoreEditTwo(start: Int, count: Int, after: Int, s: CharSequence?) {}
    private fun ignoreEditThree(start: Int, count: Int, after: Int, s: CharSequence?) {}
    private fun ignoreEditFour(start: Int, count: Int, after: Int, s: CharSequence?) {}
}
