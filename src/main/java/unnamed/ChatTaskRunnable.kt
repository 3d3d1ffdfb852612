package unnamed

import com.zoho.backstage.activity.ChatActivity
import com.zoho.backstage.model.onAir.Msg

/**
 * Live events handled on the chat screen's UI thread, by kind. Kind 11: a chat message of the live
 * events socket, as the chat's listener (ChatMessageReporter) passes it on ({"chid", "msg": {...},
 * "msgid", "time", ...}); one of this screen's channel is added to the list, with the time and id
 * of its envelope. Kind 12: a question of the room changed; the list is redrawn.
 */
class ChatTaskRunnable(private val payload: Any?, private val kind: Int, private val activity: ChatActivity) : Runnable {
    override fun run() {
        when (kind) {
            11 -> {
                val json = UiUtils.parseJsonOrNull(payload as String?) ?: return
                if (json.optString("chid") != activity.channelId) {
                    return
                }
                val message = AppContextHolder.getJsonConverter().fromJson(json.optJSONObject("msg")?.toString(), Msg::class.java) ?: return
                message.time = json.optString("time")
                message.msgid = json.optString("msgid")
                activity.chatMessages.add(message)
                activity.chatListAdapter.notifyItemInserted(activity.chatMessages.size - 1)
                activity.updateListVisibility()
            }
            else -> activity.chatListAdapter.notifyDataSetChanged()
        }
    }
}
