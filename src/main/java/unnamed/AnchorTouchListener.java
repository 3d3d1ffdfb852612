package unnamed;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/** A {@link View.OnTouchListener} that forwards touches on an anchor view to its popup. */
public abstract class AnchorTouchListener implements View.OnTouchListener, View.OnAttachStateChangeListener {
  /**
   * The anchor view.
   */
  public final View anchorView;
  /**
   * Scaled touch slop of the anchor's context.
   */
  public final float touchSlop;
  /**
   * Delay before {@link #pressCallback} runs.
   */
  public final int tapTimeout;
  /**
   * Delay before {@link #tapCallback} runs: midway between the tap and long-press timeouts.
   */
  public final int longPressTimeout;
  /**
   * @return The popup that should be shown for this anchored view.
   */
  public abstract PopupController getPopup();

  /**
   * @return Whether a new popup can be shown for this anchor.
   */
  public abstract boolean canShowPopup();
  /**
   * Posted after {@link #longPressTimeout} when a press starts.
   */
  public PressCallback tapCallback;
  /**
   * Posted after {@link #tapTimeout} when a press starts.
   */
  public PressCallback pressCallback;
  /**
   * Pointer id of the press being tracked.
   */
  public int activePointerId;
  /**
   * {@code true} if the previous event was consumed by this listener.
   */
  public boolean touchHandled;
  /**
   * Buffer for view locations on the screen.
   */
  public final int[] locationBuffer = new int[2];


  /**
   * Creates a listener for the given anchor view.
   *
   * @param anchorView the anchor view.
   */
  public AnchorTouchListener(View anchorView) {
    this.anchorView = anchorView;
    anchorView.setLongClickable(true);
    // Registered so that detaching the anchor resets the tracking state.
    anchorView.addOnAttachStateChangeListener(this);

    final ViewConfiguration configuration =
        ViewConfiguration.get(anchorView.getContext());
    this.touchSlop = configuration.getScaledTouchSlop();
    this.tapTimeout = ViewConfiguration.getTapTimeout();
    final int longPressTimeout = ViewConfiguration.getLongPressTimeout();
    // For example, a tap timeout of 100 ms and a long-press timeout of 500 ms give 300 ms.
    this.longPressTimeout = (this.tapTimeout + longPressTimeout) / 2;
  }

  /**
   * Cancels the pending press and tap callbacks.
   */
  public final void cancelPendingCallbacks() {
    if (this.tapCallback != null) {
      this.anchorView.removeCallbacks(this.tapCallback);
    }
    if (this.pressCallback != null) {
      this.anchorView.removeCallbacks(this.pressCallback);
    }
  }

  @Override
  public final boolean onTouch(View v, MotionEvent event) {
    boolean handled = false;

    // Once this listener has taken over a gesture, later events go to the popup instead of the
    // anchor.
    if (touchHandled) {
      final PopupController popup = getPopup();
      if (popup != null && popup.isShowing()) {
        final PopupContentView contentView = popup.getContentView();
        if (contentView != null && contentView.isShown()) {
          // Convert the touch position on the anchor to a motion event over the popup
          // content.
          MotionEvent hoverPopupEventValue =
              MotionEvent.obtainNoHistory(event);
          // Anchor-local coordinates become screen coordinates and then content-local ones. For
          // example, a touch at (10, 10) on an anchor at (100, 200), with content at (80, 260),
          // becomes (30, -50).
          anchorView.getLocationOnScreen(locationBuffer);
          hoverPopupEventValue.offsetLocation(locationBuffer[0], locationBuffer[1]);
          contentView.getLocationOnScreen(locationBuffer);
          hoverPopupEventValue.offsetLocation(-locationBuffer[0], -locationBuffer[1]);

          final boolean hoverPopupEvent = contentView.dispatchPointer(hoverPopupEventValue,
              activePointerId);
          // The copy is obtained and recycled here; the original event is never altered.
          hoverPopupEventValue.recycle();

          final int action = event.getActionMasked();
          // An UP or CANCEL ends the hand-off even if the popup consumed it.
          handled = hoverPopupEvent &&
              action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL;
        }
      }
      if (!handled) {
        // dismissPopup always returns true here, so a touch the popup did not consume closes the
        // popup and ends the hand-off.
        handled = !dismissPopup();
      }

    } else {
      if (anchorView.isEnabled()) {
        switch (event.getActionMasked()) {
          case MotionEvent.ACTION_MOVE:
            final int pointerIndex = event.findPointerIndex(activePointerId);
            // A negative index means the tracked pointer is not in this event, and the move is
            // ignored.
            if (pointerIndex >= 0) {
              final float x = event.getX(pointerIndex);
              final float y = event.getY(pointerIndex);

              // The pointer left the anchor bounds extended by the touch slop.
              if (!(x >= -touchSlop) ||
                  !(y >= -touchSlop) ||
                  !(x < anchorView.getRight() - anchorView.getLeft() + touchSlop) ||
                  !(y < anchorView.getBottom() - anchorView.getTop() + touchSlop)) {
                cancelPendingCallbacks();
                // Stops the parent from intercepting, so scrolling containers do not steal the
                // rest of the gesture.
                anchorView.getParent().requestDisallowInterceptTouchEvent(true);
                if (canShowPopup()) {
                  handled = true;
                }
              }
            }
            break;

          case MotionEvent.ACTION_DOWN:
            activePointerId = event.getPointerId(0);
            // Callbacks are created once and reused; each DOWN only reposts them.
            if (pressCallback == null) {
              pressCallback = new PressCallback(this, 0);
            }
            anchorView.postDelayed(pressCallback, tapTimeout);
            if (tapCallback == null) {
              tapCallback = new PressCallback(this, 1);
            }
            anchorView.postDelayed(tapCallback, longPressTimeout);
            break;

          case MotionEvent.ACTION_UP:
          case MotionEvent.ACTION_CANCEL:
            cancelPendingCallbacks();
            break;
        }
      }
      if (handled) {
        // Cancel the anchor's pressed and selected states.
        long now = SystemClock.uptimeMillis();
        final MotionEvent cancelEvent = MotionEvent.obtain(now, now,
            MotionEvent.ACTION_CANCEL, 0.0f, 0.0f, 0);
        anchorView.onTouchEvent(cancelEvent);
        cancelEvent.recycle();

      }
    }
    // The event that ends forwarding is still reported as consumed, because the previous state is
    // OR'd in before the flag is updated.
    final boolean stillHandled = handled;
    handled = stillHandled || touchHandled;
    touchHandled = stillHandled;
    return handled;
  }

  /**
   * Closes the popup if it is showing.
   * @return {@code true} for the ease of use in subclasses.
   */
  public boolean dismissPopup() {
    final PopupController popup = getPopup();
    if (popup != null && popup.isShowing()) {
      popup.dismiss();
    }
    return true;
  }

  @Override
  public final void onViewAttachedToWindow(View view) {
  }

  @Override
  public final void onViewDetachedFromWindow(View view) {
    // Clears the gesture state so a reattached anchor starts fresh.
    touchHandled = false;
    activePointerId = -1;
    if (pressCallback != null) {
      anchorView.removeCallbacks(pressCallback);
    }
  }
}
