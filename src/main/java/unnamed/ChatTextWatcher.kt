package unnamed

import android.text.Editable
import android.text.TextWatcher
import com.zoho.backstage.activity.ChatActivity

/**
 * Kind 0 is the chat screen's input: the send button is offered (full opacity) only while there is
 * text to send and the room's chat is on.
 */
class ChatTextWatcher(private val kind: Int, private val activity: ChatActivity) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        val hasText = !s?.toString()?.trim().isNullOrEmpty()
        activity.binding.sendButton.alpha = if (hasText && activity.chatEnabled) 1f else 0.5f
    }
}
