/*
 * Base class for a conference session that talks to a room server over HTTP and follows its own
 * lifecycle through a ConferenceState flow. initRoom loads room settings and then calls
 * updateUserData, which stores the websocket configuration and checks it against the db-less flag.
 * determineMediaServer posts the user's location and, on success, records the media server info
 * and moves the state to Started. When the channel closes on its own, reconnectChannelIfPossible2
 * runs on the supervisor scope and either reconnects or closes the channels and stops. Failures
 * are turned into a ConferenceError, sent to the session listener and end in Stopped.
 */
package unnamed

import android.content.Context
import android.os.Build
import android.util.Log
import io.reactivex.disposables.CompositeDisposable
import androidx.lifecycle.Lifecycle
import java.util.Calendar
import kotlin.random.Random
import kotlinx.coroutines.flow.first
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.json.JSONObject
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

abstract class Conference(builder: ConferenceBuilder) : LogListener, ConferenceEvents {

    val context: Context = builder.context
    val lifecycle: Lifecycle = builder.lifecycle
    val zcConfig: CacheEntry = builder.zcConfig
    val sessionListener: LogListener = builder.sessionListener

    /**
     * Hash of this instance's identity, kept for telling instances apart.
     */
    internal val identityHash = System.identityHashCode(this)
    /**
     * May be null until assigned; getSessionState assumes it is set.
     */
    var sessionHolder: ConferenceController? = null
    var videoConference: VideoRoomSessionManager? = null
    var audioConference: AudioBridgeConnection? = null
    internal var localStream: LocalMember? = null
    var isDisposed: Boolean = false
    /**
     * Null once disposed; getCommunicationChannelMediator throws in that case instead of returning
     * null.
     */
    internal var communicationChannelMediator: ChannelManager? = null

    /**
     * Sends a GET for the room using the configured server URL and room id. On success it reads
     * maxRetries and returns whatever updateUserData returns, so a db-less mismatch also fails
     * initialisation. Errors are returned unchanged.
     */
    suspend fun initRoom(): PluginResult<Unit> {
        val reqParams = MonitorParameters(null, "INIT_ROOM", 5)
        val getRoom = zcConfig.getString(com.zoho.backstage.R.string.get_room)
        val theUrl = String.format(getRoom, zcConfig.serverUrl, zcConfig.roomId)
        val headers = RoomStringResolver.buildHeaders(zcConfig).asList()
        val webResponse = NetworkDelegate.send(
            reqParams,
            getRequest(theUrl, headers, HttpMethod.GET, NetworkDelegate.mediaType, null)
        )
        return when (webResponse) {
            is PluginSuccess<*> -> {
                val jsonRes = webResponse.data as String
                val response = JsonCodec.json.parseToJsonElement(jsonRes).jsonObject
                // Accepts a quoted or numeric value, because it reads the primitive's content as
                // text. For example "3" or 3 gives 3, while a missing, null or non-numeric value
                // such as "abc" keeps the default of 2.
                maxRetries = response["maxRetries"]?.jsonPrimitive?.contentOrNull?.toIntOrNull() ?: 2
                updateUserData()
            }
            is PluginError -> webResponse
        }
    }

    companion object {
        const val DEFAULT_ZERO = 0
    }

        /**
         * Takes the shared mutex and removes action from the number list, so generateUniqueRandom
         * may hand that value out again.
         */
        suspend fun withLock(action: Int) {
            withLockMutex.argBuffer.withLock {
                val list = withLockMutex.elements
                if (DebugFlags.enabled) {
                    Log.d(
                        "${TagUtil.tagOf(withLockMutex)}-${withLockMutex.callableName ?: System.identityHashCode(withLockMutex)}",
                        "withLock:: mutexList=$list"
                    )
                }
                list.remove(action)
            }
        }

        /**
         * Asks the server which media server to use and sends the user's coordinates in a POST
         * body. Failures are only escalated while the state is neither Reconnecting nor Stopped or
         * Stopping.
         */
        suspend fun determineMediaServer() {
            val reqParams = MonitorParameters(null, "DETERMINE_MEDIA_SERVER", 5)
            val determineMediaServer = zcConfig.getString(com.zoho.backstage.R.string.room_determine_media_server)
            val theUrl = String.format(
                determineMediaServer,
                zcConfig.serverUrl,
                zcConfig.roomId,
                zcConfig.userId
            )
            val userAgent =
                "ZohoConference_Android_SDK/4.3.0 (Android ${Build.VERSION.RELEASE}; ${Build.MANUFACTURER}, ${Build.MODEL};)"
            val headers = listOf(
                "serviceId", zcConfig.appId,
                "userToken", zcConfig.userToken,
                "Accept", "*/*",
                "user-agent", userAgent
            )
            // Throws NullPointerException when no location is configured, before any request is
            // sent.
            val location = zcConfig.location!!
            // Gives a value from 0 to 99999, which is placed in both the message envelope and the
            // request identifier.
            val requestId = Random.nextInt(100000)
            val body = PluginRequest(
                zcConfig.appId,
                zcConfig.roomId,
                MessageEnvelope(
                    requestId,
                    MessageBody(
                        EventRef(EventLabelHolder("DETERMINE_MEDIASERVER"), null, 5),
                        RequestWrapper(DataExchange("determine_mediaserver", "SERVER")),
                        AudioProperties(
                            null,
                            null,
                            Coordinates(
                                location.latitude.toString(),
                                location.longitude.toString()
                            )
                        ),
                        null
                    ),
                    2
                ),
                RequestIdentifier(requestId)
            ).label
            val webResponse = NetworkDelegate.send(
                reqParams,
                getRequest(theUrl, headers, HttpMethod.POST, NetworkDelegate.mediaType, body))
            when (webResponse) {
                is PluginSuccess<*> -> {
                    // The reply is parsed and the state set to Started only while isEnabled is
                    // false. isEnabled starts as true, so a success is otherwise ignored.
                    if (!isEnabled.value) {
                        val jsonRes = webResponse.data as String
                        val dataResponse = JsonCodec.json.decodeFromString(MessageData.serializer(), jsonRes)
                        // The response is decoded twice: first the MessageData wrapper, then its
                        // responseString. A null responseString throws.
                        mediaServerInfo =
                            JsonCodec.json.decodeFromString(DetermineMediaServerEvent.Companion.serializer(), dataResponse.responseString!!) as DetermineMediaServerEvent
                        setConferenceState2(ConferenceState.Started)
                    }
                }
                is PluginError ->{
                    if(getConferenceState() !is ConferenceState.Reconnecting && !isConferenceActive()) {
                        handleFailure(webResponse)
                    }
                }
                else -> {}
            }
        }

        suspend fun reconnectChannelIfPossible2(partialClosure: Boolean, reason: String) {
            if (DebugFlags.enabled) {
                Log.d(
                    "${TagUtil.tagOf(this@Conference)}-${System.identityHashCode(this@Conference)}",
                    "reconnectChannelIfPossible() called: {partialClosure=$partialClosure, reason=$reason, networkState=${networkState.value}}"
                )
            }

            // Waits up to ten seconds for networkState to emit true. While it holds null or false
            // it keeps waiting, so a network that stays unknown for ten seconds counts as
            // disconnected.
            val isInternetConnected: Boolean = withTimeoutOrNull(10.seconds) {
                // await internet reconnection
                networkState.first { it == true }
            } ?: false
            // The network monitor's retry check must also pass before any reconnect is tried.
            val isAutoRetryAllowed = networkMonitor.canRetry()

            if (DebugFlags.enabled) {
                Log.d(
                    "${TagUtil.tagOf(this@Conference)}-${System.identityHashCode(this@Conference)}",
                    "reconnectChannelIfPossible() after withTimeoutOrNull called: {partialClosure=$partialClosure, reason=$reason, isInternetConnected=$isInternetConnected, isAutoRetryAllowed=$isAutoRetryAllowed, conferenceState=${getConferenceState()}}"
                )
            }

            val reconnectReason = ReconnectReason(reason)

            if (isInternetConnected && isAutoRetryAllowed) {
                // A partial closure only rebuilds the channel and tells reconnectListener. A full
                // closure hands the work to whatever observes the Reconnecting state.
                if (partialClosure) {
                    reconnectListener?.invoke(ConnectionEvent.Reconnecting)
                    communicationChannelMediator?.connectChannel(true)
                } else {
                    setConferenceState2(ConferenceState.Reconnecting(reconnectReason))
                }
            } else {
                // Channels are closed on the main thread, and only after that is the state set to
                // Stopped.
                withContext(Dispatchers.Main) {
                    closeChannels()
                }
                setConferenceState2(ConferenceState.Stopped)
            }
        }

        /**
         * Draws a number in the range 10000 to 99999 that is not yet in the shared list, then
         * records it. The mutex makes sure two concurrent callers cannot receive the same value.
         * The loop can only end while fewer than 90000 values are held, and random must already be
         * assigned.
         */
        suspend fun generateUniqueRandom(): Int {
            return withLockMutex.argBuffer.withLock {
                val list = withLockMutex.elements
                if (DebugFlags.enabled) {
                    Log.d(
                        "${TagUtil.tagOf(withLockMutex)}-${withLockMutex.callableName ?: System.identityHashCode(withLockMutex)}",
                        "withLock:: mutexList=$list"
                    )
                }
                var num: Int
                do {
                    num = random.nextInt(10000, 100000)
                } while (list.contains(num))
                list.add(num)
                return@withLock num
            }
        }

    /**
     * Receives ConnectionEvent.Reconnecting when a partial channel reconnect starts.
     */
    var reconnectListener: ((ConnectionEvent) -> Unit)? = null

    /**
     * Uses SupervisorJob, so one failed launched coroutine does not cancel the others started
     * here.
     */
    val scope: CoroutineScope =
        CoroutineScope(SupervisorJob() + Dispatchers.Default)

    var connectionListener: ScopedSessionHolder? = null

    internal var connectionType: ConnectionType = ConnectionType.WEBSOCKET

    /**
     * Starts at Initial and is changed only through setConferenceState2.
     */
    internal var conferenceState: MutableStateFlow<ConferenceState> = MutableStateFlow(ConferenceState.Initial)

    /**
     * Must be assigned before generateUniqueRandom runs, or the access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var random: Random

    internal val disposables = CompositeDisposable()
    /**
     * Replaced by initRoom with the server's value when that value parses.
     */
    private var maxRetries = 2
    /**
     * null means the network state is not yet known, and reconnectChannelIfPossible2 waits only
     * for true.
     */
    internal val networkState = MutableStateFlow<Boolean?>(null)
    /**
     * Holds the mutex and the list of numbers handed out by generateUniqueRandom. It starts with
     * no elements.
     */
    private val withLockMutex =
        CallableInvocation(Conference::class.java.simpleName + ": randomNumbers", *arrayOf<Int>())
    internal val networkMonitor: NetworkMonitor = NetworkMonitor(2)

    internal val isDbLessEnabled = MutableStateFlow(false)
    internal val isEnabled: MutableStateFlow<Boolean> = MutableStateFlow(true)
    internal var websocketConfig: WebsocketConfig? = null
    internal val isAutoRetryAllowed = MutableStateFlow(true)

    /**
     * Fetches the user's room data for the configured location and stores the websocket
     * configuration from it. The configuration is stored even when the check below then fails.
     */
    suspend fun updateUserData(): PluginResult<Unit> {
        val reqParams = MonitorParameters(null, "GET_USER_DATA", 5)
        val accountId = zcConfig.roomId
        val serviceId = zcConfig.userId
        // A missing location raises NoWhenBranchMatchedException before the request is sent.
        val location = zcConfig.location ?: throw NoWhenBranchMatchedException()
        val getRoomUser = zcConfig.getString(com.zoho.backstage.R.string.room_update_user)
        val theUrl = String.format(
            getRoomUser,
            zcConfig.serverUrl,
            accountId,
            serviceId,
            location.latitude,
            location.longitude
        )
        val headers = RoomStringResolver.buildHeaders(zcConfig).asList()
        val webResponse = NetworkDelegate.send(
            reqParams,
            getRequest(theUrl, headers, HttpMethod.GET, NetworkDelegate.mediaType, null)
        )
        return when (webResponse) {
            is PluginSuccess<*> -> {
                val jsonRes = webResponse.data as String
                val websocketWrapper = JsonCodec.json.decodeFromString(WebsocketWrapper.serializer(), jsonRes)
                // The wrapper's data field is itself a JSON string, so it is decoded a second
                // time.
                val parsedWebSocket =
                    JsonCodec.json.decodeFromString(WebsocketConfig.serializer(), websocketWrapper.data)
                websocketConfig = parsedWebSocket
                val hasDomain = !parsedWebSocket.websocketDomain.isNullOrBlank()
                // The flag must match whether a domain was returned. For example, dbLessEnabled
                // true with a blank domain gives an error, and false with a blank domain succeeds.
                if (zcConfig.dbLessEnabled == hasDomain) {
                    PluginSuccess(Unit)
                } else {
                    MediaErrorMessage(
                        IllegalStateException("Property set via ZcConfig.Builder.setDbLessEnabled does not match the build configuration for the ZohoConference.")
                    )
                }
            }
            is PluginError -> webResponse
        }
    }

    /**
     * True only for the Stopped and Stopping states.
     */
    fun isConferenceActive(): Boolean {
        return getConferenceState() == ConferenceState.Stopped || getConferenceState() == ConferenceState.Stopping
    }

    /**
     * False when no config has been stored yet, or when its domain is null or blank.
     */
    fun hasWebsocketDomain(): Boolean = !websocketConfig?.websocketDomain.isNullOrBlank()

    fun onCommunicationChannelClosed2(reason: String, manualClosure: Boolean, partialClosure: Boolean) {
        if (DebugFlags.enabled) {
            Log.d(
                "${TagUtil.tagOf(this)}-${System.identityHashCode(this)}",
                "onCommunicationChannelClosed() called: {manualClosure=$manualClosure, partialClosure=$partialClosure, reason=$reason}"
            )
        }
        // Manual closures only log. Other closures start the reconnect check on scope, so this
        // caller never suspends.
        scope.launch {
            if (!manualClosure) reconnectChannelIfPossible2(partialClosure, reason)
        }
    }

    fun getSessionState() : PeerConnectionManager {
        // Throws NullPointerException if either the holder or its media channel is not set.
        return sessionHolder!!.mediaChannel!!
    }

    suspend fun handleFailure(errorResponse: PluginError) {
        val errorCause: ConferenceError = when (errorResponse) {
            is MediaErrorWithCode -> {
                // ROOM_DISABLED gets its own error type; any other reason keeps its text and code
                // in a plain ErrorCause.
                when(errorResponse.reason) {
                    "ROOM_DISABLED" -> RoomDisabledError(errorResponse.reason, 4, errorResponse.code)
                    else -> ErrorCause(errorResponse.reason, 4, null, errorResponse.code)
                }
            }
            is MediaErrorMessage -> {
                // Carries the exception message and, if there is one, the message of its cause.
                ErrorCause(
                    errorResponse.exception.message,
                    null,
                    errorResponse.exception.cause?.message
                )
            }
        }
        endWithError(errorCause)
    }

    fun onMediaServerDown(sessionId: Long, isPrimary: Boolean) {
        // isPrimary selects the word used in the log text. The session id goes into the info as a
        // JSON object under "sessionId".
        val serverType = if(isPrimary) "primary" else "secondary"
        sessionListener.onLogMessage(
            "MEDIA_SERVER_DOWN media event received from the $serverType media server.",
            JSONObject(mapOf("sessionId" to sessionId)).toString()
        )
    }

    /** A media session (audio bridge or video room) was created on the media server. */
    fun onInitConnectionEvent(event: InitConnectionEvent) {
        sessionListener.onLogMessage("Media session created.", event.toString())
    }

    fun setConferenceState2(conferenceState: ConferenceState) {
        if (DebugFlags.enabled) {
            Log.d(
                "${TagUtil.tagOf(this)}-${System.identityHashCode(this)}",
                "setConferenceState() called: {state=$conferenceState}"
            )
        }
        // The flow does not notify collectors again when the new state equals the current one.
        this.conferenceState.value = conferenceState
    }

    override fun onWarning(message: String, info: String) {
    }

    suspend fun endWithError(error: ConferenceError) {
        // The warning is delivered on the main thread, and the state becomes Stopped only after it
        // returns.
        withContext(Dispatchers.Main) {
            sessionListener.onWarning("ZohoConference ended with an error.", error.toString())
        }
        setConferenceState2(ConferenceState.Stopped)
    }

    override fun onLogMessage(message: String, info: String) {
    }

    fun getCommunicationChannelMediator(): ChannelManager {
        // Throws IllegalStateException with this message when the mediator is null.
        return checkNotNull(communicationChannelMediator) {
            "Cannot access CommunicationChannelMediator as it has been disposed following the closure of ZohoConference."
        }
    }

    fun getConferenceState(): ConferenceState {
        return conferenceState.value
    }

    /**
     * Filled by determineMediaServer and read by connectionMode.
     */
    var mediaServerInfo: DetermineMediaServerEvent? = null

    /** MULTI when the media server bundles tracks on shared peer connections (it then names their limit), else SINGLE. */
    val connectionMode: ConnectionMode
        get() = if (mediaServerInfo?.maxNoOfTracksPerPc != null) ConnectionMode.MULTI else ConnectionMode.SINGLE

    /**
     * Tells the server the user has left the room. The current time in milliseconds is formatted
     * into the URL. The outcome is only logged, and errors are not passed back to the caller.
     */
    suspend fun exitUser2() {
        val reqParams = MonitorParameters(null, "ROOM_EXIT", 5)
        val exitUser = zcConfig.getString(com.zoho.backstage.R.string.exit_user)
        val theUrl = String.format(
            exitUser, zcConfig.serverUrl, Calendar.getInstance().timeInMillis)
        // Unlike the other requests, this one sends only an Accept header and uses contentType
        // instead of mediaType.
        val headers = listOf("Accept", "*/*")
        val body = ExitUserPayload(
            zcConfig.roomId,
            zcConfig.userId,
            zcConfig.userToken,
            zcConfig.appId
        ).label
        val webResponse = NetworkDelegate.send(
            reqParams,
            getRequest(theUrl, headers, HttpMethod.POST, NetworkDelegate.contentType, body)
        )
        when (webResponse) {
            is PluginSuccess<*> -> {
                if (DebugFlags.enabled) {
                    Log.d("${TagUtil.tagOf(this)}-${System.identityHashCode(this)}", "exitUser() completed")
                }
            }
            is MediaErrorWithCode -> {
                if (DebugFlags.enabled) {
                    Log.e(
                        "${TagUtil.tagOf(this)}-${System.identityHashCode(this)}",
                        "exitUser() completed: {code=${webResponse.code}, message=${webResponse.reason}}"
                    )
                }
            }
            is MediaErrorMessage -> {
                if (DebugFlags.enabled) {
                    Log.e(
                        "${TagUtil.tagOf(this)}-${System.identityHashCode(this)}",
                        "exitUser() completed: {message=${webResponse.exception.message}}"
                    )
                }
            }
            else -> {}
        }
    }
}
