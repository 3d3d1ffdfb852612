/*
 * Shows a direct chat between the current user and one other profile, which the "profileId"
 * argument names. onViewCreated resolves that profile and the stored direct chat. With a known
 * chat id it fetches the messages; otherwise it asks for the direct chat, and refreshWmsChatId
 * later picks up the stored id. Sending posts a ChannelMessage with this fragment as the listener,
 * and the live session's listener reloads the messages whenever one for this chat arrives; that
 * listener is registered in onViewCreated and removed in onDestroyView. Listener callbacks are
 * moved to the UI thread before they touch views.
 */
package unnamed

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.databinding.DataBindingUtil
import com.zoho.backstage.R
import com.zoho.backstage.model.EventData
import com.zoho.backstage.model.eventDetails.networkResponse.EventDetailsResponse
import com.zoho.backstage.model.onAir.ChannelMessage
import com.zoho.backstage.model.onAir.ExtraProps
import com.zoho.backstage.model.onAir.ProfileMetas
import com.zoho.backstage.room.BackstageDatabase
import com.zoho.backstage.room.entities.onair.JoinSessionDetailsResponse

class ParticipantChatFragment : BaseFragment2(), ChatMessageListener, DirectChatListener, View.OnClickListener {

    lateinit var baseBinding: ChatFragmentBinding
    lateinit var chatListAdapter: MessageAdapter
    /**
     * The same list instance is handed to chatListAdapter in onViewCreated.
     */
    val messages= ArrayList<Any>()
    /**
     * Null until a stored direct chat has an id; sending is skipped while it is null.
     */
    private var wmsChatId:String?=null
    private lateinit var userProfile:ProfileMetas
    lateinit var joinSessionDetails: JoinSessionDetailsResponse
    /**
     * These three values are read once, when the fragment object is created, so later changes in
     * AppPreferences or EventData are not seen.
     */
    private val currentUserId= AppPreferences.sessionId
    private val portalId= EventData.getInstance().portalId
    private val eventId=EventData.getInstance().eventId
    private val database= DatabaseProvider.getDatabase()
    /**
     * The conversation's live listener: while it is open, the live-events session hands it the chat
     * messages (chat type 4). One of this chat (another member's, or the echo of one sent here)
     * loads the chat's messages again, as opening it does.
     */
    private val chatReporter = ChatMessageReporter(object : CustomMessageSender {
        override fun wmsCustomMessage(message: String) {
            // Messages from other chats are ignored by matching their "chid" field against this
            // chat's id.
            if (UiUtils.parseJsonOrNull(message)?.optString("chid") == wmsChatId) {
                OnAirApiCalls.fetchChats(wmsChatId!!, database.liveEventDao().getLiveEventId(EventDetailsResponse.instance.event.id),
                    DispatchFunction(19, this@ParticipantChatFragment), 0x20)
            }
        }
    })


    /**
     * Sends only while the button is fully opaque and the chat id is known; otherwise the tap does
     * nothing.
     */
    private fun onSendMessage(view: View) {
        if (view.alpha == 1f && wmsChatId != null) {
            val message=baseBinding.appointmentChatMessage.text.toString()
            // The input is cleared and the keyboard hidden before the request is made, and the
            // progress bar is shown while the message is sent.
            baseBinding.appointmentChatMessage.setText("")
            baseBinding.appointmentChatMessage.clearFocus()
            val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
            baseBinding.fragmentParticipantChatSendMsgPb.show()
            // Both the time field and the string id take the current time in milliseconds.
            val msgObj=ChannelMessage(wmsChatId!!,eventId,message,System.currentTimeMillis(),System.currentTimeMillis().toString(),
                ExtraProps(joinSessionDetails.id))
            OnAirApiCalls.sendChatMessage(portalId, currentUserId, msgObj, this)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Returns before any setup when the view has no data binding.
        val binding=DataBindingUtil.getBinding<ChatFragmentBinding>(view) ?: return
        baseBinding=binding
        baseBinding.onAirChatEmptyLayout.state = PainterState(getThemedDrawable(R.drawable.ic_chat))
        // One-to-one meetings show a plain chat label without drawables, and below, their label
        // gets no click listener.
        if(AppPreferences.moduleType=="ONE-ONE_MEETING"){
            baseBinding.chatType.text=RoleUtils.getMessage("lbl.chat")
            baseBinding.chatType.setCompoundDrawables(null,null,null,null)
        }
        val db= DatabaseProvider.getDatabase()
        joinSessionDetails=db.joinSessionDetailsDao().getJoinSessionDetails()
        ActivityRegistry.participantChatFragment=this
        // Throws when the argument is missing or when no stored profile has that id.
        userProfile= database.profileMetaDao().getProfileMeta(arguments?.getString("profileId")!!)!!
        // The empty-state text depends on the module type; it prefers the server message and falls
        // back to a local string when that message is null.
        if(AppPreferences.moduleType=="NETWORKING"){
            baseBinding.onAirChatEmptyLayout.state?.pending?.set(RoleUtils.getMessage("msg.lounge.start.chat.empty")?:this.resourceString(R.string.chat_empty_lounge))
        }else if(AppPreferences.moduleType=="EXHIBITORS"){
            baseBinding.onAirChatEmptyLayout.state?.pending?.set(RoleUtils.getMessage("msg.expo.chat.empty")?:this.resourceString(R.string.chat_empty_exhibitor))
        }else{
            baseBinding.onAirChatEmptyLayout.state?.pending?.set(RoleUtils.getMessage("msg.session.start.chat.empty")?:this.resourceString(R.string.chat_empty))
        }
        wmsChatId=database.directChatDao().getDirectChat(userProfile.id)?.wmsChatId
        baseBinding.profileSummary = ProfileSummaryView(this.requireContext(), userProfile)
        chatListAdapter=MessageAdapter(this.requireContext(),messages,0)
        baseBinding.appointmentChatList.adapter=chatListAdapter
        baseBinding.postMessage.setOnClickListener { onSendMessage(it!!) }

        baseBinding.appointmentChatMessage.addTextChangedListener(ChatInputWatcher(2,this))
        if(AppPreferences.moduleType!="ONE-ONE_MEETING")
            baseBinding.chatType.setOnClickListener(this)
        baseBinding.chatClose.setOnClickListener(this)
        // The stored chat decides the path: with an id, the messages are fetched directly;
        // otherwise the direct chat is requested with fetchDirectChat.
        val chatEntity=database.directChatDao().getDirectChat(userProfile.id)
        if(chatEntity!=null && chatEntity.wmsChatId !=null){
            OnAirApiCalls.fetchChats(wmsChatId!!,database.liveEventDao().getLiveEventId(EventDetailsResponse.instance.event.id),
                DispatchFunction(19, this), 0x20)
        }else{
            OnAirApiCalls.fetchDirectChat(portalId,eventId, userProfile.id,this)
        }
        // Registered after the first load starts; onDestroyView removes it with the same session
        // id and type.
        WmsSessions.addChatListener(WmsConnector.sessionId, 4, chatReporter)
    }

    override fun onDestroyView() {
        // Removed before the views go, so the listener does not outlive the view.
        WmsSessions.removeChatListener(WmsConnector.sessionId, 4, chatReporter)
        super.onDestroyView()
    }

    /**
     * Only the back-to-direct id and the close id are handled; the back one dismisses this chat
     * and opens ChatTabsFragment on the parent fragment manager.
     */
    override fun onClick(view: View?) {
        when(view!!.id) {
            R.id.fragment_participant_chat_back_todirect_tv -> {
                dismiss()
                val chatTabs=ChatTabsFragment()
                chatTabs.show(this.getParentFragmentManager(),"ChatsFragment")
            }
            R.id.fragment_participant_chat_close_iv     -> {
                dismiss()
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Throws if the host activity is not an EventActivity2; navigation is set up before the
        // dismissal goes on.
        val activity = UiUtils.findActivity(context) as EventActivity2
        activity.setupNavigation()
        super.onDismiss(dialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        return ChatFragmentBinding.inflate(
            inflater,
            container,
            false
        ).root
    }

    /**
     * Callbacks may arrive off the main thread, so the work is posted to the UI thread; when no
     * activity is attached, it is dropped.
     */
    override fun onError(errMsg: String) {
        activity?.runOnUiThread(UiTask(errMsg, 23, this))
    }
    override fun onChatsLoaded() {
        activity?.runOnUiThread(ParticipantChatTask(this, 0))
    }

    /**
     * Keeps the current id when the stored chat is missing or has no id.
     */
    override fun refreshWmsChatId() {
        val chatEntity=database.directChatDao().getDirectChat(userProfile.id)
        chatEntity?.wmsChatId?.let {
            wmsChatId=it
        }
    }

}
