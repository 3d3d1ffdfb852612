package unnamed

import kotlinx.coroutines.CoroutineScope

// Builds a coroutine body that runs the action with the coroutine's own scope and the given input.
fun runBlockCoroutine(action: suspend CoroutineScope.(Any?) -> Unit, input: Any?): suspend CoroutineScope.() -> Unit =
    { action.invoke(this, input) }
