package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.takeWhile
import kotlinx.coroutines.launch

/** The background work of a video-room member's Java code (BaseVideoRoomMember): notices on the main thread, its stream's events. */
object VideoRoomMemberTasks {
    /** An audio or video change the member does not send: [onError] gets the member's validation error on the main thread. */
    @JvmStatic
    fun reportNotSent(member: BaseVideoRoomMember, onError: (String?) -> Any?) {
        IoScope.launch(Dispatchers.Main) { onError(member.validationError) }
    }

    /** Runs [block] (a confirmed change's success) on the main thread. */
    @JvmStatic
    fun runOnMain(block: () -> Any?) {
        IoScope.launch(Dispatchers.Main) { block() }
    }

    /** Hands [callback] the [reason] a change did not take on the main thread. */
    @JvmStatic
    fun failOnMain(callback: (String) -> Any?, reason: String) {
        IoScope.launch(Dispatchers.Main) { callback(reason) }
    }

    /** Hands [notifier] the member's state and its publisher's permission ([audio] picks audio or video) on the main thread. */
    @JvmStatic
    fun notifyState(notifier: (Boolean, Boolean) -> Any?, member: BaseVideoRoomMember, audio: Boolean) {
        IoScope.launch(Dispatchers.Main) {
            if (audio) notifier(member.audio, member.publisherAudio) else notifier(member.video, member.publisherVideo)
        }
    }

    /**
     * Takes the audio and video property changes of the member's stream while no error is set
     * (isReady), as a property-change answer is taken: state, permission, the member's hook, its notice.
     */
    @JvmStatic
    fun observeStream(member: BaseVideoRoomMember): Disposable2 {
        val job = MediaEventFilters.forPluginId(member.mediator.getCommunicationChannelMediator(), member.streamId.toString())
            .takeWhile { !member.isReady() }
            .onEach { (kind, response) ->
                if (kind == EventType.AUDIO_PROPERTY_CHANGE) {
                    val event = JsonCodec.json.decodeFromString(AudioPropertyChangeEventSerializer.INSTANCE, response) as AudioPropertyChangeEvent
                    member.audio = event.audio
                    member.publisherAudio = event.publisherAudio
                    member.onRoomEvent(event)
                    member.notifyAudioState()
                } else if (kind == EventType.VIDEO_PROPERTY_CHANGE) {
                    val event = JsonCodec.json.decodeFromString(VideoPropertyChangeEventSerializer, response)
                    member.video = event.video
                    member.publisherVideo = event.publisherVideo
                    member.onStreamEvent(event)
                    member.notifyVideoState()
                }
            }
            .catch { member.onError(it) }
            .launchIn(IoScope)
        return Disposable2 { job.cancel() }
    }
}
