/*
 * Starts a text input session for an attached node by passing the block to the node's owner view.
 */
package unnamed

val defaultScope = ValueHolder(DefaultValueFactory.instance)

suspend fun establishTextInputSession(handler: FlowHandler, block: FlowCollectCoroutine2): Nothing {
    // require throws IllegalArgumentException when the node is detached.
    require((handler as InputModifierNode).node.isAttached) { "establishTextInputSession called from an unattached node" }
    val owner = NodeUtils.ownerOf(handler)
    // A chained interceptor in the local map is not supported here
    if (LocalValueReader.read(
            NodeUtils.layoutNodeOf(handler).localMap as LocalValueMap,
            defaultScope
        ) != null
    ) {
        // This throws as soon as the local map holds any value for defaultScope.
        throw ClassCastException()
    }
    awaitInputSession(owner, block)
}

/**
 * The Nothing return type means this never returns normally. It ends only by throwing.
 */
suspend fun awaitInputSession(owner: NodeOwner, block: Function2): Nothing {
    (owner as OwnerView).startInputSession(block)
}
