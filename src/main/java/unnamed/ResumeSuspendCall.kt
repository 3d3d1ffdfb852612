/*
 * Runs a ResumeSuspendAction for timeoutMillis in the host's context through ContextSwitcher and
 * returns its result.
 */
package unnamed

class ResumeSuspendCall(
    private val timeoutMillis: Long,
    private val scope: SuspendHost
) {
    suspend operator fun invoke(): Any? {
        val action = ResumeSuspendAction(timeoutMillis, null, scope)
        return ContextSwitcher.runWith(scope.context, action)
    }
}
