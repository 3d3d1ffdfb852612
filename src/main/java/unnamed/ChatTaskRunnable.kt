package unnamed

import com.zoho.backstage.activity.ChatActivity
import com.zoho.backstage.model.onAir.Msg

/**
 * Live events handled on the chat screen's UI thread, by kind. Kind 11: a message of the live
 * events socket ({"type": "chat", "chatId", "message": {...}}); one for this screen's channel is
 * added to the list. Kind 12: a question of the room changed; the list is redrawn.
 */
class ChatTaskRunnable(private val payload: Any?, private val kind: Int, private val activity: ChatActivity) : Runnable {
    override fun run() {
        when (kind) {
            11 -> {
                val json = UiUtils.parseJsonOrNull(payload as String?) ?: return
                if (json.optString("type") != "chat" || json.optString("chatId") != activity.channelId) {
                    return
                }
                val message = AppContextHolder.getJsonConverter().fromJson(json.optJSONObject("message")?.toString(), Msg::class.java) ?: return
                activity.chatMessages.add(message)
                activity.chatListAdapter.notifyItemInserted(activity.chatMessages.size - 1)
                activity.updateListVisibility()
            }
            else -> activity.chatListAdapter.notifyDataSetChanged()
        }
    }
}
