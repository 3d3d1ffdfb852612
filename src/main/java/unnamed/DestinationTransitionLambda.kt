/*
 * Chooses the animation spec for one side of a navigation transition. Case 0 reads the scope's
 * target entry and produces an EnterSpec, and any other caseIndex reads the initial entry and
 * produces an ExitSpec. In both cases exitTransition is called while the holder's isPop state and
 * the dedupeHandler boolean are both false, and enterTransition is called otherwise. The chosen
 * lambda's result is then cast to the spec type that case expects.
 */
package unnamed

/**
 * caseIndex 0 means the enter side and every other value means the exit side; the same two
 * transition lambdas serve both directions.
 */
class DestinationTransitionLambda(
    @JvmField val saveableStateHolder: TransitionNavigator,
    @JvmField val enterTransition: (Any?) -> Any?,
    @JvmField val exitTransition: (Any?) -> Any?,
    @JvmField val dedupeHandler: ActionHandler,
    @JvmField val caseIndex: Int
) : LambdaBase(1), (Any?) -> Any? {
    override fun invoke(transition: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val scope = transition as TransitionScope
                val destination = (scope.targetState() as BackStackEntry).destination as ComposableDestination
                val spec: EnterSpec
                // Example: isPop false and dedupeHandler false picks exitTransition, and if either
                // is true enterTransition is used. Each cast to NavDestinationNode in the walk
                // throws ClassCastException if the hierarchy holds a node of another type.
                if (!(saveableStateHolder.isPop.getValue() as Boolean) && !StateValues.booleanValue(dedupeHandler)) {
                    // walks the destination hierarchy; no entry changes the chosen transition
                    val iterator = DestinationHierarchy.of(destination).iterator()
                    while (iterator.hasNext()) {
                        iterator.next() as NavDestinationNode
                    }
                    spec = exitTransition.invoke(scope) as EnterSpec
                } else {
                    val iterator = DestinationHierarchy.of(destination).iterator()
                    while (iterator.hasNext()) {
                        iterator.next() as NavDestinationNode
                    }
                    spec = enterTransition.invoke(scope) as EnterSpec
                }
                return spec
            }

            else -> {
                val scope = transition as TransitionScope
                // The exit side takes its destination from the initial state rather than the
                // target state, but applies the same isPop and dedupeHandler rule.
                val destination = (scope.initialState() as BackStackEntry).destination as ComposableDestination
                val spec: ExitSpec
                if (!(saveableStateHolder.isPop.getValue() as Boolean) && !StateValues.booleanValue(dedupeHandler)) {
                    val iterator = DestinationHierarchy.of(destination).iterator()
                    while (iterator.hasNext()) {
                        iterator.next() as NavDestinationNode
                    }
                    spec = exitTransition.invoke(scope) as ExitSpec
                } else {
                    val iterator = DestinationHierarchy.of(destination).iterator()
                    while (iterator.hasNext()) {
                        iterator.next() as NavDestinationNode
                    }
                    spec = enterTransition.invoke(scope) as ExitSpec
                }
                return spec
            }
        }
    }
}
