/*
 * Holds a lock object and two helpers. createFlow builds a FlowableChain that watches the given
 * tables through a TableChangeSource and maps values through an IndexedFunction wrapping the
 * callable. All of this runs on a scheduler backed by one of the database's executors.
 * collectChildSizes gathers, for each child of a layout node, either its activeEntry or its entry,
 * chosen once by isNodeActive on the parent.
 */
package unnamed

import androidx.compose.ui.node.LayoutNode
import com.zoho.backstage.room.BackstageDatabase_Impl
import java.util.ArrayList
import java.util.concurrent.Callable
import java.util.concurrent.Executor

object FlowUtils2 {
    @JvmField
    val LOCK = Any()

    @JvmStatic
    fun createFlow(
        database: BackstageDatabase_Impl,
        inTransaction: Boolean,
        tableNames: Array<String>,
        callable: Callable<*>,
    ): FlowableChain {
        // inTransaction picks the transaction executor; otherwise the query executor backs the
        // scheduler used for every stage.
        val executor: Executor = if (inTransaction) {
            database.internalTransactionExecutor
        } else {
            database.internalQueryExecutor
        }
        val scheduler = ExecutorBackedScheduler(executor)
        val maybe = CallableMaybe(callable)
        // The same scheduler runs the source, the ScheduledFlowable and the delivery.
        val source = FlowableFactory.create(TableChangeSource(tableNames, 3, database)).runOn(scheduler)
        val upstream = ScheduledFlowable(source, scheduler, 5).deliverOn(scheduler)
        val mapper = IndexedFunction(21, maybe)
        Validation.requirePositive(Int.MAX_VALUE, "maxConcurrency")
        return FlowableChain(upstream, mapper)
    }

    @JvmStatic
    fun collectChildSizes(measureScope: MeasureContext): ArrayList<Any?> {
        val node = (measureScope as NodeMeasureContext).getNode()
        val active = isNodeActive(node)
        val children = node.getChildren()
        // children must be a NodeListView, and its vector's size sets both the capacity and the
        // loop count.
        val listView = children as NodeListView
        val vector = listView.vector
        val measurements = ArrayList<Any?>(vector.size)
        val chainSize = vector.size
        for (idx in 0 until chainSize) {
            val child = listView.get(idx) as LayoutNode
            // active is computed once for the node, so every child uses the same accessor.
            measurements.add(if (active) child.activeEntry() else child.entry())
        }
        return measurements
    }

    /**
     * Resolves from the node's layout state whether it counts as active; an idle node defers to its parent.
     */
    @JvmStatic
    fun isNodeActive(node: LayoutNode): Boolean = when (InlineHelpers.ordinalOf(node.delegate.state)) {
        0, 2 -> false
        1, 3 -> true
        // An idle state takes its answer from the nearest ancestor that is not idle. An idle node
        // with no parent fails requireNotNull, and an ordinal outside 0 to 4 throws BranchError.
        4 -> {
            val parent = node.parent()
            requireNotNull(parent) { "no parent for idle node" }
            isNodeActive(parent)
        }

        else -> throw BranchError(13)
    }
}
