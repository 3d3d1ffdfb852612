/*
 * Builds a cursor rectangle one cursor thickness wide and flips its horizontal position for
 * right-to-left layout.
 */
package unnamed

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.unit.Density

/**
 * Returns the cursor rectangle for [cursorOffset] with the cursor's thickness,
 * mirrored against [textFieldWidth] when [rtl] is set.
 */
fun computeCursorRect(
    density: Density,
    cursorOffset: Int,
    transformedText: TransformedText,
    textLayoutResult: TextLayoutResult?,
    rtl: Boolean,
    textFieldWidth: Int
): Rect {
    // The offset is mapped into transformed text before lookup; without a layout result every edge
    // starts at 0.
    val cursorRect = if (textLayoutResult != null) {
        textLayoutResult.getCursorRect(transformedText.offsetMapping.originalToTransformed(cursorOffset))
    } else {
        Rect.Zero
    }
    val left = cursorRect.left
    val thickness = with(density) { CursorThickness.roundToPx() }
    // Example: width 100, left 30, thickness 2 gives an RTL span of 68 to 70 and an LTR span of 30
    // to 32.
    val newLeft = if (rtl) textFieldWidth - left - thickness else left
    val newRight = if (rtl) textFieldWidth - left else thickness + left
    return Rect(newLeft, cursorRect.top, newRight, cursorRect.bottom)
}
