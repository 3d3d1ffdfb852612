/*
 * Runs as a callback: size 0 attaches the node, and any other size passes it to its element's
 * onUpdated.
 */
package unnamed

class ModifierLocalAttach(private val offset: NodeMeasurable, private val size: Int) : Function0<Unit> {

    override fun invoke() {
        when (size) {
            0 -> {
                offset.onAttach()
            }

            else -> {
                (offset.element as LocalConsumer).onUpdated(offset)
            }
        }
    }
}
