package unnamed

import android.util.Log
import kotlinx.coroutines.sync.withLock

/**
 * The whole creation runs under pluginsMutex, so two concurrent calls cannot both find
 * localConnection null.
 */
internal suspend fun VideoRoomSessionManager.createLocalMember(
    publisherData: String,
    localMemberListener: MemberListener
): LocalMember = pluginsMutex.withLock {
    // sessionId is -1 until initConnection has run.
    check(sessionId != -1L) {
        "Video conference is not yet initialized. Make sure to create a local member \nonly after the video conference gets initialized."
            .replace("\n", "")
    }

    // If a local member is already created for this video conference, throw IllegalStateException.
    check(localConnection == null) {
        "Local member is already created. You cannot create multiple local members \nfor a session."
            .replace("\n", "")
    }

    val holder = componentHolder
    if (DebugFlags.enabled) {
        Log.d(
            "${TagUtil.tagOf(holder)}-${System.identityHashCode(holder)}",
            "component() called for the type=" + LocalConnectionComponent::class.java.simpleName
        )
    }
    val components = holder.registry
    val component = components.mutex.withLock {
        if (DebugFlags.enabled) {
            Log.d("${TagUtil.tagOf(components)}-${components.name}", "withLock:: mutexSet=${components.elements}")
        }
        // first() throws NoSuchElementException when no LocalConnectionComponent is registered.
        components.elements.filterIsInstance<LocalConnectionComponent>().first()
    }
    val connection = createLocalConnection(component)
    // Set before LocalMember is built; any later call then fails the check above.
    localConnection = connection
    LocalMember(
        conferenceMediator,
        conferenceMediator.zcConfig.userId,
        publisherData,
        connection,
        localMemberListener,
        component.sessionValueProvider.get(),
        connection.coroutineScope
    ).also { connection.listener = it } // the connection reports its plugins' streams to its member
}
