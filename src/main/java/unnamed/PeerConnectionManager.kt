/*
 * Owns the WebRTC peer connection factory for one conference. The init block builds the factory.
 * Helper objects create and dispose single peer connections, and dispose tears everything down. A
 * mutex-guarded map from Long handles to peer connections is shared with the helpers. dispose
 * disposes whatever is still in that map, then disposes the factory and releases the EGL context.
 */
package unnamed

import android.content.Context
import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.sync.withLock
import org.json.JSONObject
import org.webrtc.EglBase
import org.webrtc.PeerConnection
import org.webrtc.DefaultVideoDecoderFactory
import org.webrtc.DefaultVideoEncoderFactory
import org.webrtc.PeerConnectionFactory
import org.webrtc.audio.JavaAudioDeviceModule

/**
 * Creation, disposal and the factory lookup all run as async in coroutineScope. Once dispose cancels that
 * scope, their await throws CancellationException.
 */
class PeerConnectionManager(
    val mediator: Conference,
    val eglBase: EglBase,
    val mode: ConnectionMode,
    val reporter: LogListener,
    val coroutineScope: CoroutineScope,
) {
    var factory: PeerConnectionFactory? = null
    var iceTransportsType: PeerConnection.IceTransportsType? = null
    val context: Context = mediator.context
    /**
     * The mutex name combines the class tag and the identity hash, so log lines from different
     * managers can be told apart.
     */
    val mutex = MutexEntry<Long, PeerConnection>("${TagUtil.tagOf(this)}-${System.identityHashCode(this)}: peerConnections")

    /**
     * initialize has to run before the builder. The encoder and decoder factories share the EGL
     * context. The two true flags turn on the Intel VP8 encoder and H.264 High profile.
     */
    init {
        // The one factory of the media channel's peer connections, sources and tracks.
        PeerConnectionFactory.initialize(PeerConnectionFactory.InitializationOptions.builder(context).createInitializationOptions())
        factory = PeerConnectionFactory.builder()
            .setAudioDeviceModule(JavaAudioDeviceModule.builder(context).createAudioDeviceModule())
            .setVideoEncoderFactory(DefaultVideoEncoderFactory(eglBase.eglBaseContext, true, true))
            .setVideoDecoderFactory(DefaultVideoDecoderFactory(eglBase.eglBaseContext))
            .createPeerConnectionFactory()
    }

    fun reportEvent(
        identifier: String,
        peerIdentifier: String,
        nativePeerConnection: Long,
        message: String,
    ) {
        // Collects the two identifiers, the native handle and the current time as key/value pairs.
        // It turns them into a JSON object and passes its text to the reporter together with the
        // message.
        val details = mutableListOf<Pair<String, Any>>()
        details.add("identifier" to identifier)
        details.add("peerConnectionIdentifier" to peerIdentifier)
        details.add("nativePeerConnection" to nativePeerConnection)
        details.add("currentTimeMillis" to System.currentTimeMillis())
        reporter.onLogMessage(
            message,
            JSONObject(details.toMap()).toString(),
        )
    }

    suspend fun createPeerConnection(
        identifier: String,
        peerIdentifier: String,
        rtcConfig: PeerConnection.RTCConfiguration,
        observer: WebRtcPeerObserver2,
    ) = coroutineScope.async {
        PeerConnectionCreator(
            this@PeerConnectionManager,
            rtcConfig,
            observer,
            identifier,
            peerIdentifier,
        ).invokeSuspend()
    }.await()

    suspend fun disposePeerConnection(
        identifier: String,
        peerIdentifier: String,
        nativePeerConnection: Long,
    ) {
        // The caller suspends until the disposer has finished with the handle, rather than
        // returning while disposal is still running.
        coroutineScope.async {
            PeerConnectionDisposer(
                this@PeerConnectionManager,
                identifier,
                peerIdentifier,
                nativePeerConnection,
            ).dispose()
        }.await()
    }

    suspend fun dispose() {
        // The scope is cancelled before the lock is taken, so create or dispose calls made
        // afterwards do not reach the map while it is being emptied here.
        coroutineScope.cancel()
        iceTransportsType = null
        mutex.mutex.withLock {
            if (DebugFlags.enabled) Log.d(
                "${TagUtil.tagOf(mutex)}-${mutex.name ?: System.identityHashCode(mutex)}",
                "withLock:: mutexMap=${mutex.map}"
            )
            // Entries still in the map are reported in a warning that lists their keys. They are
            // then disposed one by one while the lock is still held.
            if (mutex.map.isNotEmpty()) {
                reporter.onWarning(
                    "PeerConnection(s) are not completely disposed.",
                    JSONObject(mapOf("nativePeerConnections" to mutex.map.keys)).toString(),
                )
            }
            for (peerConnection in mutex.map.values) {
                peerConnection.dispose()
            }
        }
        // The factory is disposed only after every remaining peer connection. The EGL context is
        // released after the factory whose codec factories were built from it.
        factory?.dispose()
        eglBase.release()
        factory = null
        PeerConnectionFactory.shutdownInternalTracer()
        if (DebugFlags.enabled) Log.d(
            "${TagUtil.tagOf(this)}-${System.identityHashCode(this)}",
            "PeerConnectionFactory is disposed."
        )
    }

    /**
     * The cast throws if the lookup yields null or another type, so callers get either a factory
     * or an exception.
     */
    suspend fun getPeerConnectionFactory() = coroutineScope.async {
        PeerConnectionFactoryLambda(this@PeerConnectionManager, null).invokeSuspend(Unit) as PeerConnectionFactory
    }.await()
}
