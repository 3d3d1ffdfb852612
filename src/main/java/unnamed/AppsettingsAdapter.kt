package unnamed

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.zoho.backstage.R
import com.zoho.backstage.onboarding.OnBoardingActivity

/**
 * Rows of the app settings screen: the onboarding tour again, the privacy settings and the
 * privacy policy. onClose closes the settings screen.
 */
class AppsettingsAdapter(
    val flavorCommunicator: FlavorCommunicator,
    val onClose: () -> Unit
) : RecyclerView.Adapter<AppsettingsAdapter.ItemHolder>() {

    class ItemHolder(val binding: AppSettingsItemBinding) : RecyclerView.ViewHolder(binding.root)

    private val titles = intArrayOf(R.string.take_a_tour, R.string.privacy, R.string.privacy_policy)

    override fun getItemCount() = titles.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder =
        ItemHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.app_settings_item, parent, false))

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        holder.binding.title.setText(titles[position])
        holder.binding.icon.setImageResource(R.drawable.ic_settings)
        holder.binding.root.setOnClickListener { view ->
            val context = view.context
            val intent = when (titles[position]) {
                // From settings, onboarding is a tour: its button reads "exit" and only closes it.
                R.string.take_a_tour -> Intent(context, OnBoardingActivity::class.java).putExtra("extra_from_take_a_tour", true)
                R.string.privacy -> Intent().setClassName(context, "com.zoho.backstage.PrivacySettingsActivity")
                else -> Intent().setClassName(context, "com.zoho.backstage.activity.PrivacyPolicyActivity")
                    .putExtra("url", flavorCommunicator.context.getString(R.string.privacy_policy_url))
            }
            context.startActivity(intent)
        }
    }
}
