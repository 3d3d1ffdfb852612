/*
 * Shows a chat panel for a session, networking table or exhibitor, chosen by
 * AppPreferences.moduleType. onViewCreated loads the stored chat id and join details, wires the
 * adapter, send button and input watcher, then either joins the chat or shows the empty-state
 * text. A successful join calls onAdded, which re-reads the chat id and shows the empty state.
 * Sending posts a ChannelMessage with this fragment as callback, and onChatUpdate hides the
 * progress bar. Callbacks touch views only through activity.runOnUiThread.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.DataBindingUtil
import com.zoho.backstage.R
import com.zoho.backstage.model.EventData
import com.zoho.backstage.model.eventDetails.networkResponse.EventDetailsResponse
import com.zoho.backstage.model.onAir.ChannelMessage
import com.zoho.backstage.model.onAir.ExtraProps
import com.zoho.backstage.room.entities.onair.JoinSessionDetailsResponse

class ChatFragment : BaseFragment(), ChatViewListener, ChatCallback {

    override fun onStop() {
        super.onStop()
    }

    private lateinit var binding: ModuleChatBinding
    var sessionId: String? = null
    private lateinit var joinSessionDetails: JoinSessionDetailsResponse
    private lateinit var chatListAdapter: MessageAdapter
    private var isRestricted = false
    internal val chatMessages = ArrayList<Any>()
    /**
     * Read once when the fragment is built and sent as the user value with each message, unlike
     * the sessionId field, which holds the chat id from wmsChatId.
     */
    private val userId = AppPreferences.sessionId
    private val portalId = EventData.getInstance().portalId
    private val eventId = EventData.getInstance().eventId

    /**
     * The send button's alpha doubles as its enabled state: the watcher in onViewCreated sets 1f
     * only for non-blank text, so "  " gives 0.3f and a click does nothing.
     */
    private fun onSendMessage(view: View) {
        if (view.alpha == 1.0f) {
            // Returning here leaves the typed text in the input.
            val chatId = sessionId ?: return
            val message = binding.searchInput.text.toString()
            binding.searchInput.setText("")
            binding.searchInput.clearFocus()

            val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
            // The progress bar stays visible until onChatUpdate hides it.
            binding.fragmentChatsSendMsgPb.show()
            // Nothing is sent while sessionId is still null, so a message can only be sent after a chat id has
            // been stored. The same clock reading is used both as the timestamp and as its string
            // form.
            val chatMessage = ChannelMessage(chatId, eventId, message, System.currentTimeMillis(), System.currentTimeMillis().toString(), ExtraProps(joinSessionDetails.id))
            OnAirApiCalls.sendChatMessage(portalId, userId, chatMessage, this)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The field comes from the view's existing binding, not the one made in onCreateView; if
        // none is found, all setup below is skipped.
        binding = DataBindingUtil.getBinding<ModuleChatBinding>(view) ?: return
        binding.controller.setState(PainterState(ThemeUtilsKt.getThemedDrawable(R.drawable.ic_chat)))
        sessionId = AppPreferences.wmsChatId
        joinSessionDetails = DatabaseProvider.getDatabase().joinSessionDetailsDao().getJoinSessionDetails()
        chatListAdapter = MessageAdapter(requireContext(), chatMessages, 0)
        binding.recyclerView.adapter = chatListAdapter
        binding.sendButton.setOnClickListener {
            onSendMessage(it)
        }

        ActivityRegistry.currentChat = this

        binding.searchInput.doAfterTextChanged {
            if (it?.toString().orEmpty().trim() != "") {
                binding.sendButton.alpha = 1f
            } else {
                binding.sendButton.alpha = 0.3f
            }
        }

        // A module type other than these three fetches nothing and shows no empty-state text.
        when (AppPreferences.moduleType) {
            "SESSIONS" -> {
                // rDet must contain an "&": its second segment is compared with SESSION_ENDED, so
                // for "a&b" the value tested is "b"; without an "&" the index throws.
                if (joinSessionDetails.rDet.split("&")[1] != ConferenceRole.SESSION_ENDED) {
                    isRestricted = true
                    fetchChatMessages()
                } else {
                    isRestricted = false
                    activity?.runOnUiThread {
                        showEmptyChatMessage()
                    }
                }
                if (joinSessionDetails.rDet.split("&")[1] == ConferenceRole.SESSION_ENDED) binding.fragmentModuleChatsSendCl.hide()
                else binding.fragmentModuleChatsSendCl.show()
            }
            "NETWORKING" -> {
                isRestricted = true
                fetchChatMessages()
            }
            "EXHIBITORS" -> {
                isRestricted = true
                fetchChatMessages()
            }
        }
    }

    fun fetchChatMessages() {
        // A null or empty chat id means the user has not joined yet, so the matching add-myself
        // call is made; its !! arguments throw if the stored ids are null.
        if (sessionId.isNullOrEmpty()) {
            when (AppPreferences.moduleType) {
                "SESSIONS" -> {
                    AppConfig.portalApi()
                        .addMyselfToSessionChat(EventDetailsResponse.instance.portal.id, AppPreferences.moduleId!!, AppPreferences.sessionId)
                        .doOnSuccess {
                            // onAdded gets an empty list whatever the response holds.
                            onAdded(emptyList<Any>())
                        }
                        .subscribe()
                }
                "NETWORKING" -> {
                    AppConfig.portalApi()
                        .addMyselfToNetworkChat(EventDetailsResponse.instance.portal.id, AppPreferences.networkTableId!!, AppPreferences.sessionId)
                        .doOnSuccess {
                            onAdded(emptyList<Any>())
                        }
                        .doOnError {

                        }
                        .subscribe()
                }
                "EXHIBITORS" -> {
                    AppConfig.portalApi()
                        .addMyselfToExhibitorChat(EventDetailsResponse.instance.portal.id, AppPreferences.exhibitorId!!, AppPreferences.moduleId!!, AppPreferences.sessionId)
                        .doOnSuccess {
                            onAdded(emptyList<Any>())
                        }
                        .subscribe()
                }
            }
        } else {
            activity?.runOnUiThread {
                showEmptyChatMessage()
            }
        }
    }

    override fun onChatUpdate(message: String) {
        // The message text is ignored; only the send progress bar is hidden, on the UI thread.
        activity?.runOnUiThread {
            binding.fragmentChatsSendMsgPb.hide()
        }
    }

    /**
     * Must run on the UI thread, which each caller in this class ensures with runOnUiThread. A
     * RoleUtils message wins, and the string resource is the fallback when it returns null.
     */
    fun showEmptyChatMessage() {
        binding.controller.state?.signals?.set(true)
        if (joinSessionDetails.rDet.split("&")[1] != ConferenceRole.SESSION_ENDED) {
            when (AppPreferences.moduleType) {
                "NETWORKING" -> {
                    binding.controller.state?.pending?.set(RoleUtils.getMessage("msg.lounge.start.chat.empty") ?: getString(R.string.chat_empty_lounge))
                }
                "EXHIBITORS" -> {
                    binding.controller.state?.pending?.set(RoleUtils.getMessage("msg.expo.chat.empty") ?: getString(R.string.chat_empty_exhibitor))
                }
                else -> {
                    binding.controller.state?.pending?.set(RoleUtils.getMessage("msg.session.start.chat.empty") ?: getString(R.string.chat_empty))
                }
            }
        } else {
            // An ended session gets this text whatever the module type.
            binding.controller.state?.pending?.set(getString(R.string.session_ended_text))
        }
    }

    override fun refreshChatList() {
        activity?.runOnUiThread {
            showEmptyChatMessage()
        }
    }

    fun onAdded(chatMessage: List<*>) {
        // Re-reading the stored chat id lets the next send and fetch use it.
        sessionId = AppPreferences.wmsChatId
        activity?.runOnUiThread {
            showEmptyChatMessage()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        // This local binding shadows the field, which is filled later in onViewCreated.
        val binding = ModuleChatBinding.inflate(inflater, container, false)
        return binding.root
    }
}
