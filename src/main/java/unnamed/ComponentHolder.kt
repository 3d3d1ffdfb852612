package unnamed

import android.util.Log
import kotlinx.coroutines.sync.withLock

/**
 * The components of a conference that are alive now (the conference, its media session, its
 * connections, ...), kept in one registry under its mutex. Each type is looked up by its class.
 */
class ComponentHolder(name: String) {
    val registry = NamedElementSet<Any>(name)

    suspend fun addComponent(component: Any) {
        registry.mutex.withLock { registry.elements.add(component) }
    }

    suspend fun removeComponent(component: Any) {
        registry.mutex.withLock { registry.elements.remove(component) }
    }

    suspend fun components(): List<Any> = registry.mutex.withLock {
        if (DebugFlags.enabled) {
            Log.d(TagUtil.tagOf(registry) + "-" + registry.name, "withLock:: mutexSet=" + registry.elements)
        }
        registry.elements.toList()
    }

    suspend inline fun <reified T> componentOrNull(): T? = components().filterIsInstance<T>().firstOrNull()

    /** Throws NoSuchElementException when no component of the type is registered. */
    suspend inline fun <reified T> component(): T = components().filterIsInstance<T>().first()
}
