/*
 * Forwards fling velocities to the parent node of an attached nested-scroll connection and hands
 * out a coroutine scope. Both fling methods return zero velocity when there is no connection, it
 * is detached, or it has no parent node. requireScope goes through scopeProvider rather than the
 * field directly.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class NestedScrollDispatcher {
    /**
     * The default lambda reads scope at call time, so later assignments to scope are seen unless
     * the provider is replaced.
     */
    var scopeProvider: () -> CoroutineScope? = { scope }
    var parentConnection: NestedScrollNode? = null
    var scope: CoroutineScope? = null

    public suspend fun dispatchPreFling(velocity: Velocity): Velocity {
        return parentConnection?.takeIf { it.isAttached }?.let {
            findParentNode(it) as NestedScrollNode?
        }
            ?.onPreFling(velocity)
            ?: Velocity(0L)
    }

    public suspend fun dispatchPostFling(consumed: Velocity, available: Velocity): Velocity {
        return parentConnection?.takeIf { it.isAttached }?.let {
            findParentNode(it) as NestedScrollNode?
        }
            ?.onPostFling(consumed, available)
            ?: Velocity(0L)
    }

    public fun requireScope(): CoroutineScope {
        // Throws IllegalStateException when the provider yields null.
        return scopeProvider() ?: error("in order to access nested coroutine scope you need to attach dispatcher to the `Modifier.nestedScroll` first.")
    }
}
