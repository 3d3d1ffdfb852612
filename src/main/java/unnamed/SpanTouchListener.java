/*
 * Handles touches for three kinds of target chosen by kind: 0 for a TextView whose clickable spans
 * should respond, 1 for a TapHandler that tracks rapid successive taps, and any other value for a
 * ZTextView that also opens images and routes text clicks. Both text branches turn the touch point
 * into a character offset. They subtract padding, add scroll, then ask the Layout for the line and
 * the offset within it, and finally look up spans at that offset.
 */
package unnamed;

import android.content.Context;
import android.text.Layout;
import android.text.Spannable;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.zoho.backstage.activity.ImageDialog;
import com.zoho.backstage.view.ZTextView;
import kotlin.jvm.internal.Intrinsics;

public final class SpanTouchListener implements View.OnTouchListener {
    public final int kind;
    /**
     * Cast to TextView, TapHandler or ZTextView according to kind; a mismatched pair throws
     * ClassCastException on the first touch.
     */
    public final Object target;

    public SpanTouchListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                TextView txtView = (TextView) obj;
                Spannable buffer = Spannable.Factory.getInstance().newSpannable(txtView.getText());
                int action = event.getAction();
                // Over a link, both DOWN and UP are consumed so that the UP arrives, but the span
                // fires only on UP; other actions, and touches off a link, return false.
                if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
                    float x = event.getX();
                    float y = event.getY();

                    // Example: a touch at x 50 with 16 of total left padding and scrollX 0 gives x
                    // 34 in layout coordinates.
                    x -= txtView.getTotalPaddingLeft();
                    y -= txtView.getTotalPaddingTop();

                    x += txtView.getScrollX();
                    y += txtView.getScrollY();

                    Layout layout = txtView.getLayout();
                    int line = layout.getLineForVertical((int) y);
                    int off = layout.getOffsetForHorizontal(line, x);

                    ClickableSpan[] link = buffer.getSpans(off, off, ClickableSpan.class);
                    Intrinsics.checkNotNull(link);
                    if (link.length != 0) {
                        if (action == MotionEvent.ACTION_UP) {
                            // When several spans overlap at the offset, only the first one is
                            // clicked.
                            link[0].onClick(txtView);
                        }
                        return true;
                    }
                }
                return false;
            case 1:
                TapHandler tapHandler = (TapHandler) obj;
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    long current = System.currentTimeMillis();
                    long diff = current - tapHandler.lastTapTime;

                    // An UP within 300 ms of the previous one, inclusive, keeps quickTap true from
                    // the last tap; a longer gap, or a negative one after a clock change, clears
                    // it. Example: a previous UP at 1000 and this one at 1250 leaves it true,
                    // while at 1400 it becomes false.
                    if (diff >= 0 && diff <= 300) {
                        // ignore
                    } else {
                        tapHandler.quickTap = false;
                    }

                    // handleTap reads quickTap before it is set back to true for the next tap's
                    // comparison.
                    tapHandler.handleTap();
                    tapHandler.quickTap = true;

                    // The time is read again after handleTap, so the next gap is measured from the
                    // end of this handling.
                    tapHandler.lastTapTime = System.currentTimeMillis();
                }
                // Always returns false, so the view's own touch handling still runs.
                return false;
            default:
                ZTextView zTextView = (ZTextView) obj;
                NoOpLinkHandler noOpLinkHandler = ZTextView.DEFAULT_LINK_HANDLER;
                switch (event.getAction()) {
                    // DOWN must be consumed for the rest of the gesture, including UP, to reach
                    // this listener.
                    case MotionEvent.ACTION_DOWN:
                        return true;
                    case MotionEvent.ACTION_UP:
                        Spannable buffer2 = Spannable.Factory.getInstance().newSpannable(zTextView.getText());

                        float eventX = event.getX();
                        float eventY = event.getY();

                        eventX -= zTextView.getTotalPaddingLeft();
                        eventY -= zTextView.getTotalPaddingTop();

                        eventX += zTextView.getScrollX();
                        eventY += zTextView.getScrollY();

                        Layout layout2 = zTextView.getLayout();
                        int spanOffset = layout2.getOffsetForHorizontal(
                                layout2.getLineForVertical((int) eventY), eventX);

                        // Image spans take precedence: a tap on one whose drawable key is a valid
                        // URL opens the image dialog with that key and stops there.
                        AsyncImageSpan[] asyncImageSpans = (AsyncImageSpan[]) buffer2.getSpans(spanOffset, spanOffset, AsyncImageSpan.class);
                        Intrinsics.checkNotNull(asyncImageSpans);
                        AsyncImageSpan[] spans = asyncImageSpans.length != 0 ? asyncImageSpans : null;
                        if (spans != null) {
                            // Only the first image span at the offset is used; a missing drawable,
                            // a null key or an invalid URL falls through to the click checks
                            // below.
                            AsyncImageSpan span = (AsyncImageSpan) IndexPreconditions.firstOrNull(spans);
                            String key = null;
                            if (span != null) {
                                AsyncDrawable d = span.drawable;
                                if (d != null) {
                                    key = d.key;
                                }
                            }
                            if (key != null) {
                                if (!UiUtils.isValidUrl(key)) {
                                    key = null;
                                }
                                if (key != null) {
                                    int noFlags = ImageDialog.NO_FLAGS4;
                                    Context context = zTextView.getContext();
                                    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                                    AppHelpers.openImageDialog(context, key);
                                    return true;
                                }
                            }
                        }

                        // When a text click listener is set, a ViewClickSpan at the offset sends
                        // the tap to that listener ahead of any ClickableSpan.
                        View.OnClickListener clickListener = zTextView.textClickListener;
                        if (clickListener != null) {
                            ViewClickSpan[] viewClickSpans = buffer2.getSpans(spanOffset, spanOffset, ViewClickSpan.class);
                            Intrinsics.checkNotNull(viewClickSpans);
                            if (viewClickSpans.length != 0) {
                                clickListener.onClick(zTextView);
                                return true;
                            }
                        }

                        ClickableSpan[] clickableSpans = buffer2.getSpans(spanOffset, spanOffset, ClickableSpan.class);
                        Intrinsics.checkNotNull(clickableSpans);
                        if (clickableSpans.length != 0) {
                            // Only the first ClickableSpan at the offset is clicked.
                            clickableSpans[0].onClick(zTextView);
                            return true;
                        }

                        // A tap on text with no span still reaches the text click listener when
                        // one is set.
                        View.OnClickListener fallbackListener = zTextView.textClickListener;
                        if (fallbackListener != null) {
                            fallbackListener.onClick(zTextView);
                            return true;
                        }

                    // With no listener set, UP falls through to here and is reported as unhandled,
                    // as are MOVE, CANCEL and every other action.
                    default:
                        return false;
                }
        }
    }
}
