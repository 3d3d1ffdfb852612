/*
 * Copies this Bounds' four edges into r, then calls applyBounds.
 */
package unnamed

suspend fun Bounds.copyRect(r: BoundsState) {
    r.left = left
    r.top = top
    r.right = right
    r.bottom = bottom
    r.applyBounds()
}
