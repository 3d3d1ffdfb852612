package unnamed

/**
 * Waits for a first press and stores its position as the pressed state, then waits for its
 * release.
 */
internal class TimerStateUpdater(private val viewModel: DrawCallback) {

    suspend fun update(scope: PointerScope) {
        val press = PressGestures.awaitFirstPress(scope)
        press.consume()

        (viewModel.state as PressState).pressed.value = PressEvent(press.position)

        // The release may be null, so it is consumed only when one arrives.
        ReleaseGestures.awaitRelease(scope, EventPass.Main)?.consume()
    }
}
