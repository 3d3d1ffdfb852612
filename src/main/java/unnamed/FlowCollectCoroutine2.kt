package unnamed

/**
 * Runs the consumer in its own scope; that call is not expected to return.
 */
internal suspend fun FlowValue.collectFlow(block: Function1<Any?, Any?>, source: FlowSource, handler: FlowHandler): Nothing {
    val consumer = Window(this, block, source, handler, null)
    CoroutineUtils.runInScope(consumer)
    // Reached only if runInScope returns, which the Nothing return type rules out.
    throw UnexpectedReturnException(11)
}
