/*
 * Sets editor-bounds info on a CursorAnchorInfo builder, using the same rectangle, converted to an
 * Android RectF, as both the editor bounds and the handwriting bounds. It returns the builder.
 */
package unnamed;

import android.view.inputmethod.CursorAnchorInfo;

public abstract class RH {
    public static final CursorAnchorInfo.Builder a(CursorAnchorInfo.Builder builder, Rect rect) {
        return builder.setEditorBoundsInfo(ApiOutlines.newEditorBoundsInfoBuilder().setEditorBounds(RectHelper_androidKt.toAndroidRectF(rect))
                .setHandwritingBounds(RectHelper_androidKt.toAndroidRectF(rect)).build());
    }
}
