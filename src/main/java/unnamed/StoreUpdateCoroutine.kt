/*
 * Updates the store with the input, then passes a store-based source and a consumer wrapping the
 * block to one call.
 */
package unnamed

internal suspend fun updateStore(store: Store, input: Any?, block: CollectBlock) {
    store.update(input)
    val flow = StorePrimaryResolver1(store, 1)
    val consumer = StorePrimaryResolver(block, store, null)
    androidx.compose.material3.internal.a.a(flow, consumer)
}
