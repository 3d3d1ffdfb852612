/*
 * Keeps one audio bridge member's ids and audio flags, and passes state changes on to listeners
 * and to the member's peer-connection manager. setIds must run first with positive ids, because
 * updateAudioProperty sends those ids with each request. notifyAudioState sends the current
 * (audio, publisherAudio) pair to the suspending callback, then to the Java listener, and then, if
 * publisherAudioEnabled is set, asks for renegotiation. updateAudioProperty sends a property
 * change through the relay. On success it decodes the answer, stores its audio value in
 * publisherAudio and passes the event on; each error response goes to errorCallback with a
 * fallback text.
 */
package unnamed

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking

internal class AudioBridgeMember(
    private val mediator: Conference,
    internal val member: AudioBridgeConnection,
    private val audioBridgeMemberPlugin: AudioPropertyRelay,
    private val coroutineScope: CoroutineScope,
) : AudioMemberListener {
    private val tag: String = TagUtil.tagOf(this);
    /**
     * Both ids start at -1 and stay unusable until setIds stores positive values;
     * updateAudioProperty sends whatever values they hold.
     */
    var userId: Long = -1;
    var streamId: Long = -1;

    /**
     * Decides whether notifyAudioState triggers renegotiation, and is also sent with every audio
     * property change.
     */
    var publisherAudioEnabled = false;
    var audio = true;
    var publisherAudio = true;
    /** Whether the room muted this member's publisher (taken from the bridge's audio events for the local member). */
    var publisherRoomMuted = false
    var trickleEnabled = false;

    /**
     * notifyAudioState runs this inside runBlocking, so the thread that calls notifyAudioState
     * waits until the callback returns.
     */
    internal var onStateChanged: (suspend (Pair<Boolean, Boolean>) -> Unit)? = null

    /** Told the same (audio, publisherAudio) state; a room tile's MicIconUpdater, set from Java. */
    @JvmField
    var onStateChangedListener: ((Boolean, Boolean) -> Any?)? = null

    override fun setIds(userId: Long, streamId: Long) {
        this.userId = userId;
        this.streamId = streamId;

        // The fields are assigned before this check, so a rejected pair is still stored when the
        // exception is thrown; for example, setIds(5, 0) leaves streamId at 0.
        if(this.userId <= 0 || this.streamId <= 0) {
            throw IllegalStateException("Invalid memberUserId or streamId set in AudioBridgeMember.");
        }
    }

    override fun notifyAudioState() {
        val tagId = "${tag}-${userId}";
        if(DebugFlags.enabled) Log.d("${TagUtil.tagOf(this)}-${tagId}", "notifyAudioState() called: {audio=${audio}, publisherAudio=${publisherAudio}}");

        // Order of effects: first the suspending callback, then the Java listener, then the
        // renegotiation request.
        onStateChanged?.apply {
            val pair = Pair(audio, publisherAudio);
            runBlocking {
                invoke(pair);
            }
        };
        onStateChangedListener?.invoke(audio, publisherAudio)
        if(publisherAudioEnabled) {
            // Audio counts as available only when both flags hold; for example, audio=true with
            // publisherAudio=false gives false.
            val audioEnabled = (audio && publisherAudio);
            if(DebugFlags.enabled) Log.d("${TagUtil.tagOf(member)}-${System.identityHashCode(member)}", "onPublisherAudioStateChanged() called: {available=${audioEnabled}}");
            member.p2pPeerConnectionManager?.onNegotiationNeeded(
                audioEnabled,
                member.audioBridgeEnabled,
            );
        }
    }

    /**
     * The member's publisher left the audio bridge, so neither its audio nor the publisher's is
     * available any more.
     */
    fun onPublisherLeft() {
        audio = false;
        publisherAudio = false;
        notifyAudioState();
    }

    suspend fun updateAudioProperty(
        enabled: Boolean,
        errorCallback: (String) -> Unit,
        payloadCallback: suspend (AudioPropertyChangeEvent) -> Unit,
    )  {
        // Sends the requested value along with the current publisherAudioEnabled flag; a response
        // kind the when below does not list triggers no callback.
        val response = audioBridgeMemberPlugin.emitAudioPropertyChange(
            member.sessionId,
            member.pluginId,
            userId,
            streamId,
            publisherAudioEnabled,
            enabled,
        )
        when (response) {
            is PluginSuccess<*> -> {

                // A Success without data or without responseString throws NullPointerException here
                // instead of reaching errorCallback.
                val message = response.data as MessageData;
                val data = message.responseString?.let { JsonCodec.json.decodeFromString(AudioPropertyChangeEvent.serializer(), it) };
                // Her own member's mic takes the state the bridge answered.
                publisherAudio = data!!.audio;
                // publisherAudio is already updated when payloadCallback runs, but no listener is
                // notified here, because notifyAudioState is not called.
                payloadCallback(data);
            }

            is MediaErrorWithCode -> {
                // Uses the response's reason when one is present, otherwise the fixed fallback
                // text.
                errorCallback(response.reason ?: "AUDIO_PROPERTY_CHANGE media event failed.");
            }

            is MediaErrorMessage -> {
                errorCallback(response.exception.message ?: "AUDIO_PROPERTY_CHANGE media event failed.");
            }
        }
    }

    /**
     * The checks run in order and the first failure wins; for example, userId 0 with a valid
     * streamId reports the user id.
     */
    private val validationError: String get() = when {
        userId <= 0 -> "User id is not valid."
        streamId <= 0 -> "Stream id is not valid."
        !member.audioBridgeInitialized.get() -> "Audio is not connected."
        else -> "AudioStream is not valid."
    }
}
