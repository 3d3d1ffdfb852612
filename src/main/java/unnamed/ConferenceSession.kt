/*
 * ConferenceSession runs one conference's lifecycle on top of Conference. Construction registers a
 * lifecycle observer, logs network changes, and stops the session without restart once three
 * closure flags are all true; distinctUntilChanged makes that fire only on the change to true. It
 * then blocks until the connectivity callback is registered. startSession finds the conference
 * component under the registry mutex, adds a ServiceProvider, joins the room and connects a
 * ChannelManager; teardown closes the channels, waits for the media flag, then calls stopSession,
 * which either restarts or removes components and monitoring. Nearly every step logs a snapshot
 * from collectDiagnostics through sessionListener.
 */
package unnamed

import android.app.ActivityManager
import android.app.ApplicationExitInfo
import android.net.ConnectivityManager
import android.os.Build
import android.util.Log
import java.security.SecureRandom
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.random.Random
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

class ConferenceSession(builder: ConferenceBuilder) : Conference(builder) {

    companion object {
        @JvmField
        val TAG: String = ConferenceSession::class.java.simpleName
    }

    /**
     * Assigned in startConnectivityMonitoring, which init runs to completion, so it is set once
     * the constructor returns; a read before that would throw.
     */
    lateinit var componentHolder: ComponentHolder
    /**
     * Only cleared, by stopSession.
     */
    private val started = AtomicBoolean(false)
    /**
     * Added to lifecycle in init and removed on the main dispatcher in stopSession.
     */
    val lifecycleObserver = LifecycleDestroyObserver(this)

    /**
     * The connection state the diagnostics report. Starts at NewState.
     */
    val connectionState = MutableStateFlow<SessionState>(NewState)

    /**
     * Collectors of a StateFlow see no new emission when the value equals the current one.
     */
    fun updateState(state: SessionState) {
        connectionState.value = state
    }

    init {
        // appContext is set first so later setup can already use the context.
        val configContainer = zcConfig
        configContainer.appContext = context
        lifecycle.addObserver(lifecycleObserver)
        var lastState: Boolean? = null
        // lastState starts as null and is shared with the handler across emissions, so
        // the first emission has no previous state.
        networkState.filterNotNull().onEach { available ->
            sessionListener.onLogMessage("Network availability changed.", mapOf("previous" to lastState, "current" to available).toString())
            // Assigned after logging so each message pairs old and new, e.g. true then false logs
            // previous=true, current=false.
            lastState = available
        }.launchIn(scope)
        // The three flags are the user deletion and the closure of both channels; once all hold,
        // the session is stopped.
        combine(isDbLessEnabled, isAutoRetryAllowed, isEnabled) { userDeleted, communicationChannelClosed, mediaChannelClosed ->
            userDeleted && communicationChannelClosed && mediaChannelClosed
        }
            .distinctUntilChanged()
            .onEach { closed -> if (closed) stopSession(false) }
            .launchIn(scope)
        // runBlocking makes the constructor wait, so componentHolder is assigned and the network
        // callback registered before any caller can start the session.
        runBlocking(scope.coroutineContext) { startConnectivityMonitoring() }
    }

    override suspend fun startSession() {
        initCommunicationChannel()
        val config = zcConfig

        // Looks up the conference component that startConnectivityMonitoring registered.
        val holder = componentHolder
        if (DebugFlags.enabled) {
            Log.d(
                "${TagUtil.tagOf(holder)}-${System.identityHashCode(holder)}",
                "component() called for the type=" + ZohoConferenceComponent::class.java.simpleName
            )
        }
        val registry = holder.registry
        val mutex = registry.mutex
        // The lock is released in finally, so a throwing lookup cannot leave the registry locked.
        mutex.lock()
        val conferenceComponent = try {
            val registryName = registry.name
            val registered = registry.elements
            if (DebugFlags.enabled) {
                Log.d(TagUtil.tagOf(registry) + "-" + registryName, "withLock:: mutexSet=" + registered)
            }
            // first() throws NoSuchElementException if no ZohoConferenceComponent is registered,
            // for instance after stopSession(false) has removed it.
            registered.filterIsInstance<ZohoConferenceComponent>().first()
        } finally {
            // The owner passed to unlock is null, matching a lock taken without an owner.
            mutex.unlock(null)
        }

        // Registering the provider lets collectDiagnostics list it as MediaSessionComponent and
        // lets releaseMediaSession find and remove it.
        val componentProvider = ServiceProvider(conferenceComponent)
        // Reseeded from the wall clock on each start.
        random = Random(System.currentTimeMillis())
        val container = componentHolder
        container.addComponent(componentProvider)

        val result = initRoom()
        // A failed join ends the conference with its error.
        if (result !is PluginSuccess<*>) {
            // Any result that is neither success nor PluginError returns with no failure handling.
            if (result is PluginError) {
                handleFailure(result)
            }
            return
        }

        // The room user's websocket domain wins. The configured server URL is only the fallback.
        val host = websocketConfig?.websocketDomain?.removePrefix("https://") ?: config.serverUrl.removePrefix("https://")

        // Builds a 16-character token, each character taken by SecureRandom from this 36-character
        // alphabet (indices 0 to 35), giving 36^16 possible tokens. The token is handed to the
        // ChannelManager.
        val charset = "abcdefghijklmnopqrstuvwxyz0123456789"
        val secureRandom = SecureRandom()
        val sb = StringBuilder()
        repeat(16) {
            sb.append(charset[secureRandom.nextInt(charset.length)])
        }
        val randomToken = sb.toString()

        val channelComponentHolder = componentProvider.componentHolder
        val mediator = componentProvider.conference
        // Each start gets a fresh scope whose SupervisorJob keeps one failing child from
        // cancelling the others.
        val coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
        communicationChannelMediator =
            ChannelManager(channelComponentHolder, mediator, connectionType, this, host, randomToken, coroutineScope)
        (communicationChannelMediator ?: return).connectChannel(false)
    }

    /**
     * Starts the exit without waiting for it, marks the first closure flag, closes the channels
     * and then waits for the media flag. If all three flags end up true, the collector from init
     * calls stopSession(false).
     */
    suspend fun closeConferenceConnection() {
        scope.launch { exitUser2() }
        isDbLessEnabled.value = true
        closeChannels()
        // The conference is stopping: its audio bridge ends its conference on the media channel
        // (AudioBridgeConnection observes the state), so the media channel can go idle.
        setConferenceState2(ConferenceState.Stopping)
        // Waits until the media channel reports that it is closed
        val closed = withTimeoutOrNull(25.seconds) { isEnabled.first { it } }
        // first { it } yields true once the flag is set, and withTimeoutOrNull gives null after 25
        // seconds, so only a closed media channel returns early.
        if (closed == true) {
            return
        }
        val message = "Media channel was not closed within the timeout of 25 seconds for closing the conference connection."
        sessionListener.onLogMessage(message, mapOf(*collectDiagnostics().toTypedArray()).toString())
        // On timeout the media session is closed forcibly after the diagnostics are logged.
        sessionHolder?.close(true)
    }

    /**
     * Same close and wait as closeConferenceConnection, but the first closure flag is left alone
     * and stopSession(true) runs whether or not the wait timed out, ending in a fresh
     * startSession.
     */
    suspend fun restartConference() {
        closeChannels()
        val closed = withTimeoutOrNull(25.seconds) { isEnabled.first { it } }
        if (closed != true) {
            val message = "Media channel was not closed within the timeout of 25 seconds for restarting the conference connection."
            sessionListener.onLogMessage(message, mapOf(*collectDiagnostics().toTypedArray()).toString())
            sessionHolder?.close(true)
        }
        stopSession(true)
    }

    /**
     * Undoes the media part of startSession: removes the ServiceProvider if one is registered,
     * clears the disposables and room data, and closes the media session once.
     */
    override suspend fun releaseMediaSession() {
        val container = componentHolder
        if (DebugFlags.enabled) {
            Log.d(
                "${TagUtil.tagOf(container)}-${System.identityHashCode(container)}",
                "componentOrNull() called for the type=" + ServiceProvider::class.java.simpleName
            )
        }
        val registry = container.registry
        val mutex = registry.mutex
        mutex.lock()
        val mediaComponent = try {
            val registryName = registry.name
            val registered = registry.elements
            if (DebugFlags.enabled) {
                Log.d(TagUtil.tagOf(registry) + "-" + registryName, "withLock:: mutexSet=" + registered)
            }
            // firstOrNull tolerates a registry without a ServiceProvider, as on a second teardown.
            registered.filterIsInstance<ServiceProvider>().firstOrNull()
        } finally {
            mutex.unlock(null)
        }

        if (mediaComponent != null) {
            val container2 = componentHolder
            container2.removeComponent(mediaComponent)
        }
        disposables.clear()
        mediaServerInfo = null
        // With websocketConfig null, a later startSession takes its host from config.serverUrl
        // unless websocketConfig is set again before that line.
        websocketConfig = null
        // The media channel goes with its session, once (shutdown comes here again): its scope ends and
        // its peer connections (the audio bridge's, the video room's) and their factory are released.
        // The video room's last notice to it then meets its ended scope, which ends only this close.
        sessionHolder?.also { sessionHolder = null }?.let { try { mediaChannelCloseJob(it) } catch (e: CancellationException) { } }
        sessionHolder = null
    }

    /**
     * Does not close anything itself. It marks the exit as user-driven, which disposeSession
     * reports as exitFromUserAction, and moves the state to DisconnectingState.
     */
    fun exitSession() {
        if (DebugFlags.enabled) {
            Log.d("${TagUtil.tagOf(this)}-${System.identityHashCode(this)}", "exitSession() called")
        }
        isDisposed = true
        updateState(DisconnectingState)
    }

    override suspend fun stopSession(restart: Boolean) {
        // Disposal logs first, while the channel mediator and media session still exist, so the
        // created flags in that log show the state before teardown.
        disposeSession(restart)
        releaseMediaSession()
        if (restart) {
            // A restart returns here, keeping the conference component, lifecycle observer and
            // network monitoring for the new session.
            startSession()
            return
        }
        val container = componentHolder
        if (DebugFlags.enabled) {
            Log.d(
                "${TagUtil.tagOf(container)}-${System.identityHashCode(container)}",
                "componentOrNull() called for the type=" + ZohoConferenceComponent::class.java.simpleName
            )
        }
        val registry = container.registry
        val mutex = registry.mutex
        mutex.lock()
        val conferenceComponent = try {
            val registryName = registry.name
            val registered = registry.elements
            if (DebugFlags.enabled) {
                Log.d(TagUtil.tagOf(registry) + "-" + registryName, "withLock:: mutexSet=" + registered)
            }
            // firstOrNull lets a repeated stop pass when the component is already gone.
            registered.filterIsInstance<ZohoConferenceComponent>().firstOrNull()
        } finally {
            mutex.unlock(null)
        }
        if (conferenceComponent != null) {
            componentHolder.removeComponent(conferenceComponent)
        }
        // The observer removal is switched to the main dispatcher.
        withContext(Dispatchers.Main) { lifecycle.removeObserver(lifecycleObserver) }

        communicationChannelMediator = null
        videoConference = null
        audioConference = null
        localStream = null
        // Channel, conference and stream references are dropped so a later start builds them anew.
        started.set(false)
        val listener = connectionListener
        if (listener != null) {
            if (DebugFlags.enabled) {
                Log.d(
                    "${TagUtil.tagOf(listener)}-${listener.name ?: System.identityHashCode(listener)}",
                    "stopMonitoring() called"
                )
            }
            // Cancelling the listener scope ends the availability collector launched in
            // startConnectivityMonitoring. The same callback instance that was registered there is
            // then unregistered.
            listener.scope.cancel(null)
            listener.context.getSystemService(ConnectivityManager::class.java)!!
                .unregisterNetworkCallback(listener.networkCallback.value)
            listener.activeNetwork = null
        }
        connectionListener = null
        // reconnectListener is cleared on the main dispatcher.
        withContext(Dispatchers.Main) { reconnectListener = null }
    }

    /**
     * Creates the conference component and takes its holder as the session's holder before
     * logging, because initZohoConference calls collectDiagnostics, which reads componentHolder.
     * The component is added after that log, so the init log does not list it.
     */
    suspend fun startConnectivityMonitoring() {
        val component = ZohoConferenceComponent(this)
        componentHolder = component.componentHolder
        initZohoConference()
        val container = componentHolder
        container.addComponent(component)

        val context = context
        // The listener gets its own scope, which stopSession cancels.
        val coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
        val listener = ScopedSessionHolder(context, coroutineScope)

        connectionListener = listener
        if (DebugFlags.enabled) {
            Log.d(
                "${TagUtil.tagOf(listener)}-${listener.name ?: System.identityHashCode(listener)}",
                "startMonitoring() called"
            )
        }

        val systemService = context.getSystemService(ConnectivityManager::class.java)!!
        val builder = listener.networkRequest.value
        val callback1 = listener.networkCallback.value
        // Registers the listener's request and callback; stopSession unregisters the same
        // callback.
        systemService.registerNetworkCallback(builder, callback1)
        // Non-null availability values feed networkState, which drives the network log in init and
        // the force flag in closeChannels.
        listener.availability.filterNotNull().onEach { networkState.value = it }.launchIn(coroutineScope)
    }

    /**
     * Only logs. The four session flags come before the common diagnostics in the message.
     */
    override suspend fun disposeSession(restartSession: Boolean) {
        val collected = ArrayList<Pair<String, Any?>>()
        collected.add(Pair("restart", restartSession))
        collected.add(Pair("exitFromUserAction", isDisposed))
        collected.add(Pair("isCommunicationChannelCreated", communicationChannelMediator != null))
        collected.add(Pair("isMediaChannelCreated", sessionHolder != null))
        collected.addAll(collectDiagnostics())
        sessionListener.onLogMessage("ZohoConference disposal started.", mapOf(*collected.toTypedArray()).toString())
    }

    /**
     * Logs the given event label with the most recent process exit record. The message reads
     * "Lifecycle destroyed." whatever event is passed.
     */
    suspend fun collectLifecycleState(event: String) {
        val snapshot = ArrayList<Pair<String, Any?>>()
        snapshot.add(Pair("currentState", event))

        val data = ArrayList<Pair<String, Any?>>()

        // ApplicationExitInfo exists only from API level 30, so older devices get a note instead.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            data.add(Pair("applicationExitInfo", "ApplicationExitInfo is not available below Android 11 (API level 30)."))
        } else {
            val activityManager = context.getSystemService(ActivityManager::class.java)!!
            // A null package with pid 0 and a maximum of 1 asks for only the newest exit record of
            // this app's own processes.
            val historicalExitReasons = activityManager.getHistoricalProcessExitReasons(null, 0, 1)
            if (historicalExitReasons.isEmpty()) {
                data.add(Pair("applicationExitInfo", "ApplicationExitInfo is empty."))
            } else {
                val lastExitInfo = historicalExitReasons.first()
                // Reason codes not listed here are logged as REASON_UNHANDLED.
                val reasonLabel = when (lastExitInfo.reason) {
                    ApplicationExitInfo.REASON_ANR -> "REASON_ANR"
                    ApplicationExitInfo.REASON_CRASH -> "REASON_CRASH"
                    ApplicationExitInfo.REASON_CRASH_NATIVE -> "REASON_CRASH_NATIVE"
                    ApplicationExitInfo.REASON_DEPENDENCY_DIED -> "REASON_DEPENDENCY_DIED"
                    ApplicationExitInfo.REASON_EXCESSIVE_RESOURCE_USAGE -> "REASON_EXCESSIVE_RESOURCE_USAGE"
                    ApplicationExitInfo.REASON_EXIT_SELF -> "REASON_EXIT_SELF"
                    ApplicationExitInfo.REASON_FREEZER -> "REASON_FREEZER"
                    ApplicationExitInfo.REASON_INITIALIZATION_FAILURE -> "REASON_INITIALIZATION_FAILURE"
                    ApplicationExitInfo.REASON_LOW_MEMORY -> "REASON_LOW_MEMORY"
                    ApplicationExitInfo.REASON_OTHER -> "REASON_OTHER"
                    ApplicationExitInfo.REASON_PACKAGE_STATE_CHANGE -> "REASON_PACKAGE_STATE_CHANGE"
                    ApplicationExitInfo.REASON_PACKAGE_UPDATED -> "REASON_PACKAGE_UPDATED"
                    ApplicationExitInfo.REASON_PERMISSION_CHANGE -> "REASON_PERMISSION_CHANGE"
                    ApplicationExitInfo.REASON_SIGNALED -> "REASON_SIGNALED"
                    ApplicationExitInfo.REASON_UNKNOWN -> "REASON_UNKNOWN"
                    ApplicationExitInfo.REASON_USER_REQUESTED -> "REASON_USER_REQUESTED"
                    ApplicationExitInfo.REASON_USER_STOPPED -> "REASON_USER_STOPPED"
                    else -> "REASON_UNHANDLED"
                }
                data.add(Pair("reason", reasonLabel))
                data.add(Pair("status", lastExitInfo.status))
                // A missing description is logged as an empty string.
                data.add(Pair("description", lastExitInfo.description ?: ""))
            }
        }

        snapshot += data
        snapshot.addAll(collectDiagnostics())
        sessionListener.onLogMessage("Lifecycle destroyed.", mapOf(*snapshot.toTypedArray()).toString())
    }

    override suspend fun initZohoConference() {
        sessionListener.onLogMessage("ZohoConference init started.", mapOf(*collectDiagnostics().toTypedArray()).toString())
    }

    /**
     * Logs the mode's enum name ahead of the common diagnostics.
     */
    suspend fun initMediaChannel(mode: MediaMode) {
        val data = ArrayList<Pair<String, Any?>>()
        data.add(Pair("mode", mode.name))
        data.addAll(collectDiagnostics())
        sessionListener.onLogMessage("MediaChannel init started.", mapOf(*data.toTypedArray()).toString())
    }

    override suspend fun closeChannels() {
        // force is true only when the network is known to be unavailable: false forces the close,
        // while null (no report yet) and true do not.
        val local = networkState.value
        val force = local != null && !local
        val communicationChannel = communicationChannelMediator
        if (communicationChannel != null) {
            val state = communicationChannel.eventBus
            if (DebugFlags.enabled) {
                val tag = TagUtil.tagOf(communicationChannel)
                Log.d("$tag-${System.identityHashCode(communicationChannel)}", "close() called: {force=$force}")
            }
            // Set before disconnecting.
            communicationChannel.manualClosure = true
            // Ordinal 0 disconnects at once and ordinal 1 may defer. Any other ordinal leaves the
            // communication channel open.
            when (communicationChannel.connectionType.ordinal) {
                0 -> communicationChannel.disconnectChannel(force)
                // A connect still in progress must end before the disconnect. take(1) makes it run
                // once, in the channel's own scope.
                1 -> if (state.value == ConnectingChannelState) {
                    // Defers the close until the channel leaves the connecting state
                    state.filter { it != ConnectingChannelState }
                        .take(1)
                        .onEach { communicationChannel.disconnectChannel(force) }
                        .launchIn(communicationChannel.coroutineScope)
                } else {
                    communicationChannel.disconnectChannel(force)
                }
            }
        }
        // The media session is closed gently in every case, even without a communication channel.
        sessionHolder?.close(false)
    }

    /**
     * Builds a new ordered list on each call; callers spread it into mapOf, where a repeated key
     * would keep the later value.
     */
    override suspend fun collectDiagnostics(): ArrayList<Pair<String, Any?>> {

        val collected = ArrayList<Pair<String, Any?>>()
        collected.add(Pair("hashCode", identityHash))
        val container = componentHolder
        // Other component types are dropped. ServiceProvider is logged as MediaSessionComponent,
        // the connection components as LocalStreamComponent and RemoteStreamComponent.
        val components = container.components().mapNotNull { o1 ->
            when (o1) {
                is ZohoConferenceComponent -> "ZohoConferenceComponent"
                is ServiceProvider -> "MediaSessionComponent"
                is VideoConferenceComponent -> "VideoConferenceComponent"
                is AudioConferenceComponent -> "AudioConferenceComponent"
                is LocalConnectionComponent -> "LocalStreamComponent"
                is RemoteConnectionComponent -> "RemoteStreamComponent"
                else -> null
            }
        }
        collected.add(Pair("components", components))

        val conferenceState = connectionState.value
        val stateLabel = when (conferenceState) {
            NewState -> "New"
            ConnectingState -> "Connecting"
            ConnectedState -> "Connected"
            DisconnectingState -> "Disconnecting"
            ClosedState -> "Closed"
            is FailedState -> conferenceState.toString()
        }
        collected.add(Pair("conferenceState", stateLabel))
        collected.add(Pair("userDeleted", isDbLessEnabled.value))
        collected.add(Pair("communicationChannelClosed", isAutoRetryAllowed.value))
        // The key names the flag as it is reported in the logs; the misspelled key text is what
        // appears there.
        collected.add(Pair("medialChannelClosed", isEnabled.value))
        collected.add(Pair("currentTimeMillis", System.currentTimeMillis()))

        return collected
    }

    /**
     * Only logs the start of the communication channel setup with the current diagnostics.
     */
    override suspend fun initCommunicationChannel() {
        sessionListener.onLogMessage("CommunicationChannel init started.", mapOf(*collectDiagnostics().toTypedArray()).toString())
    }
}
