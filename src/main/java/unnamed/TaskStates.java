/*
 * Two shared TaskState marker constants, plus a helper that invalidates the node obtained from a
 * measurable.
 */
package unnamed;

public abstract class TaskStates {
    public static final TaskState REMOVED_TASK = new TaskState("REMOVED_TASK", 2);
    public static final TaskState CLOSED_EMPTY = new TaskState("CLOSED_EMPTY", 2);

    public static final void cancelTask(IntrinsicMeasurable3 intrinsicMeasurable3) {
        NodeUtils.requireNode(intrinsicMeasurable3).invalidate();
    }
}
