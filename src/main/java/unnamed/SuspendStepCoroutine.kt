/*
 * Delegates straight to the receiver's execute method and returns nothing.
 */
package unnamed

suspend fun SuspendStepCoroutine.suspendStepCoroutine() {
    this.execute()
}
