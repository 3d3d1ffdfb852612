package unnamed

suspend fun collectCoroutine(flowOwner: FlowOwner) {
    FlowOwner.collect(flowOwner)
}
