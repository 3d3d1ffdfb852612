package unnamed;

/**
 * Has a single abstract method, so it can be a lambda. The Object result must be cast by callers.
 */
public interface SuspendAction {
    Object invoke(
            LayoutNodeState layoutNodeState,
            Supplier supplier,
            ContinuationBase continuationBase);
}
