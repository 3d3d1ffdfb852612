package unnamed

suspend fun AnimatedFloat.ResetAlphaContinuation() {
    val targetAlpha = 0f
    // This animates the value to 0 without passing its own spec.
    animateTowards(targetAlpha)
}
