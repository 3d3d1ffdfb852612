/*
 * Touch listener that forwards to a Dialog any touch landing outside its content view. The content
 * bounds are shifted by the left and top of the rect given at construction. Touches inside are
 * left unconsumed.
 */
package unnamed;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public final class DialogTouchOutsideListener implements View.OnTouchListener {
    public final Dialog dialog;
    public final int offsetLeft;
    public final int offsetTop;

    public DialogTouchOutsideListener(Dialog dialog, Rect rect) {
        this.dialog = dialog;
        this.offsetLeft = rect.left;
        this.offsetTop = rect.top;
        ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        View content = view.findViewById(android.R.id.content);
        // Example: content left 10, offsetLeft 20 and width 100 give a horizontal span from 30 to
        // 130.
        int left = content.getLeft() + this.offsetLeft;
        int right = content.getWidth() + left;
        int top = content.getTop() + this.offsetTop;
        int bottom = content.getHeight() + top;
        RectF rectF = new RectF(left, top, right, bottom);
        if (rectF.contains(motionEvent.getX(), motionEvent.getY())) {
            return false;
        }
        // Touches outside the content are forwarded to the dialog as outside touches.
        MotionEvent obtain = MotionEvent.obtain(motionEvent);
        // ACTION_UP (1) on the copy becomes ACTION_OUTSIDE (4) before dispatch. Other actions pass
        // unchanged.
        if (motionEvent.getAction() == 1) {
            obtain.setAction(4);
        }
        view.performClick();
        return this.dialog.onTouchEvent(obtain);
    }
}
