package unnamed

import kotlinx.coroutines.CoroutineScope

// Builds a coroutine body that passes the handler and the collector to collectFlow.
fun withLockCoroutine3(scope: FlowHandler, mId: FlowCollectCoroutine2): suspend CoroutineScope.() -> Unit =
    { collectFlow(scope, mId) }
