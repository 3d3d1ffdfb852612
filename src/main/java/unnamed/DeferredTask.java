/*
 * Packs several unrelated zero-argument callbacks into one Function0 class. The integer tag picks
 * which body invoke runs, and first, second and third carry that body's inputs, cast to the types
 * the branch expects. Callers must pair each tag with arguments of the matching types, or invoke
 * fails with a ClassCastException. The branches build a shape outline, compute and drain
 * bring-into-view requests, run a child placement pass, build a result holder, hide or expand a
 * bottom sheet, draw a node, and remove view listeners. Most branches return Unit; tag 1 returns a
 * rectangle or null, tag 4 a ResultHolder and tag 6 Boolean.TRUE.
 */
package unnamed;

import kotlin.jvm.internal.Ref;

import android.view.View;

import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.node.LayoutNode;

import java.util.NoSuchElementException;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlin.Lazy;

public final class DeferredTask extends Lambda implements Function0 {
    /**
     * Selects the branch in invoke: values 0 to 7 each have their own case, and any other value
     * falls through to the listener-removal default.
     */
    public final int tag;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Builds the tag-1 task, which computes the bring-into-view rectangle for node; the cast means
     * rectProvider must be a Kotlin Lambda instance or construction throws.
     */
    public DeferredTask(BringIntoViewNode node, LayoutNodeState layoutNodeState, Function0 rectProvider) {
        super(0);
        this.tag = 1;
        this.first = node;
        this.second = layoutNodeState;
        this.third = (Lambda) rectProvider;
    }

    /**
     * General constructor: the caller supplies the tag and places the arguments in the order the
     * matching branch of invoke reads them.
     */
    public DeferredTask(Object first, Object second, Object third, int tag) {
        super(0);
        this.tag = tag;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke() {
        switch (this.tag) {
            case 0:
                // Stores the outline, created at the draw scope's current size and layout
                // direction, into the shared ObjectRef, so the caller reads the result from the
                // ref rather than from the returned Unit.
                Ref.ObjectRef adAssetNames = (Ref.ObjectRef) this.first;
                Shape shape = ((ShapedState) this.second).shape;
                NodeDrawScope contentDrawScope = (NodeDrawScope) this.third;
                adAssetNames.element = shape.createOutline(contentDrawScope.node.getSize(), contentDrawScope.getLayoutDirection(), contentDrawScope);
                return Unit.INSTANCE;
            case 1:
                BringIntoViewNode node = (BringIntoViewNode) this.first;
                // A null request rectangle is passed straight through as this branch's null
                // result.
                Rect2 requestRect = BringIntoViewNode.findRequestRect(node, (LayoutNodeState) this.second, (Function0) this.third);
                if (requestRect != null) {
                    BringIntoViewState bringIntoViewState = node.state;
                    // An offset equal to the packed zero value is treated as not yet placed, as
                    // the exception message says, and stops the computation before any
                    // translation.
                    if (LongPair.areEqual(bringIntoViewState.offset, 0L)) {
                        throw new IllegalStateException("Expected BringIntoViewRequester to not be used before parents are placed.");
                    }
                    // Flipping both sign bits negates the packed x and y of the offset.
                    return requestRect.translateByOffset(bringIntoViewState.localOffset(requestRect, bringIntoViewState.offset) ^ 0x8000000080000000L);
                }
                return null;
            case 2:
                BringIntoViewState bringIntoViewState2 = (BringIntoViewState) this.first;
                MultiRoleHandler multiRoleHandler = bringIntoViewState2.requests;
                // Drains requests from the top of the stack. Each one whose bounds are null or
                // already satisfied at the current offset is removed and has its continuation
                // resumed with Unit. The loop stops at the first request still unsatisfied, or
                // when the stack is empty.
                while (true) {
                    NodeStack requests = (NodeStack) multiRoleHandler.payload;
                    if (!requests.isNotEmpty()) {
                        break;
                    }
                    if (requests.isEmpty()) {
                        throw new NoSuchElementException("MutableVector is empty.");
                    }
                    Rect2 rect2 = (Rect2) ((CancellableRequest) requests.content[requests.size - 1]).bounds.invoke();
                    if (!(rect2 != null ? bringIntoViewState2.isSatisfiedBy(rect2, bringIntoViewState2.offset) : true)) {
                        break;
                    }
                    ((CancellableRequest) requests.removeAt(requests.size - 1)).continuation.resumeWith(Unit.INSTANCE);
                }
                // Unlike the loop above, a null requested rectangle counts as unsatisfied here, so
                // pending is cleared only for a real rectangle satisfied at the current offset.
                // Afterwards animateToTarget's result is stored as the ZeroAnimatable's velocity
                // whether or not pending changed.
                if (bringIntoViewState2.pending) {
                    Rect2 requestedRect = bringIntoViewState2.getRequestedRect();
                    if (requestedRect != null ? bringIntoViewState2.isSatisfiedBy(requestedRect, bringIntoViewState2.offset) : false) {
                        bringIntoViewState2.pending = false;
                    }
                }
                ((ZeroAnimatable) this.second).velocity = BringIntoViewState.animateToTarget(bringIntoViewState2, (RequestContext) this.third);
                return Unit.INSTANCE;
            case 3:
                // Runs a placement pass in stages, and the order matters. First it snapshots each
                // child's stage and sets the MAX_VALUE sentinel, then clears dirtyHeight. Next it
                // lends the intrinsics flag to the chain and places children, then resets the
                // flag. Finally it notifies children left at the sentinel and copies dirtyHeight
                // into dirtyScroll.
                NodeMeasureState layoutState = (NodeMeasureState) this.third;
                NodeChild nodeChild = (NodeChild) this.first;
                NodeMeasureState nodeMeasureState = nodeChild.measureState;
                nodeMeasureState.pass = 0;
                NodeStack children = nodeMeasureState.chain.getChildren();
                int childCount = children.size;
                if (childCount > 0) {
                    Object[] childItems = children.content;
                    int index = 0;
                    do {
                        NodeChild child = ((LayoutNode) childItems[index]).measureState.child;
                        Intrinsics.checkNotNull(child);
                        // The sentinel lets the later loop spot children that placement did not
                        // give a new stage. Children in phase 2 move to phase 3 here.
                        child.previousStage = child.stage;
                        child.stage = Integer.MAX_VALUE;
                        if (child.phase == 2) {
                            child.phase = 3;
                        }
                        index++;
                    } while (index < childCount);
                }
                LayoutNode nodeChain = nodeMeasureState.chain;
                LayoutNode nodeChain2 = nodeMeasureState.chain;
                NodeStack children2 = nodeChain.getChildren();
                int childCount2 = children2.size;
                if (childCount2 > 0) {
                    Object[] childItems = children2.content;
                    int index = 0;
                    do {
                        NodeChild child = ((LayoutNode) childItems[index]).measureState.child;
                        Intrinsics.checkNotNull(child);
                        // Cleared before placement; the last loop copies this field into
                        // dirtyScroll, so dirtyScroll ends up as whatever dirtyHeight holds after
                        // placement.
                        child.propertyAnimator.dirtyHeight = false;
                        index++;
                    } while (index < childCount2);
                }
                IntrinsicMeasurable2 intrinsicMeasurable2 = nodeChild.getLayoutNode().intrinsics;
                // When the node has intrinsics, its flag is copied onto every chain node that has
                // intrinsics for the duration of placeChildren. The next block resets those flags
                // to false afterwards.
                if (intrinsicMeasurable2 != null) {
                    boolean flag = intrinsicMeasurable2.flag;
                    NodeList nodes = (NodeList) layoutState.chain.nodes();
                    int nodeCount = nodes.items.size;
                    for (int index = 0; index < nodeCount; index++) {
                        IntrinsicMeasurable2 childIntrinsics = ((LayoutNodeState) ((LayoutNode) nodes.get(index)).holder.layoutNode).getIntrinsicMeasurable();
                        if (childIntrinsics != null) {
                            childIntrinsics.flag = flag;
                        }
                    }
                }
                ((ChildLayoutDelegate) this.second).getLayoutResult().placeChildren();
                if (nodeChild.getLayoutNode().intrinsics != null) {
                    NodeList nodes2 = (NodeList) layoutState.chain.nodes();
                    int nodeCount2 = nodes2.items.size;
                    for (int index = 0; index < nodeCount2; index++) {
                        IntrinsicMeasurable2 childIntrinsics = ((LayoutNodeState) ((LayoutNode) nodes2.get(index)).holder.layoutNode).getIntrinsicMeasurable();
                        if (childIntrinsics != null) {
                            childIntrinsics.flag = false;
                        }
                    }
                }
                NodeStack children3 = nodeChain2.getChildren();
                int childCount3 = children3.size;
                if (childCount3 > 0) {
                    Object[] childItems = children3.content;
                    int index = 0;
                    do {
                        NodeChild child = ((LayoutNode) childItems[index]).measureState.child;
                        Intrinsics.checkNotNull(child);
                        int previousStage = child.previousStage;
                        int stage = child.stage;
                        // Example: previousStage 4 and stage still MAX_VALUE after placement
                        // triggers onLayoutChanged. previousStage already MAX_VALUE does not, and
                        // neither does a child that got a new stage such as 2.
                        if (previousStage != stage && stage == Integer.MAX_VALUE) {
                            child.onLayoutChanged();
                        }
                        index++;
                    } while (index < childCount3);
                }
                NodeStack children4 = nodeChain2.getChildren();
                int childCount4 = children4.size;
                if (childCount4 > 0) {
                    Object[] childItems = children4.content;
                    int index = 0;
                    do {
                        NodeChild child = ((LayoutNode) childItems[index]).measureState.child;
                        Intrinsics.checkNotNull(child);
                        PropertyAnimator animator = child.propertyAnimator;
                        animator.dirtyScroll = animator.dirtyHeight;
                        index++;
                    } while (index < childCount4);
                }
                return Unit.INSTANCE;
            case 4:
                // Resolves the lazy tracker and snapshots the current state value into a
                // PendingEvent. It returns a new ResultHolder joining that event with the owner
                // and the callback from third.
                EventTracker3 eventTracker3 = (EventTracker3) ((Lazy) this.first).getValue();
                Owner2 viewModelStore = (Owner2) this.second;
                PendingEvent pendingEvent = new PendingEvent((StateValue) ((StateHolder) viewModelStore.config.state).getValue(), eventTracker3);
                return new ResultHolder(viewModelStore, eventTracker3, (Callback) this.third, pendingEvent);
            case 5:
                SuspendWorker bottomSheetScaffoldState = (SuspendWorker) this.first;
                // Hides only when the sheet's selector accepts the Hidden target. The hide runs in
                // a coroutine launched on the scope in second, and HideCompletion receives the
                // state and the callback from third once it ends.
                if (((Boolean) bottomSheetScaffoldState.sheetState.selector.invoke(SheetTarget.Hidden)).booleanValue()) {
                    BuildersKt.launch((CoroutineScope) this.second, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HideAction(bottomSheetScaffoldState, null)).invokeOnCompletion(new HideCompletion(bottomSheetScaffoldState, (Function0) this.third, 0));
                }
                return Unit.INSTANCE;
            case 6:
                // Launches the expand action only when the selector accepts Expanded, passing
                // third as the state to act on. Boolean.TRUE is returned either way.
                if (((Boolean) ((SuspendWorker) this.first).sheetState.selector.invoke(SheetTarget.Expanded)).booleanValue()) {
                    BuildersKt.launch((CoroutineScope) this.second, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ExpandAction((SuspendWorker) this.third, null));
                }
                return Boolean.TRUE;
            case 7:
                LayoutNodeState layoutNodeState = (LayoutNodeState) this.first;
                DrawCanvas canvas = (DrawCanvas) this.second;
                DrawLayer layer = (DrawLayer) this.third;
                TraceLog traceLog = LayoutNodeState.trace;
                layoutNodeState.draw(canvas, layer);
                return Unit.INSTANCE;
            default:
                // Default branch, reached by any tag outside 0 to 7. It detaches the attach-state
                // listener from the view, then removes the other listener from the view's holder;
                // checkNotNullParameter throws if that listener is null.
                View view = (ComposeHostView) this.first;
                view.removeOnAttachStateChangeListener((AttachListener) this.second);
                ViewListener listener = (ViewListener) this.third;
                Intrinsics.checkNotNullParameter(listener, "listener");
                ApiClient.getHolder(view).listeners.remove(listener);
                return Unit.INSTANCE;
        }
    }
}
