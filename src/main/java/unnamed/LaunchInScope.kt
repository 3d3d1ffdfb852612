/*
 * Each call runs action with an IndexedLambda built from scope and store.
 */
package unnamed

internal class LaunchInScope(
    private val action: ScopedAction,
    private val store: ActionStore,
) {
    suspend operator fun invoke(scope: ActionScope) {
        action(IndexedLambda(scope, 22, store))
    }
}
