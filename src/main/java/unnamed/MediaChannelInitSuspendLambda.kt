package unnamed

import android.util.Log
import org.webrtc.audio.JavaAudioDeviceModule

internal fun mediaChannelInitSuspendLambda(
    session: ConferenceSession,
    config: MediaChannelConfig,
    audioConfig: AudioConfig,
    mediaHandler: MediaHandler
): suspend TaskScope.() -> Unit = init@{
    // Hardware cancellation is used whenever the device reports a built-in canceller. It is
    // applied before the state checks, so even an early return keeps it.
    val echoCancellation = if (JavaAudioDeviceModule.isBuiltInAcousticEchoCancelerSupported()) {
        EchoCancellation.Hardware
    } else {
        EchoCancellation.Software
    }
    session.applyEchoCancellation(echoCancellation)
    // Starting media before communication is a caller error.
    if (session.communicationState == CommunicationNotStarted || session.communicationState == CommunicationStarting) {
        throw IllegalStateException("CommunicationChannel was not initialized before initializing the MediaChannel.")
    }
    // Any state other than started, once past the check above, returns without creating a channel.
    if (session.communicationState != CommunicationStarted) {
        return@init
    }
    session.mediaChannelConfig = config

    // look up the media component registered in the session's container
    val container = session.componentContainer()
    if (DebugFlags.enabled) {
        Log.d(
            logTag(container) + "-" + System.identityHashCode(container),
            "component() called for the type=" + MediaComponent::class.java.simpleName
        )
    }
    val registry = container.registry
    val lock = registry.lock
    // Unlocking in finally keeps the registry usable even when first() throws because no
    // MediaComponent is registered.
    lock.lock()
    val component = try {
        val name = registry.name
        val members = registry.members
        if (DebugFlags.enabled) {
            Log.d(logTag(registry) + "-" + name, "withLock:: mutexSet=" + members)
        }
        members.filterIsInstance<MediaComponent>().first()
    } finally {
        lock.unlock(null)
    }
    val providers = (component.dependencies.factory as MediaChannelFactory).providers
    val componentContainer = providers.container.get()
    val parentSession = providers.session.get()
    // The channel gets its own parent job on the worker dispatcher.
    val scope = scopeOf(combineContexts(newParentJob(), SdkDispatchers.worker))
    session.mediaChannel = MediaChannel(
        componentContainer,
        parentSession,
        echoCancellation,
        audioConfig,
        mediaHandler,
        session,
        scope
    )
    val mediaChannel = session.mediaChannel ?: return@init
    if (DebugFlags.enabled) {
        Log.d(logTag(mediaChannel) + "-" + System.identityHashCode(mediaChannel), "initialize() called")
    }
    // Suspends until the initialization task completes.
    startAsync(mediaChannel.scope, null, MediaChannelInitTask(mediaChannel, null), 3).await()
}
