/*
 * Passes the store's value and the pair's elements, first cast to BundleKey, to block.
 */
package unnamed

suspend fun invokeRequest(
    block: CollectBlock,
    config: Store,
    pair: Pair<*, *>
) {
    block(
        config.value,
        pair.first as BundleKey,
        pair.second
    )
}
