/*
 * Makes the end-side compound drawable of a text field work as a tap target. On a touch down, it
 * finds the drawable's horizontal strip and checks whether the touch x falls inside it. If it
 * does, the click listener runs and the event is consumed; any other touch returns false, so the
 * field handles it as usual. The drawable is looked up once and kept in the shared ObjectRef, so
 * later touches reuse the same bounds.
 */
package unnamed;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;

import com.zoho.backstage.view.ZTextInputEditText;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class ClearIconTouchListener implements View.OnTouchListener {
    public final View.OnClickListener clickListener;
    public final ZTextInputEditText editText;
    public final ObjectRef state;

    public ClearIconTouchListener(ObjectRef state, ZTextInputEditText editText, View.OnClickListener clickListener) {
        this.state = state;
        this.editText = editText;
        this.clickListener = clickListener;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Action 0 is MotionEvent.ACTION_DOWN; moves and releases are never consumed here.
        if (motionEvent.getAction() == 0) {
            ObjectRef drawableRef = this.state;
            Object cachedDrawable = drawableRef.element;
            ZTextInputEditText text = this.editText;
            if (cachedDrawable == null) {
                Lazy lazy = UiUtils.SPANNED_CACHE;
                // Index 2 of the relative compound drawables is the end drawable. It must be set
                // before the first touch down, because its bounds are read next.
                drawableRef.element = text.getCompoundDrawablesRelative()[2];
            }
            Rect bounds = ((Drawable) drawableRef.element).getBounds();
            Intrinsics.checkNotNullExpressionValue(bounds, "getBounds(...)");
            int end;
            int start;
            // Layout direction 0 is left-to-right. Example: width 400, right padding 16 and
            // bounds.right 48 give the strip 336..384. In right-to-left layout, left padding 16
            // gives the strip 16..64.
            if (text.getLayoutDirection() == 0) {
                end = view.getWidth() - text.getPaddingRight();
                start = end - bounds.right;
            } else {
                start = text.getPaddingLeft();
                end = text.getPaddingLeft() + bounds.right;
            }
            view.getHeight();
            text.getPaddingTop();
            float x = motionEvent.getX();
            // Both edges count as hits, and only x is tested, so a touch at any height within the
            // strip triggers the click.
            if (x >= start && x <= end) {
                this.clickListener.onClick(view);
                return true;
            }
        }
        return false;
    }
}
