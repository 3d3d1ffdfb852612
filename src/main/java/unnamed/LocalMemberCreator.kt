package unnamed

import android.util.Log
import kotlinx.coroutines.sync.withLock

/**
 * The whole creation runs under pluginsLock, so two concurrent calls cannot both find
 * localConnection null.
 */
suspend fun RoomSession.createLocalMember(): LocalMember = pluginsLock.withLock {
    check(videoConference != null) {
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
            "${logTag(holder)}-${System.identityHashCode(holder)}",
            "component() called for the type=" + LocalPluginComponent::class.java.simpleName
        )
    }
    val components = holder.components
    val component = components.mutex.withLock {
        if (DebugFlags.enabled) {
            Log.d("${logTag(components)}-${components.name}", "withLock:: mutexSet=${components.mutexSet}")
        }
        // first() throws NoSuchElementException when no LocalPluginComponent is registered.
        components.mutexSet.filterIsInstance<LocalPluginComponent>().first()
    }
    val connection = createLocalConnection(component)
    // Set before LocalMember is built; any later call then fails the check above.
    localConnection = connection
    LocalMember(conferenceMediator, connection, component.plugin.mediaManager as MediaManager)
}
