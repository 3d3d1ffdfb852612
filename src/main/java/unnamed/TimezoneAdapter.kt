package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zoho.backstage.R
import com.zoho.backstage.activity.ChangeTimeZoneActivity
import com.zoho.backstage.room.entities.onair.TimezonesEntity
import java.util.Locale

/**
 * The time zones of the time zone screen; the user's own one is marked. A tap makes it the user's
 * time zone.
 */
class TimezoneAdapter(activity: ChangeTimeZoneActivity, listItems: List<*>?, context: ChangeTimeZoneActivity) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val context: ChangeTimeZoneActivity = activity

    // listItems must be a non-null ArrayList, since this cast throws for null or any other List.
    val items: ArrayList<*> = listItems as ArrayList<*>
    val binder: ChangeTimeZoneActivity = context

    override fun getItemCount(): Int = (items as ArrayList<TimezonesEntity>).size

    override fun onBindViewHolder(holderV: RecyclerView.ViewHolder, position: Int) {
        val holder = holderV as TimezoneViewHolder
        val actvity = context
        val userTimeZone = AppPreferenceStore.getTimeZone()
        items[position].let {
            val textValue = it as TimezonesEntity
            holder.textView.text = textValue.label
            // Locale.ROOT keeps the case-insensitive match independent of the device
            // language; both branches set background and end drawable because a recycled
            // row keeps its last values.
            if (textValue.value.lowercase(Locale.ROOT) == userTimeZone.lowercase(Locale.ROOT)) {
                holder.textView.setBackgroundColor(actvity.resources.getColor(R.color.zircon))
                holder.textView.setCompoundDrawablesWithIntrinsicBounds(null, null, actvity.getDrawable(R.drawable.ic_select), null)
            } else {
                holder.textView.setBackgroundColor(actvity.resources.getColor(R.color.white))
                holder.textView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            }
            holder.textView.setOnClickListener {
                AppPreferenceStore.setTimeZone(textValue.value)
                binder.onTimezoneSelected()
                // Rebinds every row so the checkmark leaves the old selection and appears
                // on the new one.
                notifyDataSetChanged()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // This list uses a plain layout and looks up its text view directly instead of a binding.
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.item_timezone, parent, false)
        return TimezoneViewHolder(view).apply {
            textView = view.findViewById(R.id.item_timezone_name_tv)
        }
    }
}
