/*
 * Saves and restores per-coroutine thread state, and quotes strings. Reading the context yields 0,
 * another Int, or one ContextElement. The update step turns that into NO_THREAD_ELEMENTS, a filled
 * snapshot, or an element's saved state, and restoring needs that exact returned value.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

object ThreadContextUtils {
    val NO_THREAD_ELEMENTS = TaskState("NO_THREAD_ELEMENTS", 2)
    val THREAD_KEY_10 = ToggleCallback(10)
    val THREAD_KEY_11 = ToggleCallback(11)
    val THREAD_KEY_12 = ToggleCallback(12)

    // Writes s in double quotes, percent-encoding line breaks and quotes.
    fun appendQuoted(builder: StringBuilder, s: String) {
        builder.append('"')
        // Example: a"b is written as "a%22b".
        for (char in s) {
            when (char) {
                '\r' -> builder.append("%0D")
                '\n' -> builder.append("%0A")
                '"' -> builder.append("%22")
                else -> builder.append(char)
            }
        }
        builder.append('"')
    }

    fun restoreThreadContext(context: CoroutineContext, oldState: Any?) {
        // This marker means the update changed nothing, so nothing is restored.
        if (oldState === NO_THREAD_ELEMENTS) {
            return
        }
        if (oldState is ThreadContextSnapshot) {
            // Restores the elements in reverse order of their update.
            for (i in oldState.elements.size - 1 downTo 0) {
                oldState.elements[i]!!.restoreState(oldState.values[i])
            }
        } else {
            // A single element is found again by folding with THREAD_KEY_11 and given back its
            // saved state.
            val element = context.fold<Any?>(null, THREAD_KEY_11)
            (element as ContextElement).restoreState(oldState)
        }
    }

    fun readThreadContext(context: CoroutineContext): Any {
        return context.fold<Any?>(0, THREAD_KEY_10)!!
    }

    fun updateThreadContext(context: CoroutineContext, oldState: Any?): Any? {
        // A null oldState makes the method read the context afresh.
        val state = oldState ?: readThreadContext(context)
        if (state == 0) {
            return NO_THREAD_ELEMENTS
        }
        return if (state is Int) {
            context.fold<Any?>(
                ThreadContextSnapshot(state.toInt(), context),
                THREAD_KEY_12,
            )
        } else {
            // Any other state must be a single ContextElement, and the value its updateState
            // returns is what a later restore receives.
            val element = state as ContextElement
            element.updateState(context)
        }
    }
}
