/*
 * Fills a bottom sheet's anchor map from the available height and the sheet's measured height.
 * Hidden sits at the full height. Partially expanded sits at half height, only when the sheet is
 * taller than half and partial expansion is not skipped. Expanded sits at the height minus the
 * sheet height, floored at zero, whenever the sheet height is non-zero.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SheetAnchorsInitializer extends Lambda implements Function1 {
    public final float height;
    public final long sizeBits;
    public final SuspendWorker sheetInfo;

    public SheetAnchorsInitializer(float f, long j, SuspendWorker suspendWorker) {
        super(1);
        this.height = f;
        this.sizeBits = j;
        this.sheetInfo = suspendWorker;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        AnchorsBuilder anchorsBuilder = (AnchorsBuilder) obj;
        float f = this.height;
        anchorsBuilder.anchors.put(BottomSheetState.Hidden, Float.valueOf(f));
        // The low 32 bits of the packed size hold the sheet height.
        int sheetHeightPx = (int) (this.sizeBits & 0xffffffffL);
        float sheetHeight = sheetHeightPx;
        if (sheetHeight > f / 2.0f && !this.sheetInfo.skipPartiallyExpanded) {
            anchorsBuilder.anchors.put(BottomSheetState.PartiallyExpanded, Float.valueOf(f / 2));
        }
        if (sheetHeightPx != 0) {
            // For example, height 1000 with sheet 300 adds no partial anchor, since 300 is not
            // over 500, and places expanded at 700. Sheet 1200 gives partial at 500 and expanded
            // at 0.
            anchorsBuilder.anchors.put(BottomSheetState.Expanded, Float.valueOf(Math.max(0.0f, f - sheetHeight)));
        }
        return Unit.INSTANCE;
    }
}
