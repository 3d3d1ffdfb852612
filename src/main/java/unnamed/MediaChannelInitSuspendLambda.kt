/*
 * Builds the coroutine body that starts a conference session's media channel. It picks hardware
 * echo cancellation when the device supports it, otherwise software, and throws unless the
 * communication channel has moved past idle and connecting. Only when that channel is connected
 * does it take the first ServiceProvider from the session's registry under its mutex. It then
 * stores a ConferenceController on a fresh supervisor scope in the session and runs it with that
 * component.
 */
package unnamed

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.webrtc.audio.JavaAudioDeviceModule

internal fun mediaChannelInitSuspendLambda(
    session: ConferenceSession,
    audioConfig: ChannelKey?,
    mediaHandler: AudioDeviceCallback?
): suspend CoroutineScope.() -> Unit = init@{
    val echoCancellation = if (JavaAudioDeviceModule.isBuiltInAcousticEchoCancelerSupported()) {
        MediaMode.HARDWARE
    } else {
        MediaMode.SOFTWARE
    }
    session.initMediaChannel(echoCancellation)
    val communicationState = session.communicationChannelMediator?.eventBus?.value
    // A null state counts as uninitialized, the same as idle or connecting.
    if (communicationState == null || communicationState == ChannelIdle || communicationState == ConnectingChannelState) {
        throw IllegalStateException("CommunicationChannel was not initialized before initializing the MediaChannel.")
    }
    // Any other state besides connected ends the body quietly, with no error.
    if (communicationState != ChannelConnected) {
        return@init
    }

    // look up the media component registered in the session's container
    val container = session.componentHolder
    if (DebugFlags.enabled) {
        Log.d(
            TagUtil.tagOf(container) + "-" + System.identityHashCode(container),
            "component() called for the type=" + ServiceProvider::class.java.simpleName
        )
    }
    val registry = container.registry
    val lock = registry.mutex
    lock.lock()
    val component = try {
        val name = registry.name
        val members = registry.elements
        if (DebugFlags.enabled) {
            Log.d(TagUtil.tagOf(registry) + "-" + name, "withLock:: mutexSet=" + members)
        }
        // first() throws NoSuchElementException when no ServiceProvider is registered, and the
        // finally block still releases the lock.
        members.filterIsInstance<ServiceProvider>().first()
    } finally {
        lock.unlock(null)
    }
    val componentContainer = component.componentHolder
    val parentSession = component.conference
    // SupervisorJob keeps one failing child coroutine from cancelling the others in this scope.
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    session.sessionHolder = ConferenceController(
        componentContainer,
        parentSession,
        echoCancellation,
        audioConfig,
        mediaHandler,
        session,
        scope
    )
    // The holder is read back as nullable, so a null there ends the body without running the
    // session.
    val mediaChannel = session.sessionHolder ?: return@init
    if (DebugFlags.enabled) {
        Log.d(TagUtil.tagOf(mediaChannel) + "-" + System.identityHashCode(mediaChannel), "initialize() called")
    }
    with(ConferenceController) { mediaChannel.runSession(component) }
}
