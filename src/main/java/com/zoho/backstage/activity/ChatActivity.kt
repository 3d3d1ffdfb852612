/*
 * Hosts a chat screen for one of three modules (exhibitor, networking lounge or session). When no
 * channel id is stored yet, it joins the module's chat channel through the portal API, and it then
 * sends typed messages and receives live-events traffic. The list adapter and this activity share
 * chatMessages: refreshChatList posts a ChatRunnable to the UI thread, and updateListVisibility
 * switches between the list and an empty state based on its size. Live messages arrive through
 * chatReporter, which is registered with WmsSessions in initContent and removed in onDestroy,
 * while session events for questions, replies, reactions and polls are parsed into OnAirCache.
 * initContent must run before any send, because it sets channelId and joinSessionDetails.
 */
package com.zoho.backstage.activity

import unnamed.DatabaseProvider

import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.Toolbar
import com.zoho.backstage.R
import com.zoho.backstage.model.onAir.ChannelMessage
import com.zoho.backstage.model.onAir.ExtraProps
import com.zoho.backstage.model.onAir.OnAirRoomPolls
import com.zoho.backstage.model.onAir.OnAirRoomQnReactions
import com.zoho.backstage.model.onAir.OnAirRoomQnReplies
import com.zoho.backstage.model.onAir.OnAirRoomQuestions
import com.zoho.backstage.model.onAir.ProfileMetas
import com.zoho.backstage.model.onAir.SendMessageRequest
import com.zoho.backstage.room.BackstageDatabase
import com.zoho.backstage.room.entities.onair.JoinSessionDetailsResponse
import java.util.ArrayList
import java.util.Hashtable
import org.json.JSONException
import unnamed.ActivityRegistry
import unnamed.AppConfig
import unnamed.AppContextHolder
import unnamed.AppPreferences
import unnamed.ActivityChatBinding
import unnamed.ChatClickListener
import unnamed.ChatEventListener
import unnamed.ChatMessageReporter
import unnamed.ChatRunnable
import unnamed.ChatTaskRunnable
import unnamed.ChatTextWatcher
import unnamed.ConferenceRole
import unnamed.DispatchTask
import unnamed.EdgeToEdgeKt
import unnamed.EventActivity2
import unnamed.RoleUtils
import unnamed.UiUtils
import unnamed.MessageAdapter
import unnamed.OnAirCache
import unnamed.ValueObserver
import unnamed.WmsConnector
import unnamed.WmsSessions
import unnamed.hide
import unnamed.show

class ChatActivity : EventActivity2(), ChatEventListener {
    /**
     * Created in initContent with chatMessages and DEFAULT_FLAG; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var chatListAdapter: MessageAdapter

    /**
     * Starts from AppPreferences.wmsChatId and is filled from the join response in initContent
     * when that is null or empty; onSendMessage dereferences it with !!, so it must be set before
     * a send.
     */
    var channelId: String? = null
    /**
     * Loaded from the Room DAO in initContent; its rDet decides whether session chat is on, and
     * its id goes into the ExtraProps of every sent message.
     */
    lateinit var joinSessionDetails: JoinSessionDetailsResponse

    /**
     * Becomes true once initContent matches EXHIBITORS, NETWORKING, or SESSIONS with chat not
     * disabled; it stays false for any other moduleType.
     */
    var chatEnabled = false

    // Messages as sent (ChannelMessage) and as read back from the channel (Msg).
    val chatMessages: MutableList<Any?> = ArrayList<Any?>()
    /**
     * Inflated on first access, which happens through chatView in the contentView getter, so
     * binding and chatView refer to the same view tree.
     */
    val binding by lazy { ActivityChatBinding.inflate(this.layoutInflater) }
    private val chatView by lazy { binding.root }
    /**
     * Read once when the activity is constructed, so later changes to AppPreferences.sessionId do
     * not reach this instance's API calls.
     */
    private val token = AppPreferences.sessionId

    private val database = DatabaseProvider.getDatabase()

    /**
     * The chat's live listener: the live-events session hands it the chat messages (chat type 4)
     * while the screen is open, and it passes each on to wmsCustomMessage.
     */
    private val chatReporter = ChatMessageReporter(this)

    companion object {
        const val DEFAULT_FLAG = 0
        const val ATTACH_REQUEST_CODE = 14
    }

    override val contentView: View
        get() = chatView

    override val customToolbar: Toolbar
        get() = binding.activityChatTb

    override fun initContent(savedInstanceState: Bundle?) {
        // A back press finishes the activity directly.
        EdgeToEdgeKt.addOnBackPressedCallback(this) {
            finish()
        }
        // Registers chatReporter for chat type 4 under the current connector session; onDestroy
        // removes it with the same three arguments, so the two calls must match.
        WmsSessions.addChatListener(WmsConnector.sessionId, 4, chatReporter)
        // Registers this activity globally as the chat listener; onDestroy clears the entry only
        // if it still points here.
        ActivityRegistry.chatListener = this

        // Whenever anonUserId changes, the shown messages are dropped and the list is rebuilt
        // through refreshChatList.
        ValueObserver.observe(AppPreferences.anonUserId) {
            chatMessages.clear()
            refreshChatList()
        }
        channelId = AppPreferences.wmsChatId

        // Must be assigned here, before the SESSIONS branch below reads rDet from it.
        joinSessionDetails = database.joinSessionDetailsDao().getJoinSessionDetails()

        chatListAdapter = MessageAdapter(this, chatMessages, DEFAULT_FLAG)
        binding.activityChatListRv.adapter = chatListAdapter

        // Both buttons use ChatClickListener and differ only in its integer code: 0 on the send
        // button and 1 on the attach button.
        binding.sendButton.setOnClickListener(ChatClickListener(this, 0))

        binding.attachButton.setOnClickListener(ChatClickListener(this, 1))

        binding.messageInput.addTextChangedListener(ChatTextWatcher(0, this))
        EdgeToEdgeKt.setSystemBarStyle(this, getColor(R.color.port_gore), 0)
        // Picks the join call by module; with any other moduleType no branch runs, so chatEnabled
        // stays false and refreshChatList is not called here.
        when (AppPreferences.moduleType) {
            "EXHIBITORS" -> {
                chatEnabled = true
                // A stored channel id skips the join call. Otherwise the join response's private
                // channel id is saved to preferences and to the field, and only a non-empty id
                // triggers a refresh, so an empty one leaves the list untouched.
                if (channelId.isNullOrEmpty()) {
                    AppConfig.portalApi().addMyselfToExhibitorChat(
                        portalId2,
                        AppPreferences.exhibitorId!!,
                        AppPreferences.roomId!!,
                        token
                    )
                        .doOnSuccess { sessionRoomChatResponse ->
                            if (sessionRoomChatResponse.privateChannel.wmsChatId.isNotEmpty()) {
                                AppPreferences.wmsChatId = sessionRoomChatResponse.privateChannel.wmsChatId
                                channelId = sessionRoomChatResponse.privateChannel.wmsChatId

                                refreshChatList()
                            }
                        }
                        .subscribe()

                } else {
                    refreshChatList()
                }
            }

            "NETWORKING" -> {
                chatEnabled = true
                // Same join pattern as for exhibitors but against the networking table; the id is
                // stored inside map, which runs for the emitted response.
                if (channelId.isNullOrEmpty()) {
                    AppConfig.portalApi().addMyselfToNetworkChat(
                        portalId2,
                        AppPreferences.networkTableId!!,
                        token
                    )
                        .map { sessionRoomChatResponse ->
                            if (sessionRoomChatResponse.privateChannel.wmsChatId.isNotEmpty()) {
                                AppPreferences.wmsChatId = sessionRoomChatResponse.privateChannel.wmsChatId
                                channelId = sessionRoomChatResponse.privateChannel.wmsChatId

                                refreshChatList()
                            }
                        }
                        .doOnError { }
                        .subscribe()

                } else {
                    refreshChatList()
                }
            }

            "SESSIONS" -> {
                // The second "&"-separated part of rDet tells whether chat is disabled for the session.
                if (joinSessionDetails.rDet.split("&")[1] != ConferenceRole.CHAT_DISABLED) {
                    chatEnabled = true
                    if (channelId.isNullOrEmpty()) {
                        AppConfig.portalApi().addMyselfToSessionChat(
                            portalId2,
                            AppPreferences.roomId!!,
                            token
                        )
                            .doOnSuccess { sessionRoomChatResponse ->
                                if (sessionRoomChatResponse.privateChannel.wmsChatId.isNotEmpty()) {
                                    AppPreferences.wmsChatId = sessionRoomChatResponse.privateChannel.wmsChatId
                                    channelId = sessionRoomChatResponse.privateChannel.wmsChatId
                                    refreshChatList()
                                }
                            }.subscribe()

                    } else {
                        refreshChatList()
                    }
                } else {
                    chatEnabled = false
                    refreshChatList()
                }
            }
        }
    }

    /**
     * Hides the list and raises the empty state's signals flag. The text comes from
     * RoleUtils.getMessage by key and falls back to a string resource when that returns null. Any
     * moduleType other than NETWORKING or EXHIBITORS, SESSIONS included, gets the session text.
     */
    fun updateEmptyState() {
        binding.activityChatListRv.hide()
        binding.emptyStateBinding.state?.signals?.set(true)
        if (AppPreferences.moduleType == "NETWORKING") {
            binding.emptyStateBinding.state?.pending?.set(
                RoleUtils.getMessage(
                    "msg.lounge.start.chat.empty"
                ) ?: getString(R.string.chat_empty_lounge)
            )
        } else if (AppPreferences.moduleType == "EXHIBITORS") {
            binding.emptyStateBinding.state?.pending?.set(
                RoleUtils.getMessage(
                    "msg.expo.chat.empty"
                ) ?: getString(R.string.chat_empty_exhibitor)
            )
        } else {
            binding.emptyStateBinding.state?.pending?.set(
                RoleUtils.getMessage(
                    "msg.session.start.chat.empty"
                ) ?: getString(R.string.chat_empty)
            )
        }
    }

    /**
     * Acts only when the tapped view's alpha is exactly 1f, so a view at 0.5f ignores the tap. The
     * input is read and cleared, and the keyboard is hidden, before the request is built; the
     * progress bar is then shown.
     */
    fun onSendMessage(view: View) {
        if (view.alpha == 1f) {
            val message = binding.messageInput.text.toString()
            binding.messageInput.setText("")
            binding.messageInput.clearFocus()
            (view.context.getSystemService(
                INPUT_METHOD_SERVICE
            ) as InputMethodManager)
                .hideSoftInputFromWindow(view.windowToken, 0)

            binding.activityChatSendMsgPb.show()
            // Two separate currentTimeMillis calls fill the numeric time and its string form, so
            // the two can differ by a millisecond; channelId!! throws if no channel was joined.
            val channelMessageBody = ChannelMessage(
                channelId!!,
                eventId2,
                message,
                System.currentTimeMillis(),
                System.currentTimeMillis().toString(),
                ExtraProps(joinSessionDetails.id)
            )
            // SESSIONS messages go through the room-specific endpoint with roomId!!, and every
            // other module posts to the generic channel endpoint.
            val portalAPICall =
                if (AppPreferences.moduleType == "SESSIONS") {
                    AppConfig.portalApi().sendSessionChatMessage(
                        portalId2,
                        AppPreferences.roomId!!, token, SendMessageRequest(channelMessageBody)
                    )
                } else {
                    AppConfig.portalApi().sendChannelMessage(
                        portalId2, token,
                        SendMessageRequest(channelMessageBody)
                    )
                }

            // The response is discarded; the subscription is added to compositeDisposable so its
            // lifetime is tied to that container.
            compositeDisposable.add(portalAPICall
                .map { }
                .subscribe())
        }
    }

    override fun eventBasedChatMessages(tempMessage: Hashtable<String?, Any?>) {
    }

    override fun exhibitorBasedWmsMessage(props: Hashtable<String, Any>) {
    }

    override fun galleryData(data: String) {
    }

    /**
     * Converts the JSON text under "msg" into ProfileMetas and stores it; the !! throws if the
     * converter returns null.
     */
    override fun sessionPublishProfile(props: Hashtable<String, Any>) {
        database.profileMetaDao().insert(
            AppContextHolder.getJsonConverter().fromJson(
                props["msg"] as String?,
                ProfileMetas::class.java
            )!!
        )
    }

    override fun republishedEvent() {
    }

    /**
     * Hands the text to ChatTaskRunnable with code 11 on the UI thread; runOnUiThread runs it at
     * once when already on that thread and queues it otherwise.
     */
    override fun wmsCustomMessage(message: String) {
        runOnUiThread(ChatTaskRunnable(message, 11, this))
    }

    override fun networkTableUpdate(props: Hashtable<String, Any>) {
    }

    /**
     * Dispatches on the integer form of props["id"]: a null id matches no branch, and a
     * non-numeric one throws NumberFormatException. Each branch parses props["msg"] as JSON and
     * reads one key. A null msg makes the chain yield null, whose toString() is the text "null",
     * and that text is what the converter or the remove call then receives.
     */
    @Throws(JSONException::class)
    override fun sessionBasedWmsMessage(props: Hashtable<String, Any>) {
        when ((props["id"] as String?)?.toInt()) {
            ConferenceRole.QUESTION_ADDED -> {
                OnAirCache.upsertQuestion(
                    AppContextHolder.getJsonConverter().fromJson(
                        (props["msg"] as String?)?.let { UiUtils.parseJsonOrThrow(it) }?.get("onAirRoomQuestion").toString(),
                        OnAirRoomQuestions::class.java
                    )
                )
            }

            ConferenceRole.REPLY_ADDED -> {
                OnAirCache.onAirReplies.add(
                    AppContextHolder.getJsonConverter().fromJson(
                        (props["msg"] as String?)?.let { UiUtils.parseJsonOrThrow(it) }?.get("onAirRoomQnReply").toString(),
                        OnAirRoomQnReplies::class.java
                    )
                )
            }

            ConferenceRole.REPLY_DELETED -> {
                OnAirCache.removeReply((props["msg"] as String?)?.let { UiUtils.parseJsonOrThrow(it) }?.get("id").toString())
            }

            ConferenceRole.REACTION_ADDED -> {
                OnAirCache.upsertReaction(
                    AppContextHolder.getJsonConverter().fromJson(
                        (props["msg"] as String?)?.let { UiUtils.parseJsonOrThrow(it) }?.get("onAirRoomQnReaction").toString(),
                        OnAirRoomQnReactions::class.java
                    )
                )
                // Reaction changes also refresh the reaction views of the registered question
                // projector, if one is set.
                ActivityRegistry.questionProjectorFragment?.updateReactionViews()
            }

            ConferenceRole.REACTION_DELETED -> {
                OnAirCache.removeReaction((props["msg"] as String?)?.let { UiUtils.parseJsonOrThrow(it) }?.get("id").toString())
                ActivityRegistry.questionProjectorFragment?.updateReactionViews()
            }

            ConferenceRole.POLL_ADDED -> {
                OnAirCache.upsertPoll(
                    AppContextHolder.getJsonConverter().fromJson(
                        (props["msg"] as String?)?.let { UiUtils.parseJsonOrThrow(it) }?.get("onAirRoomPoll").toString(),
                        OnAirRoomPolls::class.java
                    )
                )
            }

            ConferenceRole.POLL_UPDATED -> {
                val poll = AppContextHolder.getJsonConverter().fromJson(
                    (props["msg"] as String?)?.let { UiUtils.parseJsonOrThrow(it) }?.get("onAirRoomPoll").toString(),
                    OnAirRoomPolls::class.java
                )
                // Unlike the other branches, the parsed poll is asserted non-null here; it is then
                // posted with props to the UI thread as DispatchTask code 1.
                OnAirCache.upsertPoll(poll!!)
                runOnUiThread(DispatchTask(poll, props, this, 1))
            }

            ConferenceRole.QUESTION_DELETED -> {
                OnAirCache.removeQuestion((props["msg"] as String?)?.let { UiUtils.parseJsonOrThrow(it) }?.get("id").toString())
            }

            ConferenceRole.QUESTION_UPDATED -> {
                OnAirCache.upsertQuestion(
                    AppContextHolder.getJsonConverter().fromJson(
                        (props["msg"] as String?)?.let { UiUtils.parseJsonOrThrow(it) }?.get("onAirRoomQuestion").toString(),
                        OnAirRoomQuestions::class.java
                    )
                )

                // Question updates, after the cache upsert, post props to the UI thread as
                // ChatTaskRunnable code 12.
                runOnUiThread(ChatTaskRunnable(props, 12, this))
            }
        }
    }



    override fun onDestroy() {
        WmsSessions.removeChatListener(WmsConnector.sessionId, 4, chatReporter)
        // The identity check keeps a newer chat activity that already replaced this one in the
        // registry from being cleared.
        if (ActivityRegistry.chatListener === this) ActivityRegistry.chatListener = null
        super.onDestroy()
    }

    fun refreshChatList() {
        // Every refresh goes through ChatRunnable code 1 on the UI thread, so the join
        // subscriptions and the anon-user observer can call this from their callbacks.
        runOnUiThread(ChatRunnable(this, 1))
    }

    fun updateListVisibility() {
        // A non-empty list clears the empty-state flag and shows the list; an empty one delegates
        // to updateEmptyState.
        if (chatMessages.size > 0) {
            binding.emptyStateBinding.state?.signals?.set(false)
            binding.activityChatListRv.show()
        } else {
            updateEmptyState()
        }
    }

}
