/*
 * Computes how long a snackbar stays visible, then dismisses it. The duration's ordinal picks a
 * base time, and when an accessibility holder is present the calculator may replace that time
 * before the coroutine suspends.
 */
package unnamed

import kotlinx.coroutines.delay

class AccessibleTimeoutJob(
    private val action: DismissableSnackbar?,
    private val accessibility: AccessibilityManagerHolder?,
) {
    // Waits for the snackbar's display time, adjusted by the accessibility settings, then dismisses it.
    suspend fun run() {
        // A null snackbar returns at once and nothing is dismissed.
        if (action == null) return
        val snackbar = action as DismissableSnackbarImpl
        val content = snackbar.content
        val duration = content.duration
        val hasAction = content.actionLabel != null
        val timeoutMs = when (duration.ordinal) {
            0 -> 4000L
            1 -> 10000L
            2 -> Long.MAX_VALUE
            else -> throw UnreachableBranchException(13)
        }
        val accessibleTimeoutMs = if (accessibility == null) {
            timeoutMs
        } else if (timeoutMs >= Int.MAX_VALUE) {
            timeoutMs
        } else {
            // An action label adds bit 4 to the flags, turning 3 into 7.
            val flags = if (hasAction) 7 else 3
            val computed = AccessibilityTimeoutCalculator.INSTANCE.recommendedTimeout(
                (accessibility as AndroidAccessibilityManagerHolder).accessibilityManager,
                timeoutMs.toInt(),
                flags,
            )
            // An Int.MAX_VALUE answer becomes Long.MAX_VALUE rather than about 24.8 days of
            // milliseconds.
            if (computed != Int.MAX_VALUE) computed.toLong() else Long.MAX_VALUE
        }
        delay(accessibleTimeoutMs)
        snackbar.dismiss()
    }
}
