/*
 * Handles drag events for one selection handle of a text field and keeps the dragging handle, drag
 * position and toolbar in TextSelectionState in step. onStart records where the drag begins, in
 * text coordinates. onDrag adds each delta to a running total and recomputes the selection from
 * the begin position plus that total. onFinish and onStop clear the drag state and pass true to
 * updateToolbar.
 */
package unnamed;

import androidx.compose.ui.geometry.Offset;
import kotlin.jvm.internal.Intrinsics;

public final class SelectionDragCallbacks implements SyncCallback {

    public final TextSelectionState state;

    public final boolean isStartHandle;

    public SelectionDragCallbacks(TextSelectionState state, boolean isStartHandle) {
        this.state = state;
        this.isStartHandle = isStartHandle;
    }

    @Override
    public final void onPress(long position) {
    }

    @Override
    public final void onFinish() {
        TextSelectionState state = this.state;
        // Clearing the handle and the position together marks that no drag is in progress.
        // Afterwards the toolbar is updated with true, where false is used while dragging.
        state.draggingHandle.setValue(null);
        state.currentDragPosition.setValue(null);
        state.updateToolbar(true);
    }

    @Override
    public final void onStop() {
        TextSelectionState state = this.state;
        state.draggingHandle.setValue(null);
        state.currentDragPosition.setValue(null);
        state.updateToolbar(true);
    }

    @Override
    public final void onStart() {
        TextSelectionState state = this.state;
        boolean isStartHandle = this.isStartHandle;
        // The handle is marked as dragging before the early returns below. Without a text field
        // state or a layout, it stays marked but no begin position is stored.
        HandleType mode = isStartHandle ? HandleType.SelectionStart : HandleType.SelectionEnd;
        state.draggingHandle.setValue(mode);
        long handlePosition = state.getHandlePosition(isStartHandle);
        float handleSize = SelectionHandleDefaults.handleSize;
        // Start the drag one pixel above the handle position
        long startPosition = FloatBits.packFloats(Offset.getX(handlePosition), Offset.getY(handlePosition) - 1.0f);
        TextFieldState textFieldState = state.textFieldState;
        if (textFieldState == null) {
            return;
        }
        ImageZoomBounds paragraph = textFieldState.getLayoutResult();
        if (paragraph == null) {
            return;
        }
        // Converts to text coordinates so later drag positions share the coordinate space of the
        // layout.
        long beginPosition = paragraph.toTextCoordinates(startPosition);
        state.dragBeginPosition = beginPosition;
        state.currentDragPosition.setValue(new Offset(beginPosition));
        // Resetting the total and the previous offset makes each drag start fresh rather than
        // continuing from the last one.
        state.dragTotalDistance = 0L;
        state.previousOffset = -1;
        TextFieldState currentTextFieldState = state.textFieldState;
        if (currentTextFieldState != null) {
            currentTextFieldState.selectionActive.setValue(Boolean.TRUE);
        }
        state.updateToolbar(false);
    }

    @Override
    public final void onDrag(long delta) {
        TextSelectionState state = this.state;
        // Depends on the dragBeginPosition set by onStart. For example, begin (10,20) with deltas
        // (3,0) and then (2,1) gives a total of (5,1) and a position of (15,21).
        state.dragTotalDistance = Offset.plus(state.dragTotalDistance, delta);
        long beginPosition = state.dragBeginPosition;
        long dragPosition = Offset.plus(beginPosition, state.dragTotalDistance);
        state.currentDragPosition.setValue(new Offset(dragPosition));
        TextFieldValue value = state.getValue();
        Offset currentPosition = state.getCurrentDragPosition();
        // Cannot be null, because the position was set two lines earlier.
        Intrinsics.checkNotNull(currentPosition);
        TextSelectionState.updateSelection(state, value, currentPosition.packedValue, false, this.isStartHandle, SelectionAdjustments.DEFAULT, true);
        state.updateToolbar(false);
    }

    @Override
    public final void onCancel() {
    }
}
