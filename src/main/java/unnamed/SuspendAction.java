/*
 * Interface for one suspendable operation that takes a layout node state, a value supplier and the
 * caller's continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function0;

public interface SuspendAction {
    Object invoke(
            LayoutNodeState layoutNodeState,
            Function0 supplier,
            ContinuationImpl continuationBase);
}
