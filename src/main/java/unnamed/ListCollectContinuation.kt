package unnamed

import java.util.ArrayList

/**
 * Collects the flow of this source with a collector that gets a fresh list, [scope] and [target].
 */
public suspend fun Bj0.collectList(scope: XG, target: i20) {
    // Each call gets a new list, so separate collections never share items.
    val list = ArrayList<Any?>()
    a().collect(V4(list, scope, target, 2))
}
