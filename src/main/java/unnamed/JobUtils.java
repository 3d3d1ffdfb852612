/*
 * Helpers over Compose layout nodes and coroutine locks. One walks a node chain up to its last
 * linked ancestor and returns that node's outer coordinator. Another creates an unlocked Mutex,
 * and a shared TaskState token is also kept here.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.sync.MutexKt;
import kotlinx.coroutines.sync.Mutex;

public abstract class JobUtils {
    public static final TaskState NO_OWNER = new TaskState("NO_OWNER", 2);

    public static final LayoutCoordinator findRootCoroutine(LayoutCoordinator coordinator) {
        LayoutNode nodeChain = coordinator.owner.node;
        // Walk up while the parent still links to a further node.
        while (true) {
            LayoutNode parent = nodeChain.parent();
            LayoutNode next = null;
            // A node without a parent also ends the walk, and the node reached last is the one
            // whose outer coordinator is returned.
            if ((parent != null ? parent.next : null) == null) {
                break;
            }
            LayoutNode parentAgain = nodeChain.parent();
            if (parentAgain != null) {
                next = parentAgain.next;
            }
            Intrinsics.checkNotNull(next);
            LayoutNode checkedParent = nodeChain.parent();
            Intrinsics.checkNotNull(checkedParent);
            nodeChain = checkedParent.next;
            Intrinsics.checkNotNull(nodeChain);
        }
        LayoutCoordinator root = ((LayoutNodeState) nodeChain.nodes.outer).coordinator();
        Intrinsics.checkNotNull(root);
        return root;
    }

    public static Mutex createAtomicState() {
        // Passing false creates the mutex unlocked.
        return MutexKt.Mutex(false);
    }
}
