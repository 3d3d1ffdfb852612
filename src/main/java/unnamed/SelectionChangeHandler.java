package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

/**
 * Runs each time it receives layout coordinates (a Transform) for a text field. It stores the
 * coordinates on the view model and on the current layout result. Only in selection mode does it
 * also update the toolbar and the handle visibility for the current HandleState, refresh the field
 * state, and finally report the field's window geometry to the active input session. The last step
 * happens only when a layout exists, the field has focus, the start transform is attached and an
 * end transform is set, and the session is still the one its service holds.
 */
public final class SelectionChangeHandler extends Lambda implements Function1 {
   public final boolean isSelectionMode;
   public final TextInputState viewModel;
   public final TextInputValue fieldValue;
   public final TextSelectionController selectionController;
   public final WindowStatus selectionCheck;
   public final PositionMapper callback;

   @Override
   public final Object invoke(Object value) {
      Transform coordinates = (Transform)value;

      TextInputValue fieldValue = this.fieldValue;

      MutableBooleanState flag = this.viewModel.cursorHandleVisible;

      boolean visible;
      // The coordinates are stored before layoutResult() is read, so the layout's mStartTransform
      // receives the same Transform.
      this.viewModel.coordinates = coordinates;
      ImageZoomBounds layoutResult = this.viewModel.layoutResult();
      if (layoutResult != null) {
         layoutResult.mStartTransform = coordinates;
      }

      boolean condition = this.isSelectionMode;

      // When the handler is not in selection mode, it stops after storing the coordinates and
      // returns Unit.
      if (condition) {
         HandleState state = this.viewModel.handleState();
         HandleState selection = HandleState.Selection;
         if (state == selection) {
            // The toolbar is shown only when the view model is in touch mode and the window
            // reports focus; otherwise it is hidden.
            condition = (Boolean) this.viewModel.inTouchMode.getValue() && ((WindowStatusImpl)selectionCheck).isFocused();
            if (condition) {
               TextSelectionController controller = selectionController;
               controller.showToolbar();
            } else {
               TextSelectionController controller = selectionController;
               controller.hideToolbar();
            }

            // Passing true queries the start handle and false the end handle.
            visible = HandleUtils.isHandleVisible(selectionController, true);
            this.viewModel.startHandleVisible.setValue(visible);
            visible = HandleUtils.isHandleVisible(selectionController, false);
            this.viewModel.endHandleVisible.setValue(visible);
            // The cursor handle is marked visible only when the selection is collapsed, so a range
            // selection hides it.
            flag.setValue(TextRangeUtils.isCollapsed(fieldValue.selection));
         } else {
            HandleState current = this.viewModel.handleState();
            HandleState cursor = HandleState.Cursor;
            // In Cursor state only the cursor flag is updated, using the start handle's
            // visibility. Any other state leaves all handle flags unchanged.
            if (current == cursor) {
               TextSelectionController controller = selectionController;
               visible = HandleUtils.isHandleVisible(controller, true);
               flag.setValue(visible);
            }
         }

         FieldStateUpdater.update(this.viewModel, fieldValue, callback);
         // layoutResult() is read again because FieldStateUpdater.update may have replaced it.
         ImageZoomBounds latestLayout = this.viewModel.layoutResult();
         if (latestLayout != null) {
            InputSession session = this.viewModel.session;
            if (session != null && this.viewModel.hasFocus()) {
               Transform start = latestLayout.mStartTransform;
               // An unattached start transform cannot be measured, so nothing is reported.
               if (start != null && start.isAttached()) {
                  if (latestLayout.mEndTransform != null) {
                     ScaleRange range = latestLayout.mRange;
                     Callback2 renderScope = new Callback2(21, start);
                     Rect2 startRect = ColorMath.boundsInWindow(start);
                     // The end rectangle is the start transform's bounds measured inside
                     // mEndTransform.
                     Rect2 endRect = start.boundsIn(latestLayout.mEndTransform, false);
                     // Only the session that the service currently holds is notified, so a stale
                     // session does not receive layout updates.
                     if (Intrinsics.areEqual((InputSession)session.service.current.get(), session)) {
                        session.platformSession.notifyLayout(fieldValue, callback, range, renderScope, startRect, endRect);
                     }
                  }
               }
            }
         }
      }

      return Unit.INSTANCE;
   }

   public SelectionChangeHandler(TextInputState viewModel, boolean isSelectionMode, WindowStatus selectionCheck, TextSelectionController selectionController, TextInputValue fieldValue, PositionMapper callback) {
      super(1);
      this.viewModel = viewModel;
      this.isSelectionMode = isSelectionMode;
      this.selectionCheck = selectionCheck;
      this.selectionController = selectionController;
      this.fieldValue = fieldValue;
      this.callback = callback;
   }
}
