/*
 * Places up to nine measured items in a row layout. Leading and trailing items sit at the row
 * edges, centred vertically, and prefix, text, placeholder and suffix fill the space between them.
 * The label moves between two positions depending on a progress value, and the supporting item
 * goes below the row. Padding offsets are scaled by the context density and rounded to whole
 * pixels.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class RowPlacementLambda extends Lambda implements Function1 {
    public final int totalHeight;
    public final int totalWidth;
    public final MeasuredItem leadingItem;
    public final MeasuredItem trailingItem;
    public final MeasuredItem prefixItem;
    public final MeasuredItem suffixItem;
    public final MeasuredItem textItem;
    public final MeasuredItem labelItem;
    public final MeasuredItem placeholderItem;
    public final MeasuredItem containerItem;
    public final MeasuredItem supportingItem;
    public final RowLayoutParams layoutParams;
    public final MeasureContext measureContext;

    public RowPlacementLambda(int totalHeight, int totalWidth, MeasuredItem leadingItem, MeasuredItem trailingItem, MeasuredItem prefixItem, MeasuredItem suffixItem, MeasuredItem textItem, MeasuredItem labelItem, MeasuredItem placeholderItem, MeasuredItem containerItem, MeasuredItem supportingItem, RowLayoutParams layoutParams, MeasureContext measureContext) {
        super(1);
        this.totalHeight = totalHeight;
        this.totalWidth = totalWidth;
        this.leadingItem = leadingItem;
        this.trailingItem = trailingItem;
        this.prefixItem = prefixItem;
        this.suffixItem = suffixItem;
        this.textItem = textItem;
        this.labelItem = labelItem;
        this.placeholderItem = placeholderItem;
        this.containerItem = containerItem;
        this.supportingItem = supportingItem;
        this.layoutParams = layoutParams;
        this.measureContext = measureContext;
    }

    @Override
    public final Object invoke(Object p0) {
        ItemPlacer scope = (ItemPlacer) p0;
        RowLayoutParams params = this.layoutParams;
        // params.density serves here as the label's progress between its two positions, not as a
        // pixel density.
        float progress = params.density;
        boolean alwaysExpand = params.alwaysExpand;
        MeasureContext context = this.measureContext;
        float density = context.density();
        LayoutDirectionValue layoutDirection = context.getLayoutDirection();
        ContentPadding padding = params.padding;
        float defaultSpacing = RowLayoutHelper.DEFAULT_SPACING;
        // The container is placed first, at offset 0.
        ItemPlacer.placeAtOffset(scope, this.containerItem, 0L);
        float baseSpacing = RowSpacing.BASE_SPACING;
        MeasuredItem supporting = this.supportingItem;
        int supportingHeight = supporting != null ? supporting.height : 0;
        // The row excludes the supporting item: totalHeight 80 with a supporting height of 16
        // gives a row of 64, and the supporting item is placed at y = 64.
        int rowHeight = this.totalHeight - supportingHeight;
        int topOffset = FloatMath.roundToIntFixed(padding.topPadding() * density);
        int startOffset = FloatMath.roundToIntFixed(androidx.compose.foundation.layout.b.d(padding, layoutDirection) * density);
        float outerSpacing = RowSpacing.OUTER_SPACING * density;
        MeasuredItem leading = this.leadingItem;
        if (leading != null) {
            // Centring input: with rowHeight 56 and a leading height of 24, (56 - 24) / 2 = 16 is
            // passed.
            ItemPlacer.place(scope, leading, 0, ErrorFactory.alignOffset(1, 0.0F, (rowHeight - leading.height) / 2.0F));
        }
        MeasuredItem label = this.labelItem;
        if (label != null) {
            // label.height / 2 is integer division, e.g. 15 gives -7. When alwaysExpand is false,
            // the first position is the top padding offset instead of a centred value.
            int labelY = AlignmentMath.align(alwaysExpand ? ErrorFactory.alignOffset(1, 0.0F, (rowHeight - label.height) / 2.0F) : topOffset, progress, -(label.height / 2));
            // Label x moves from beyond the leading item toward the start padding. Leading width
            // 48, outerSpacing 16 px and progress 0 give 32 + startOffset; progress 1 gives
            // startOffset alone. Without a leading item, only startOffset applies.
            ItemPlacer.place(scope, label, FloatMath.roundToIntFixed(leading == null ? 0.0F : (1 - progress) * (leading.width - outerSpacing)) + startOffset, labelY);
        }
        MeasuredItem prefix = this.prefixItem;
        if (prefix != null) {
            ItemPlacer.place(scope, prefix, leading != null ? leading.width : 0, RowLayoutHelper.verticalOffset(alwaysExpand, rowHeight, topOffset, label, prefix));
        }
        int contentStart = (leading != null ? leading.width : 0) + (prefix != null ? prefix.width : 0);
        MeasuredItem text = this.textItem;
        // The text item is placed unconditionally; every other item is optional and checked for
        // null.
        ItemPlacer.place(scope, text, contentStart, RowLayoutHelper.verticalOffset(alwaysExpand, rowHeight, topOffset, label, text));
        MeasuredItem placeholder = this.placeholderItem;
        if (placeholder != null) {
            ItemPlacer.place(scope, placeholder, contentStart, RowLayoutHelper.verticalOffset(alwaysExpand, rowHeight, topOffset, label, placeholder));
        }
        int width = this.totalWidth;
        MeasuredItem trailing = this.trailingItem;
        MeasuredItem suffix = this.suffixItem;
        if (suffix != null) {
            // The suffix sits against the trailing item's left edge, or against the row's right
            // edge when there is none: width 300, trailing 48 and suffix 20 give x = 232.
            ItemPlacer.place(scope, suffix, width - (trailing != null ? trailing.width : 0) - suffix.width, RowLayoutHelper.verticalOffset(alwaysExpand, rowHeight, topOffset, label, suffix));
        }
        if (trailing != null) {
            ItemPlacer.place(scope, trailing, width - trailing.width, ErrorFactory.alignOffset(1, 0.0F, (rowHeight - trailing.height) / 2.0F));
        }
        if (supporting != null) {
            ItemPlacer.place(scope, supporting, 0, rowHeight);
        }
        return UnitResult.INSTANCE;
    }
}
