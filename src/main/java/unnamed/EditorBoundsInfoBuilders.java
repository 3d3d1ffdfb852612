/*
 * Fills in a CursorAnchorInfo builder's editor bounds info, using the same rectangle, converted to
 * RectF, for both the editor bounds and the handwriting bounds.
 */
package unnamed;

import android.view.inputmethod.CursorAnchorInfo;

public abstract class EditorBoundsInfoBuilders {
    public static final CursorAnchorInfo.Builder applyEditorBounds(CursorAnchorInfo.Builder builder, Rect2 bounds) {
        return builder.setEditorBoundsInfo(EditorBoundsCompat.newBuilder().setEditorBounds(RectConversions.toRectF(bounds)).setHandwritingBounds(RectConversions.toRectF(bounds)).build());
    }
}
