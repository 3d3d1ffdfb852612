package unnamed

import android.content.Intent
import android.view.View
import com.zoho.backstage.activity.ChatActivity

/**
 * Clicks of the chat screen: id 0 is the send button, id 1 the attach button, which opens the
 * system's file chooser.
 */
class ChatClickListener(private val activity: ChatActivity, private val id: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (id) {
            0 -> activity.onSendMessage(view)
            else -> activity.startActivityForResult(
                Intent.createChooser(Intent(Intent.ACTION_GET_CONTENT).setType("*/*").addCategory(Intent.CATEGORY_OPENABLE), null),
                ChatActivity.ATTACH_REQUEST_CODE
            )
        }
    }
}
