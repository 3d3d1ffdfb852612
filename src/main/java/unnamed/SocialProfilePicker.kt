package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import com.zoho.backstage.R

/**
 * The platform spinner of SocialProfileEditText: data holds the platforms that have no link yet
 * (all of them at first), and each notifyDataSetChanged tells onCountChanged how many are left.
 */
class SocialProfilePicker(context: Context, private val onCountChanged: Function1<Int, Any?>) : BaseAdapter() {
    private val inflater = LayoutInflater.from(context)

    val data: MutableList<SocialProfiles> = SocialProfiles.values.toMutableList()

    override fun getCount(): Int = data.size

    override fun getItem(position: Int): SocialProfiles = data[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun notifyDataSetChanged() {
        super.notifyDataSetChanged()
        onCountChanged.invoke(data.size)
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View =
        bind(convertView ?: inflater.inflate(R.layout.social_profile_spinner_selected_item, parent, false), data[position])

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View =
        bind(convertView ?: inflater.inflate(R.layout.social_profile_spinner_drop_down, parent, false), data[position])

    /** The platform's label, and its icon: in its own view where the row has one, else before the label. */
    private fun bind(row: View, profile: SocialProfiles): View {
        val label = row.findViewById<TextView>(R.id.social_profile_label)!!
        label.text = profile.label
        val icon = row.findViewById<ImageView>(R.id.social_profile_icon)
        if (icon != null) {
            icon.setImageResource(profile.iconRes)
        } else {
            label.setCompoundDrawablesRelativeWithIntrinsicBounds(profile.iconRes, 0, 0, 0)
        }
        return row
    }
}
