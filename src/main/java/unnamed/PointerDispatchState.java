/*
 * Reduces a pointer event to a button state and an action code. When the PointerInfo holder has a
 * MotionEvent, the code comes from the event's masked action; otherwise it is inferred from the
 * pointer samples. buttons is 0 when there is no event.
 */
package unnamed;

import android.view.MotionEvent;

import java.util.List;

public final class PointerDispatchState {

    public int action;
    public final int buttons;
    public final Object pointers;
    public final PointerInfo eventHolder;

    public PointerDispatchState(List list, PointerInfo pointerInfo) {

        this.pointers = list;
        this.eventHolder = pointerInfo;

        MotionEvent motionEvent = null;
        // Each read of the event casts the holder to ValueProvider, so a holder of another type
        // throws ClassCastException.
        MotionEvent motionEvent1 = pointerInfo != null ? (MotionEvent) ((ValueProvider) pointerInfo.holder).value : null;
        this.buttons = motionEvent1 != null ? motionEvent1.getButtonState() : 0;
        MotionEvent motionEvent2 = pointerInfo != null ? (MotionEvent) ((ValueProvider) pointerInfo.holder).value : null;
        if (motionEvent2 != null) {
            motionEvent2.getMetaState();
        }
        if (pointerInfo != null) {
            motionEvent = (MotionEvent) ((ValueProvider) pointerInfo.holder).value;
        }

        int actionInt = 0;

        if (motionEvent == null) {
            // Without an event the action is derived from the pointer samples.
            int size = list.size();
            // Starts at 3 and stops at the first sample that is hovering (2) or down (1), checking
            // hover before down for each sample. With an empty list, or no such sample, it stays
            // 3. Example: samples [neither, down, hovering] give 1, because the down sample comes
            // first.
            actionInt = 3;
            for (int i = 0; i < size; i++) {
                PointerSample pointerSample = (PointerSample) list.get(i);
                if (PointerHelper.isHovering(pointerSample)) {
                    actionInt = 2;
                    break;
                }
                if (PointerHelper.isDown(pointerSample)) {
                    actionInt = 1;
                    break;
                }
            }
        } else {
            // Maps MotionEvent actions as follows: DOWN and POINTER_DOWN to 1, UP and POINTER_UP
            // to 2, MOVE and HOVER_MOVE to 3, CANCEL to 0, SCROLL to 6, HOVER_ENTER to 4 and
            // HOVER_EXIT to 5. Any other action, such as OUTSIDE, leaves 0.
            switch (motionEvent.getActionMasked()) {
                case 0:
                    actionInt = 1;
                    break;
                case 1:
                case 6:
                    actionInt = 2;
                    break;
                case 2:
                case 7:
                    actionInt = 3;
                    break;
                case 3:
                    actionInt = 0;
                    break;
                case 5:
                    actionInt = 1;
                    break;
                case 8:
                    actionInt = 6;
                    break;
                case 9:
                    actionInt = 4;
                    break;
                case 10:
                    actionInt = 5;
                    break;
                default:
                    break;
            }
        }
        this.action = actionInt;
    }
}
