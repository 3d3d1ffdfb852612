package unnamed

import android.text.Editable
import android.text.TextWatcher

/**
 * Kind 2 is the direct chat's input: the send button is offered (full opacity) only while there is
 * text to send.
 */
class ChatInputWatcher(private val kind: Int, private val fragment: ParticipantChatFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        fragment.baseBinding.postMessage.alpha = if (s?.toString()?.trim().isNullOrEmpty()) 0.3f else 1f
    }
}
