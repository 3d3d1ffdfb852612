/*
 * Collects stateSource as a flow, giving ScopedEmitter three fresh ValueRef holders and this
 * component.
 */
package unnamed

internal suspend fun ObservingComponent.collectStates() {
    val firstRef = ValueRef()
    val secondRef = ValueRef()
    val thirdRef = ValueRef()
    val flow = stateSource.asFlow()
    flow.collect(ScopedEmitter(firstRef, secondRef, thirdRef, this, 2))
}
