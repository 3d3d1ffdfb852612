package unnamed

import com.zoho.backstage.activity.ChatActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * UI steps of the chat screen. Kind 1 reloads the messages of the room's channel, oldest first,
 * then shows them, or the empty state when there are none. Without a channel only the view is
 * redrawn.
 */
class ChatRunnable(private val activity: ChatActivity, private val kind: Int) : Runnable {
    override fun run() {
        val channelId = activity.channelId
        if (channelId.isNullOrEmpty()) {
            activity.updateListVisibility()
            return
        }
        activity.compositeDisposable.add(
            AppConfig.portalApi().getChatTranscript(channelId, activity.portalId2, activity.eventId2, null, null, AppPreferences.sessionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    val messages = ArrayList(response.chatMessage)
                    if (messages.size > 1) {
                        messages.sortWith(SortComparator(15))
                    }
                    activity.chatMessages.clear()
                    activity.chatMessages.addAll(messages)
                    activity.chatListAdapter.notifyDataSetChanged()
                    activity.updateListVisibility()
                }, { error ->
                    error.findFirstRootCause()?.let { error.logFirstCause() }
                    activity.updateListVisibility()
                })
        )
    }
}
