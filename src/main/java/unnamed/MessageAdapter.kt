package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.text.format.DateUtils
import androidx.recyclerview.widget.RecyclerView
import com.zoho.backstage.model.onAir.ChannelMessage
import com.zoho.backstage.model.onAir.Msg

/**
 * The messages of a chat (layout item_chat), as sent (ChannelMessage) or as read back from the
 * channel (Msg): who sent it, from the room's members or the stored profile metas, the text and
 * how long ago. The list is the caller's and is read as it changes.
 */
class MessageAdapter(
    private val context: Context,
    private val messages: MutableList<*>,
    private val flag: Int
) : RecyclerView.Adapter<BindingViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder =
        BindingViewHolder(ItemChatBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun getItemCount(): Int = messages.size

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val binding = holder.binding as ItemChatBinding
        val item = messages[position]
        val text: String?
        val time: Long?
        val memberId: String?
        when (item) {
            is ChannelMessage -> {
                text = item.message
                time = item.time
                memberId = item.extraProps?.memberId
            }
            is Msg -> {
                text = item.message
                time = item.time?.toLongOrNull()
                memberId = item.extraProps?.memberId
            }
            else -> {
                text = item?.toString()
                time = null
                memberId = null
            }
        }
        binding.messageText.text = text
        binding.senderText.text = senderName(memberId)
        binding.timeText.text = if (time == null) "" else
            DateUtils.getRelativeTimeSpanString(time, System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS)
    }

    /** A member of the room by member id, else a profile by that id, else the id itself. */
    private fun senderName(memberId: String?): String? {
        if (memberId == null) {
            return null
        }
        val database = DatabaseProvider.getDatabase()
        val member = database.onAirRoomMemberDao().getAll().firstOrNull { it.id == memberId }
        if (member?.name != null) {
            return member.name
        }
        return database.profileMetaDao().getProfileMeta(memberId)?.name ?: memberId
    }
}
