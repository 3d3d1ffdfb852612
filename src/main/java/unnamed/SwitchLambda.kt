/*
 * A parameterless function object that runs one of thirty actions chosen by caseIndex: cases 0 to
 * 28 plus a fallback. Each case casts receiver to the type it needs, so a receiver of the wrong
 * type makes invoke throw ClassCastException. A case either performs a side effect and returns
 * Unit, returns true after a click, or builds and returns a value such as a database handle, view
 * model, input connection or layout helper. The general constructor stores both values as given,
 * and the second one fixes the click case.
 */
package unnamed

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import android.os.Parcelable
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import com.zoho.apptics.feedback.ui.IZAFeedbackDiagnosticsActivity
import com.zoho.apptics.feedback.ui.IZAImageAnnotationActivity
import java.io.File
import kotlinx.coroutines.CoroutineScope

class SwitchLambda : LambdaBase, () -> Any? {
    /**
     * Selects the branch in invoke. Any value outside 0 to 28 reaches the fallback, which treats
     * receiver as a Context.
     */
    @JvmField
    val caseIndex: Int

    /**
     * The target of the selected action. Its expected type differs per case and is checked only by
     * the cast inside that case.
     */
    @JvmField
    val receiver: Any?

    constructor(caseIndex: Int, receiver: Any?) : super(0) {
        this.caseIndex = caseIndex
        this.receiver = receiver
    }

    /**
     * Always selects case 13 with onClick as receiver; role is accepted but not kept.
     */
    constructor(onClick: ClickHandler?, role: SemanticRole?) : super(0) {
        this.caseIndex = 13
        this.receiver = onClick
    }

    override fun invoke(): Any? {
        when (caseIndex) {
            // Runs the node's click callback and returns true to the caller; case 13 does the same
            // for a bare ClickHandler.
            0 -> {
                (receiver as ClickableNodeBase).onClick.invoke()
                return true
            }

            1 -> {
                // Cancels the receiver's coroutine scope with no cause.
                ScopeUtils.cancel((receiver as ScopeOwner).scope, null)
                return Unit
            }

            2 -> {
                // Flips the expanded flag, so two calls restore the original value.
                val expanded = (receiver as ExpandableState).expanded
                expanded.setValue(!(expanded.getValue() as Boolean))
                return Unit
            }

            3 -> {
                NodeActions.invalidate(receiver as InvalidatableNode)
                return Unit
            }

            // Clears the cached value held by the receiver; nothing is recomputed here.
            4 -> {
                (receiver as CachedValueHolder).cachedValue = null
                return Unit
            }

            5 -> {
                // Cases 5 and 7 read the Parcelable stored under updateData in the fragment's
                // arguments. requireArguments throws if the fragment has no arguments, and the !!
                // throws NullPointerException if the key is absent.
                val parcelable = (receiver as UpdateFragment).requireArguments()
                    .getParcelable<Parcelable>("updateData")
                return parcelable!! as UpdateData
            }

            6 -> {
                // Opens the database file named crazy_db inside the context's database directory.
                // Any exception is swallowed, and null is returned instead.
                var database: SQLiteDatabase? = null
                try {
                    database = SQLiteDatabase.openDatabase(
                        (receiver as DatabaseProvider).context.getDatabasePath("crazy_db").getAbsolutePath(),
                        null, 1
                    )
                } catch (e: Exception) {
                    // opening failed; no database is returned
                }
                return database
            }

            7 -> {
                val parcelable = (receiver as UpdateDialogFragment).requireArguments()
                    .getParcelable<Parcelable>("updateData")
                return parcelable!! as UpdateData
            }

            8 -> {
                // Returns the receiver itself, typed as ConfigValue.
                return receiver as ConfigValue
            }

            9 -> {
                val holder = receiver as StatusHolder
                // Resets the holder's status state to the shared idle instance.
                val status = IdleStatus.INSTANCE
                holder.status.setValue(status)
                return Unit
            }

            10 -> {
                return (receiver as ValueSource).compute()
            }

            11 -> {
                val defaults = PositionState.DEFAULT
                val source = receiver as PositionSource
                // Builds a new PositionState for the source with a starting value of 0.0.
                return PositionState(source, 0.0f)
            }

            12 -> {
                val source = receiver as ProviderSource
                // Wraps the source in an IndexedProvider whose first argument is 1.
                return IndexedProvider(1, source)
            }

            13 -> {
                (receiver as ClickHandler).invoke()
                return true
            }

            // Focus search from the root. The root node and its delegates that carry the 0x400
            // kind bit are examined first; if that finds no FocusableNode, the attached children
            // are searched depth-first. The first FocusableNode reached decides the outcome. If it
            // can take focus, a custom move with argument 7 supplies the result when it returns
            // one. If it cannot take focus, FocusSearch.findNext with the default visitor supplies
            // the result. result stays false when no FocusableNode is found.
            14 -> {
                val root: ModifierNode = receiver as RootFocusNode
                val visitor = FocusVisitors.DEFAULT_VISITOR
                var current: ModifierNode? = root.node
                // Holds extra delegates when a node has more than one delegate with the bit; it is
                // created lazily with room for 16 entries.
                var stack: GrowableArray? = null
                var result = false
                // The node and its delegates are checked first, then its children,
                // until a focusable node decides the result.
                while (true) {
                    val node = current
                    // current becomes null once the root and its delegates are exhausted without
                    // reaching a FocusableNode, and the search then moves on to the children.
                    if (node == null) {
                        val self = root.node
                        // The child walk is only valid on an attached node, so a detached root
                        // fails at once with IllegalStateException.
                        if (!self.isAttached) {
                            throw IllegalStateException("visitChildren called on an unattached node")
                        }
                        val branches = GrowableArray(arrayOfNulls<ModifierNode>(16))
                        val firstChild = self.child
                        // When the root has no direct child link, its children are collected
                        // through NodeTraversal.addChildren; otherwise that single child seeds the
                        // branch stack.
                        if (firstChild == null) {
                            NodeTraversal.addChildren(branches, self)
                        } else {
                            branches.add(firstChild)
                        }
                        search@ while (branches.isNotEmpty()) {
                            val top = branches.removeAt(branches.size - 1) as ModifierNode
                            // If aggregateChildKindSet lacks the 0x400 bit, nothing in this
                            // subtree carries that kind. Only the node's children are queued, and
                            // the node itself is skipped.
                            if ((top.aggregateChildKindSet and 0x400) == 0) {
                                NodeTraversal.addChildren(branches, top)
                                continue
                            }
                            var branch: ModifierNode? = top
                            // Walks down the child chain from the popped node to the first node
                            // whose own kindSet has the 0x400 bit.
                            while (branch != null) {
                                if ((branch.kindSet and 0x400) != 0) {
                                    var delegates: GrowableArray? = null
                                    var candidate: ModifierNode? = branch
                                    while (candidate != null) {
                                        if (candidate is FocusableNode) {
                                            if (candidate.fetchFocusProperties().canFocus) {
                                                val custom = FocusActions.performCustomMove(candidate, 7)
                                                if (custom != null) {
                                                    result = custom
                                                }
                                                break@search
                                            }
                                            result = FocusSearch.findNext(candidate, 7, visitor)
                                            break@search
                                        }
                                        // A composite node that has the bit forwards the search to
                                        // its delegates. Exactly one matching delegate becomes the
                                        // next candidate directly, while two or more are all
                                        // pushed onto delegates and the current candidate is
                                        // dropped.
                                        if ((candidate.kindSet and 0x400) != 0 && candidate is CompositeNode) {
                                            var delegate = candidate.delegate
                                            var count = 0
                                            while (delegate != null) {
                                                if ((delegate.kindSet and 0x400) != 0) {
                                                    // Example: if the first matching delegate is D1,
                                                    // count 1 makes it the candidate. A second match D2
                                                    // raises count to 2, moves D1 into delegates and
                                                    // adds D2, which leaves candidate null.
                                                    count++
                                                    if (count == 1) {
                                                        candidate = delegate
                                                    } else {
                                                        if (delegates == null) {
                                                            delegates = GrowableArray(arrayOfNulls<ModifierNode>(16))
                                                        }
                                                        if (candidate != null) {
                                                            delegates.add(candidate)
                                                            candidate = null
                                                        }
                                                        delegates.add(delegate)
                                                    }
                                                }
                                                delegate = delegate.child
                                            }
                                            // With a single match the loop restarts on that
                                            // delegate. Otherwise the next candidate is popped
                                            // from delegates, and a null pop ends the walk of this
                                            // branch.
                                            if (count == 1) {
                                                continue
                                            }
                                        }
                                        candidate = NodeTraversal.pop(delegates)
                                    }
                                    // Once the first node with the bit has been handled, the
                                    // branch walk stops and the outer loop pops the next subtree.
                                    break
                                }
                                branch = branch.child
                            }
                        }
                        break
                    }
                    // In the root phase a node that is not focusable is unwrapped into its
                    // delegates with the bit, by the same one-versus-many rule, using stack
                    // instead of delegates.
                    if (node !is FocusableNode) {
                        var count = 0
                        if ((node.kindSet and 0x400) != 0 && node is CompositeNode) {
                            var delegate = node.delegate
                            while (delegate != null) {
                                if ((delegate.kindSet and 0x400) != 0) {
                                    count++
                                    if (count == 1) {
                                        current = delegate
                                    } else {
                                        if (stack == null) {
                                            stack = GrowableArray(arrayOfNulls<ModifierNode>(16))
                                        }
                                        if (current != null) {
                                            stack.add(current)
                                            current = null
                                        }
                                        stack.add(delegate)
                                    }
                                }
                                delegate = delegate.child
                            }
                            if (count == 1) {
                                continue
                            }
                        }
                        // Takes the next pending delegate; a null here switches the search to the
                        // children.
                        current = NodeTraversal.pop(stack)
                        continue
                    }
                    // A FocusableNode that cannot take focus defers to findNext. One that can take
                    // focus relies only on the custom move, so result stays false when that move
                    // returns null.
                    if (!node.fetchFocusProperties().canFocus) {
                        result = FocusSearch.findNext(node, 7, visitor)
                        break
                    }
                    val custom = FocusActions.performCustomMove(node, 7)
                    if (custom == null) {
                        break
                    }
                    result = custom
                    break
                }
                return result
            }

            // Creates the open helper described by a database spec. When a name is set and
            // useNoBackupDirectory is true, the database is placed by absolute path inside the
            // context's no-backup files directory. Otherwise the name is passed on as it is,
            // including null. Write-ahead logging is set from the spec before the helper is
            // returned.
            15 -> {
                val spec = receiver as DatabaseHelperSpec
                val callback = spec.callback
                val context = spec.context
                val name = spec.name
                val helper: SQLiteOpenHelper
                if (name != null && spec.useNoBackupDirectory) {
                    val noBackupFilesDir: File = context.noBackupFilesDir
                    val absolutePath = File(noBackupFilesDir, name).getAbsolutePath()
                    val refHolder = RefHolder(13)
                    helper = CallbackOpenHelper(context, absolutePath, refHolder, callback)
                } else {
                    val refHolder = RefHolder(13)
                    helper = CallbackOpenHelper(context, name, refHolder, callback)
                }
                helper.setWriteAheadLoggingEnabled(spec.writeAheadLoggingEnabled)
                return helper
            }

            16 -> {
                // Gets the DiagnosticsViewModel from the activity's own store, factory and
                // creation extras. It is keyed by the default-key prefix plus the qualified class
                // name, the form ViewModelProvider uses by default. A local or anonymous class has
                // no qualified name, so the key cannot be built and IllegalArgumentException is
                // thrown.
                val activity = receiver as IZAFeedbackDiagnosticsActivity
                val viewModelStore = activity.viewModelStore
                val defaultViewModelProviderFactory = activity.defaultViewModelProviderFactory
                val defaultViewModelCreationExtras = activity.defaultViewModelCreationExtras
                val provider = ModelProvider(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras)
                val modelClass = DiagnosticsViewModel::class
                val qualifiedName = modelClass.qualifiedName
                    ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
                return provider.getModel(
                    modelClass,
                    "androidx.lifecycle.ViewModelProvider.DefaultKey:" + qualifiedName
                ) as DiagnosticsViewModel
            }

            // Closes the image annotation activity.
            17 -> {
                (receiver as IZAImageAnnotationActivity).finish()
                return Unit
            }

            // Reports whether the coroutine scope's context is still active.
            18 -> return ContextChecks.isActive((receiver as CoroutineScope).scopeContext())

            // Cases 19 and 20 look up the input method service through the view's context; if the
            // service is missing, the cast of null throws.
            19 -> {
                val systemService = ((receiver as KeyboardInputHandler).view as View).getContext()
                    .getSystemService("input_method")
                return systemService as InputMethodManager
            }

            20 -> {
                val systemService = ((receiver as LegacyKeyboardInputHandler).view as View).getContext()
                    .getSystemService("input_method")
                return systemService as InputMethodManager
            }

            21 -> {
                // Marks layout as pending on the measure pass and also on the lookahead pass when
                // one exists.
                val layoutState = (receiver as UiNode).layoutState
                layoutState.measurePass.layoutPending = true
                val lookaheadPass = layoutState.lookaheadPass
                if (lookaheadPass != null) {
                    lookaheadPass.layoutPending = true
                }
                return Unit
            }

            22 -> {
                // Places the children of a node and tracks what changed. Place orders are reset
                // first: the counter goes to 0, and each child's order becomes the Int.MAX_VALUE
                // sentinel. After placeChildren, a child still at the sentinel was therefore not
                // placed in this pass.
                val measurePass = receiver as MeasurePass
                val layoutState = measurePass.layoutState
                val node = layoutState.node
                layoutState.nextPlaceOrder = 0
                // Remember the previous place order of every child before placing them again.
                val children = layoutState.node.children()
                val childCount = children.size
                if (childCount > 0) {
                    val content = children.content
                    var index = 0
                    do {
                        val child = (content[index] as UiNode).layoutState.measurePass
                        child.previousPlaceOrder = child.placeOrder
                        child.placeOrder = Int.MAX_VALUE
                        child.isPlaced = false
                        if (child.usageState == 2) {
                            child.usageState = 3
                        }
                    } while (++index < childCount)
                }
                val alignmentChildren = node.children()
                val alignmentCount = alignmentChildren.size
                // usedByParent is cleared before placement and copied into previousUsedByParent
                // after it, so both values from one pass can be compared.
                if (alignmentCount > 0) {
                    val content = alignmentChildren.content
                    var index = 0
                    do {
                        (content[index] as UiNode).layoutState.measurePass.alignment.usedByParent = false
                    } while (++index < alignmentCount)
                }
                measurePass.coordinator().measureResult().placeChildren()
                val placedChildren = node.children()
                val placedCount = placedChildren.size
                if (placedCount > 0) {
                    val content = placedChildren.content
                    var index = 0
                    do {
                        val child = content[index] as UiNode
                        // A child whose order changed invalidates the parent's child order and
                        // layers, for example when it moves from 2 to 0 because children were
                        // placed in a new sequence. A child left at Int.MAX_VALUE is also marked
                        // not placed.
                        if (child.layoutState.measurePass.previousPlaceOrder != child.placeOrder()) {
                            node.invalidateChildOrder()
                            node.invalidateLayers()
                            if (child.placeOrder() == Int.MAX_VALUE) {
                                child.layoutState.measurePass.markNotPlaced()
                            }
                        }
                    } while (++index < placedCount)
                }
                val finalChildren = node.children()
                val finalCount = finalChildren.size
                if (finalCount > 0) {
                    val content = finalChildren.content
                    var index = 0
                    do {
                        val alignment = (content[index] as UiNode).layoutState.measurePass.alignment
                        alignment.previousUsedByParent = alignment.usedByParent
                    } while (++index < finalCount)
                }
                return Unit
            }

            23 -> {
                // Measures the outer coordinator again with the constraints stored on the layout
                // state.
                val layoutState = receiver as UiNodeLayoutState
                layoutState.outerCoordinator().measure(layoutState.measureConstraints)
                return Unit
            }

            24 -> {
                // Binds the snap source to the primary axis.
                val source = receiver as SnapSource
                val axis = Axis.PRIMARY
                return AxisBinding(source, axis)
            }

            25 -> {
                // Creates a plain input connection for the host view; false means it is not a full
                // editor.
                val view = (receiver as InputConnectionHost).view
                return BaseInputConnection(view, false)
            }

            26 -> {
                // Flushes pending local-value updates. removed and removedKeys are parallel lists
                // matched by index, and so are inserted and insertedKeys. For each attached node,
                // the consumers of that key are collected into a HashSet. A consumer reached
                // through several keys is therefore updated only once, after both pairs of lists
                // have been cleared.
                val manager = receiver as LocalUpdateManager
                val insertedKeys = manager.insertedKeys
                val inserted = manager.inserted
                val removedKeys = manager.removedKeys
                manager.updatePending = false
                val toUpdate = HashSet<CompatNode>()
                val removed = manager.removed
                val removedCount = removed.size
                if (removedCount > 0) {
                    val content = removed.content
                    var index = 0
                    do {
                        val layoutNode = content[index] as UiNode
                        val key = removedKeys.content[index] as ScopedKey
                        // For removed entries the search starts from the layout node's head
                        // modifier, and for inserted entries from the node itself; detached nodes
                        // are skipped.
                        val head = layoutNode.nodes.head as ModifierNode
                        if (head.isAttached) {
                            LocalUpdateManager.invalidateConsumers(head, key, toUpdate)
                        }
                    } while (++index < removedCount)
                }
                removed.clear()
                removedKeys.clear()
                val insertedCount = inserted.size
                if (insertedCount > 0) {
                    val content = inserted.content
                    var index = 0
                    do {
                        val node: ModifierNode = content[index] as CompatNode
                        val key = insertedKeys.content[index] as ScopedKey
                        if (node.isAttached) {
                            LocalUpdateManager.invalidateConsumers(node, key, toUpdate)
                        }
                    } while (++index < insertedCount)
                }
                inserted.clear()
                insertedKeys.clear()
                for (compatNode in toUpdate) {
                    compatNode.updateConsumer()
                }
                return Unit
            }

            27 -> {
                // Creates a graph inflater from the host's context and navigator registry.
                val host = receiver as NavigationHost
                val context: Context = host.context
                val navigatorProvider: NavigatorRegistry = host.navigatorProvider
                return NavGraphInflater(context, navigatorProvider)
            }

            28 -> {
                // Wraps the receiver string as a route.
                val route = receiver as String
                return NamedRoute(route)
            }

            else -> return ContextHelper.from(receiver as Context)
        }
    }
}
