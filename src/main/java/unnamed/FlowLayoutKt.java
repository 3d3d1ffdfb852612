/*
 * Lays out children in wrapping lines for Compose and predicts how lines break. flowLayout
 * remembers one MeasureState, builds a FlowMeasurePolicy from the spacing inputs and that state,
 * wraps it in a MeasurePolicy adapter and emits a single layout node whose children come from a
 * remembered content list. measureRows walks items in order, asking the caller's size functions
 * for each one and a SeekTable built over a MeasureState where lines break, and returns the total
 * cross-axis size with the index reached. measureItem measures one child, or for a weighted child
 * reports its maximum intrinsic size without measuring.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.IntrinsicMeasurable;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.Placeable;
import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.CompositionLocalMap;

public abstract class FlowLayoutKt {
    /**
     * One alignment instance is shared by every policy flowLayout builds.
     */
    public static final FlowCrossAxisAlignment crossAxisAlignment = new FlowCrossAxisAlignment();

    public static final void flowLayout(
            Modifier modifier,
            SpacingProvider horizontalArrangement,
            NestedScrollHandler scrollHandler,
            int maxLines,
            int maxItemsInEachRow,
            TaggedFunctions overflow,
            CacheSettings content,
            Composer composer,
            int $changed) {
        ComposerImpl composer2 = (ComposerImpl) composer;
        // Opens a restart group so this call can be re-run alone; both the skip path and the full
        // path reach endRestartGroup below, which must pair with it.
        composer2.startRestartGroup(437853230);
        TaggedFunctions overflow2;
        // The modifier's change contributes 4 when it changed and 2 otherwise; the body is skipped
        // only when the masked bits match and the composer allows skipping.
        if ((($changed | (composer2.changed(modifier) ? 4 : 2) | 0x36000) & 599187) == 599186
                && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
            // On the skip path the caller's overflow is kept, so the restart lambda passes it back
            // unchanged.
            overflow2 = overflow;
        } else {
            // On the full path overflow becomes VARIANT_3 whatever was passed, and that value is
            // what the restart lambda captures.
            overflow2 = TaggedFunctions.VARIANT_3;
            // Each rememberedValue call reads the next slot, so the remember blocks below must run
            // in the same order on every composition.
            Object rememberedState = composer2.rememberedValue();
            EmptyValue empty = ComposerConstants.EMPTY;
            if (rememberedState == empty) {
                rememberedState = new MeasureState();
                composer2.updateRememberedValue(rememberedState);
            }
            // The same MeasureState goes into every FlowMeasurePolicy built here, so rebuilding
            // the policy keeps the state.
            MeasureState state = (MeasureState) rememberedState;
            // The measure policy is recreated whenever the remembered state, arrangement, scroll
            // handler or line limit changes.
            boolean stateChanged = composer2.changed(state)
                    | composer2.changed(horizontalArrangement)
                    | composer2.changed(scrollHandler)
                    | composer2.changed(maxLines);
            // The four changed checks above are joined with the non-short-circuit |, so each one
            // runs on every composition and keeps its stored comparison current.
            Object rememberedPolicy = composer2.rememberedValue();
            // Spacings are read from the arrangement and scroll handler only when the policy is
            // built, which happens on first composition or when any of those inputs changes.
            if (stateChanged || rememberedPolicy == empty) {
                float itemSpacing = horizontalArrangement.getSpacing();
                float lineSpacing = scrollHandler.getMinScale();
                rememberedPolicy =
                        new FlowMeasurePolicy(
                                horizontalArrangement,
                                scrollHandler,
                                itemSpacing,
                                crossAxisAlignment,
                                lineSpacing,
                                maxLines,
                                state);
                composer2.updateRememberedValue(rememberedPolicy);
            }
            FlowMeasurePolicy flowMeasurePolicy = (FlowMeasurePolicy) rememberedPolicy;

            Object rememberedContents = composer2.rememberedValue();
            // Built only on the first composition; the content wrapped here is the one passed at
            // that time and is reused afterwards.
            if (rememberedContents == empty) {
                ArrayList contents = new ArrayList();
                rememberedContents = contents;
                ScopeUpdater scopeUpdater = new ScopeUpdater(content, 3, (byte) 0);
                contents.add(new CacheSettings(scopeUpdater, true, -139531073));
                ErrorFactory.validate(2);
                composer2.updateRememberedValue(rememberedContents);
            }
            List contentList = (List) rememberedContents;
            // flowBody is made fresh on each full run and renders the remembered list when invoked
            // inside the node below.
            ListRenderer listRenderer = new ListRenderer(11, contentList);
            CacheSettings flowBody = new CacheSettings(listRenderer, true, -1953651383);

            // The adapter is rebuilt only when the policy instance changes, so unchanged inputs
            // keep the same MeasurePolicy object across compositions.
            boolean policyChanged = composer2.changed(flowMeasurePolicy);
            Object rememberedMeasurePolicy = composer2.rememberedValue();
            if (policyChanged || rememberedMeasurePolicy == empty) {
                rememberedMeasurePolicy = new FlowMeasurePolicyAdapter(flowMeasurePolicy);
                composer2.updateRememberedValue(rememberedMeasurePolicy);
            }
            MeasurePolicy measurePolicy = (MeasurePolicy) rememberedMeasurePolicy;

            // The key hash and composition locals are read before the node starts so they describe
            // this call's position, not the new node.
            int compoundKeyHash = composer2.getCompoundKeyHash();
            CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
            Modifier combined =
                    PaddingKt.materialize(composer2, modifier);
            UiNodeDefaults.root.getClass();
            NodeFactory factory = ThemeDefaults.theme;
            // A new node is created from the factory only while inserting; on recomposition the
            // existing node is reused, and endNode(true) below closes either case.
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(factory);
            } else {
                composer2.useNode();
            }

            // The node receives its measure policy, then its composition locals, then its key hash
            // when needed, then the materialized modifier.
            Updater.get(composer2, ThemeDefaults.surfaceColors, measurePolicy);
            Updater.get(composer2, ThemeDefaults.secondaryColors, localMap);
            KeyHashSetter keyHashSetter = ThemeDefaults.compositeKeyHashSetter;
            // The key hash is applied on insertion or whenever the stored value differs from the
            // current hash.
            if (composer2.getInserting()
                    || !Intrinsics.areEqual(
                            composer2.rememberedValue(),
                            compoundKeyHash)) {
                ErrorFactory.applyCompositeKeyHash(compoundKeyHash, composer2, compoundKeyHash, keyHashSetter);
            }
            Updater.get(composer2, ThemeDefaults.primaryColors, combined);

            // Children are composed inside the node, so this must stay between node start and
            // endNode.
            flowBody.invoke(composer2, 0);
            composer2.endNode(true);
            // After a full run the restart lambda captures Integer.MAX_VALUE here, not the
            // caller's value; the skip path keeps the caller's value.
            maxItemsInEachRow = Integer.MAX_VALUE;
        }
        // A null scope means no restart is needed; otherwise the lambda re-calls flowLayout with
        // the captured arguments.
        ScopeUpdateScope recomposeScopeEndRestartGroup = composer2.endRestartGroup();
        if (recomposeScopeEndRestartGroup != null) {
            recomposeScopeEndRestartGroup.updateScope(new RenderLambda(modifier, horizontalArrangement, scrollHandler, maxLines, maxItemsInEachRow, overflow2, content, $changed));
        }
    }

    /**
     * Simulates line breaking without placing anything and returns a packed pair: the lines'
     * summed cross sizes minus one trailing crossAxisSpacing, and the index where the walk
     * stopped. Each item is measured one step ahead, cross size first as (child, index,
     * maxMainAxisSize), then main size as (child, index, crossSize). Example if the seek table
     * breaks after the second item and at the end: three items of main 40 and cross 20, main
     * spacing 10, cross spacing 5, max 100 give lines adding 25 and 25, so 50 minus 5 is 45, with
     * index 3.
     */
    public static final long measureRows(
            List items,
            Function3 getMainAxisSize,
            Function3 getCrossAxisSize,
            int maxMainAxisSize,
            int mainAxisSpacing,
            int crossAxisSpacing,
            int maxItemsInMainAxis,
            MeasureState state) {
        // An empty list measures as zero in both values.
        if (items.isEmpty()) {
            return IntSize.pack(0, 0);
        }

        long startValue = ConstraintPacker.createConstraints(0, maxMainAxisSize, 0, Integer.MAX_VALUE);
        SeekTable lineBreaker = new SeekTable(maxItemsInMainAxis, state, startValue, mainAxisSpacing, crossAxisSpacing);

        IntrinsicMeasurable child = (IntrinsicMeasurable) CollectionsKt.getOrNull(items, 0);
        int crossAxisSize;
        if (child != null) {
            crossAxisSize = ((Number) getCrossAxisSize
                            .invoke(child, 0, maxMainAxisSize))
                    .intValue();
        } else {
            crossAxisSize = 0;
        }

        int mainAxisSize;
        if (child != null) {
            mainAxisSize =
                    ((Number)
                                    getMainAxisSize.invoke(
                                            child, 0, crossAxisSize))
                            .intValue();
        } else {
            mainAxisSize = 0;
        }

        boolean hasNext = items.size() > 1;
        long perpendicularConstraint = IntSize.pack(maxMainAxisSize, Integer.MAX_VALUE);
        IntSize it =
                (child == null)
                        ? null
                        : new IntSize(IntSize.pack(mainAxisSize, crossAxisSize));

        int crossAxisTotal = 0;
        int lineCrossAxisSize = 0;
        if (lineBreaker.findSeekEntry(
                        hasNext, 0, perpendicularConstraint, it, 0, 0, 0, false, false)
                .isLastLine) {
            IntSize lineSize = state.lookup(0, 0, child != null);
            return IntSize.pack((lineSize != null) ? (int) (lineSize.packed & 0xFFFFFFFFL) : 0, 0);
        }

        int size = items.size();
        int remaining = maxMainAxisSize;
        int index = 0;
        int lastIndex = 0;
        int lineStart = 0;
        int lineCount = 0;
        while (index < size) {
            // remaining is the main-axis room left on the current line after the item just
            // counted, including its leading spacing.
            remaining -= mainAxisSize;
            int nextIndex = index + 1;
            lineCrossAxisSize = Math.max(lineCrossAxisSize, crossAxisSize);

            IntrinsicMeasurable child2 =
                    (IntrinsicMeasurable) CollectionsKt.getOrNull(items, nextIndex);
            if (child2 != null) {
                crossAxisSize =
                        ((Number)
                                        getCrossAxisSize.invoke(
                                                child2, nextIndex, maxMainAxisSize))
                                .intValue();
            } else {
                crossAxisSize = 0;
            }
            if (child2 != null) {
                // An item after the first carries mainAxisSpacing in front of it, which is removed
                // below if the item starts a new line.
                mainAxisSize =
                        ((Number)
                                        getMainAxisSize.invoke(
                                                child2, nextIndex, crossAxisSize))
                                .intValue()
                        + mainAxisSpacing;
            } else {
                mainAxisSize = 0;
            }

            // hasMore looks past the item just measured, so it is false when that item is the last
            // one.
            boolean hasMore = nextIndex + 1 < items.size();
            index = nextIndex;
            int itemsInLine = index - lineStart;

            long constraints0 = IntSize.pack(remaining, Integer.MAX_VALUE);

            IntSize it2;
            if (child2 == null) {
                it2 = null;
            } else {
                it2 = new IntSize(IntSize.pack(mainAxisSize, crossAxisSize));
            }

            LineSearchResult next =
                    lineBreaker.findSeekEntry(
                            hasMore,
                            itemsInLine,
                            constraints0,
                            it2,
                            lineCount,
                            crossAxisTotal,
                            lineCrossAxisSize,
                            false,
                            false);

            // A found entry closes the current line: its largest cross size plus one
            // crossAxisSpacing is added to the total.
            if (next.found) {
                crossAxisTotal = lineCrossAxisSize + crossAxisSpacing + crossAxisTotal;
                LineInfo seekPoint =
                        lineBreaker.findSeekPoint(
                                next, child2 != null, lineCount, crossAxisTotal, remaining, itemsInLine);

                // The next item opens a new line, so its leading spacing is dropped.
                mainAxisSize -= mainAxisSpacing;
                lineCount++;

                // On the last line the seek point's low 32 bits plus a spacing are added once more
                // unless it reports ended, and the walk stops at this index.
                if (next.isLastLine) {
                    if (seekPoint != null) {
                        long lineSize = seekPoint.size;
                        if (!seekPoint.ended) {
                            crossAxisTotal =
                                    (int) (lineSize & 0xFFFFFFFFL) + crossAxisSpacing + crossAxisTotal;
                        }
                    }
                    lastIndex = index;
                    break;
                }

                // Per-line tracking restarts so the next item is checked against a full line.
                remaining = maxMainAxisSize;
                lineStart = index;
                lineCrossAxisSize = 0;
            }
            lastIndex = index;
        }
        return IntSize.pack(crossAxisTotal - crossAxisSpacing, lastIndex);
    }

    /**
     * Weighted children are not measured: the action is skipped and their maximum intrinsic width
     * with unbounded height, and the maximum intrinsic height at that width, are returned.
     */
    public static final long measureItem(
            IntrinsicMeasurable placeable,
            FlowMeasurePolicy flowMeasurePolicy,
            long constraints,
            Function1 action
    ) {
        // A weight of exactly 0 means the child is measured with the given constraints and the
        // Placeable is handed to the action before its getX and getY are packed.
        if (WeightUtils.toFloat(WeightUtils.weightOf(placeable)) == 0.0F) {
            // Not weighted - just measure
            WeightUtils.weightOf(placeable);
            Placeable measured = placeable.measure(constraints);
            action.invoke(measured);
            return IntSize.pack(measured.getX(), measured.getY());
        }

        int maxIntrinsicWidth = placeable.maxIntrinsicWidth(Integer.MAX_VALUE);
        int maxIntrinsicHeight = placeable.maxIntrinsicHeight(maxIntrinsicWidth);

        return IntSize.pack(maxIntrinsicWidth, maxIntrinsicHeight);
    }
}
