/*
 * A modifier node that writes scroll semantics into a config. It adds a toggle action, a vertical
 * or horizontal axis range chosen by orientation, an optional reverse-scroll action, an item
 * action and a collection size. initScrollRanges builds the range and the reverse action from the
 * current `reverse` value. The constructor runs it once, so the ranges exist before applySemantics
 * reads them.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

public final class ScrollableModifierNode extends ModifierNodeBase implements SemanticsModifier {
    public NodeAction reverseScroll;
    public Function0 scrollPosition;
    public LayoutStateHolder scrollState;
    public MeasureScopeRef scrollAxisRange;
    public LayoutHolder orientation;
    public boolean reverse;
    public final NodeAction toggleAction;

    public ScrollableModifierNode(Function0 scrollPosition, LayoutStateHolder scrollState, LayoutHolder orientation, boolean reverse) {
        this.scrollPosition = scrollPosition;
        this.scrollState = scrollState;
        this.orientation = orientation;
        this.reverse = reverse;
        this.toggleAction = new NodeAction(this, 0);
        initScrollRanges();
    }

    /**
     * Reads `reverse` when called, so a later change to that field takes effect only after this
     * runs again.
     */
    public final void initScrollRanges() {
        this.scrollAxisRange = new MeasureScopeRef(new NodeValueProvider(this, 1), new NodeValueProvider(this, 2));
        this.reverseScroll = this.reverse ? new NodeAction(this, 1) : null;
    }

    @Override
    public final void applySemantics(TextFieldContext textFieldContext) {
        SemanticsSetters.begin(textFieldContext);
        CompositionKey mappingKey = LocalKey.KEY_MAPPING;
        // The context must also be a SemanticsConfig, or this cast throws ClassCastException.
        SemanticsConfig config = (SemanticsConfig) textFieldContext;
        config.put(mappingKey, this.toggleAction);
        // Any orientation other than Vertical, null included, takes the horizontal branch.
        if (this.orientation == LayoutHolder.Vertical) {
            MeasureScopeRef measureScopeRef = this.scrollAxisRange;
            if (measureScopeRef == null) {
                // Throws UninitializedPropertyAccessException if the range was never built.
                Intrinsics.throwUninitializedPropertyAccessException("scrollAxisRange");
                throw null;
            }
            CompositionKey verticalKey = LocalKey.VERTICAL_RANGE;
            PropertyRef verticalProperty = SemanticsSetters.PROPERTIES[11];
            verticalKey.set(textFieldContext, measureScopeRef);
        } else {
            MeasureScopeRef measureScopeRef2 = this.scrollAxisRange;
            if (measureScopeRef2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("scrollAxisRange");
                throw null;
            }
            CompositionKey horizontalKey = LocalKey.HORIZONTAL_RANGE;
            PropertyRef horizontalProperty = SemanticsSetters.PROPERTIES[10];
            horizontalKey.set(textFieldContext, measureScopeRef2);
        }
        NodeAction nodeAction = this.reverseScroll;
        // reverseScroll is null when `reverse` was false, so no scroll action is added then.
        if (nodeAction != null) {
            config.put(CompositionLocals.SCROLL_ACTION, new LabeledAction(null, nodeAction));
        }
        NodeValueProvider valueProvider = new NodeValueProvider(this, 0);
        config.put(CompositionLocals.ITEM_ACTION, new LabeledAction(null, new IndexedCallback(15, valueProvider)));
        // Throws NullPointerException when scrollState is null; the collection size written below
        // does not read it.
        this.scrollState.getClass();
        CollectionSize rangeValue = new CollectionSize(-1, 1);
        CompositionKey key = LocalKey.COLLECTION_SIZE;
        PropertyRef property = SemanticsSetters.PROPERTIES[20];
        key.set(textFieldContext, rangeValue);
    }

    @Override
    public final boolean shouldMergeDescendants() {
        // Returns false, so this node does not ask to merge descendants' semantics into its own.
        return false;
    }
}
