package unnamed

import kotlinx.coroutines.CoroutineScope

// Builds a coroutine body that runs the action with the coroutine's own scope and the given input.
fun runBlockCoroutine(action: RunBlockAction, input: RunBlockInput): suspend CoroutineScope.() -> Unit =
    { action.invoke(this, input) }
