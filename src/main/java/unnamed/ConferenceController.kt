/*
 * Keeps the set of running conference ids for one media channel and turns it into an idle flag,
 * which drives the conference's isEnabled state. It builds and holds the primary audio-bridge and
 * secondary video-room server objects along with their session ids. When a server goes down, it
 * reports this to the listener. A primary failure also triggers a reconnect, while a secondary
 * failure tears down only the secondary unless both servers share one session id. Start, end and
 * close all change the id set under one mutex, and idleness is decided from the set they leave.
 */
package unnamed

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock

class ConferenceController internal constructor(
    private val componentHolder: ComponentHolder,
    private val mediator: Conference,
    private val mode: MediaMode,
    basicMediaServerInfo: ChannelKey?,
    connectionQualityListener: AudioDeviceCallback?,
    private val mediaChannelListener: Conference,
    val coroutineScope: CoroutineScope
) {

    /**
     * Volatile, so other threads see the server set by the create methods or cleared by
     * releaseResources.
     */
    @Volatile
    var primaryMediaServer: AudioBridgeConnection? = null

    @Volatile
    var secondaryMediaServer: VideoRoomSessionManager? = null

    var mediaChannel: PeerConnectionManager? = null

    /**
     * -1 means no session. It is compared with secondaryServerSessionId to decide whether both
     * servers share one session.
     */
    var primaryServerSessionId: Long = -1

    var secondaryServerSessionId: Long = -1

    private val connectionManager =
        AudioRouteManager(mediator.context, basicMediaServerInfo, connectionQualityListener, coroutineScope)

    /**
     * Holds the running conference ids. Its mutex is held for every read or write of elements.
     */
    private val lock = NamedElementSet<Int>("Bz0")

    /**
     * Starts false, and the collector sees that value first. isEnabled is therefore false until
     * close or the end of the last conference emits true.
     */
    private val _isIdle = MutableStateFlow(false)

    init {
        // The conference's media-channel-closed flag follows this channel: open until it goes idle.
        _isIdle.onEach { mediator.isEnabled.value = it }.launchIn(coroutineScope)
    }

    /** The audio bridge of this channel, as its primary media server. */
    fun createAudioBridgeConnection(): AudioBridgeConnection = AudioBridgeConnection(
        mediator, this, AudioBridgeSignaling(mediator, PluginType.AUDIOBRIDGE),
        AudioPropertyRelay(mediator, PluginType.AUDIOBRIDGE), coroutineScope, Dispatchers.Default
    ).also { primaryMediaServer = it }

    /** The video room of this channel, as its secondary media server; it sets up its session itself. */
    fun createVideoConference(): VideoRoomSessionManager = VideoRoomSessionManager(
        componentHolder, mediator, this, DelayService(mediator, PluginType.VIDEOROOM), coroutineScope
    ).also { secondaryMediaServer = it }

    suspend fun close(force: Boolean) {
        dLog {
            """
                close() called: {force=$force}
            """.trimIndent()
        }
        // A forced close empties the set, so the channel goes idle even while conferences are
        // running. Without force, idle is emitted only if no conference remains. The emit happens
        // after the lock is released.
        if (lock.mutex.withLock {
                if (force) {
                    lock.elements.clear()
                }
                lock.elements.isEmpty()
            }) _isIdle.emit(true)
    }

    suspend fun onConferenceEnded(conferenceId: Int) {

        dLog {
            """
                onConferenceEnded() called: {conferenceId=$conferenceId}
            """.trimIndent()
        }

        // The work runs as a child of the controller's scope while the caller waits, so cancelling
        // that scope cancels it and makes await throw.
        coroutineScope.async {
            conferenceEndedAction(conferenceId)
        }.await()
    }

    suspend fun onConferenceStarted(conferenceId: Int) {

        dLog {
            """
                onConferenceStarted() called: {conferenceId=$conferenceId}
            """.trimIndent()
        }

        coroutineScope.async {
            conferenceStartedAction(conferenceId)
        }.await()
    }

    fun onPrimaryMediaServerDown(sessionId: Long) {

        // Logged and handled on the media channel listener itself
        with(mediaChannelListener) {
            eLog {
                """
                    onPrimaryMediaServerDown() called: {sessionId=$sessionId}
                """.trimIndent()
            }

            onMediaServerDown(sessionId, true)

            // The reconnect is launched on the listener's scope, not on this controller's scope.
            scope.launch {
                reconnectChannelIfPossible2(false, "PRIMARY_MEDIA_SERVER_DOWN")
            }
        }
    }

    fun onSecondaryMediaServerDown(sessionId: Long) {

        // Equal ids, for example both 7 or both still -1, make this count as a primary failure, so
        // the secondary is not torn down on its own.
        if (primaryServerSessionId == secondaryServerSessionId) {
            onPrimaryMediaServerDown(sessionId)
            return
        }

        with(mediaChannelListener) {
            eLog {
                """
                    onSecondaryMediaServerDown() called: {sessionId=$sessionId}
                """.trimIndent()
            }

            onMediaServerDown(sessionId, false)
        }

        // Teardown is launched, not awaited, so secondaryMediaServer may still be set when this
        // method returns.
        coroutineScope.launch {
            secondaryServerDownAction()
        }
    }

    private suspend fun conferenceStartedAction(conferenceId: Int) {
        lock.mutex.withLock { lock.elements.add(conferenceId) }
        // Emitting false while the flow is already false changes nothing, because a StateFlow
        // drops equal values.
        _isIdle.emit(false)
    }

    // The idle signal follows the removal of the last running conference.
    private suspend fun conferenceEndedAction(conferenceId: Int) {
        // An id that is absent is still followed by the emptiness check, so ending an unknown
        // conference on an empty set emits true again. That emit has no effect.
        val empty = lock.mutex.withLock {
            lock.elements.remove(conferenceId)
            lock.elements.isEmpty()
        }
        if (empty) _isIdle.emit(true)
    }

    // The secondary server's connections are torn down and its session forgotten.
    private suspend fun secondaryServerDownAction() {
        secondaryMediaServer?.disposeConnection()
        secondaryMediaServer = null
        secondaryServerSessionId = -1
    }

    private inline fun Any.dLog(message: () -> String) {
        // The tag pairs the receiver's tag with its identity hash, so logs from different
        // instances can be told apart. The message lambda is evaluated only when debug logging is
        // on.
        if (DebugFlags.enabled) Log.d("${TagUtil.tagOf(this)}-${System.identityHashCode(this)}", message())
    }

    private inline fun Any.eLog(message: () -> String) {
        if (DebugFlags.enabled) Log.e("${TagUtil.tagOf(this)}-${System.identityHashCode(this)}", message())
    }

    companion object {

        const val UNSET_ID = 0

        /**
         * Registers a ControllerSession bound to this controller with the component holder;
         * releaseResources removes it again.
         */
        suspend fun ConferenceController.runSession(provider: ServiceProvider) {
            componentHolder.addComponent(
                ControllerSession(provider, this)
            )
        }

        suspend fun ConferenceController.releaseResources() {
            // The component is looked up first, so releasing twice or before runSession
            // unregisters nothing.
            componentHolder.componentOrNull<ControllerSession>()?.let { controllerSession ->
                componentHolder.removeComponent(controllerSession)
            }

            // Only the media channel and the secondary server are disposed here. The primary
            // server reference is just cleared further down.
            mediaChannel?.dispose()
            mediaChannel = null

            secondaryMediaServer?.disposeConnection()

            // Once both ids are -1 they are equal, so a later secondary failure is routed to
            // onPrimaryMediaServerDown.
            primaryServerSessionId = -1
            secondaryServerSessionId = -1

            primaryMediaServer = null
            secondaryMediaServer = null
        }
    }
}
