/*
 * A snackbar built on BaseTransientBar. make finds a host view group, inflates the content layout
 * into it and sets the message and duration. setAction shows or hides the action button.
 * updateTimeout recomputes the display time through the accessibility service and writes it into
 * the shared MetadataContainer queue while holding that container's lock.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityManager;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.SnackbarContentLayout;
import com.zoho.backstage.R;

public final class CustomSnackbar extends BaseTransientBar {
    /**
     * Read from the theme in make. When either attribute is missing, the older design layout is
     * inflated instead of the Material one.
     */
    public static final int[] SNACKBAR_STYLE_ATTRS = {R.attr.snackbarButtonStyle, R.attr.snackbarTextViewStyle};
    public final AccessibilityManager accessibilityManager;
    /**
     * Set by setAction and read by updateTimeout so that a bar with a button asks for a longer
     * accessible timeout.
     */
    public boolean hasAction;

    public CustomSnackbar(Context context, ViewGroup viewGroup, com.google.android.material.snackbar.SnackbarContentLayout snackbarContentLayout, com.google.android.material.snackbar.SnackbarContentLayout contentLayout) {
        super(context, viewGroup, snackbarContentLayout, contentLayout);
        this.accessibilityManager = (AccessibilityManager) viewGroup.getContext().getSystemService(Context.ACCESSIBILITY_SERVICE);
    }

    public static CustomSnackbar makeFromResId(View view, int resId, int duration) {
        return make(view, view.getResources().getText(resId), duration);
    }

    public static CustomSnackbar make(View view, CharSequence text, int duration) {
        ViewGroup target = null;
        View currentView = view;

        // Walks up the parents. A CoordinatorLayout, or the FrameLayout with the content id, ends
        // the search at once. Any other FrameLayout is kept as a fallback, so the outermost plain
        // one wins. Example: a view inside FrameLayout A, which sits inside FrameLayout B, with
        // neither having the content id, ends at B.
        while (currentView != null) {
            if (currentView instanceof CoordinatorLayout) {
                target = (ViewGroup) currentView;
                break;
            }
            if (currentView instanceof FrameLayout) {
                if (currentView.getId() == android.R.id.content) {
                    target = (ViewGroup) currentView;
                    break;
                } else {
                    target = (ViewGroup) currentView;
                }
            }
            if (currentView != null) {
                ViewParent parent = currentView.getParent();
                currentView = parent instanceof View ? (View) parent : null;
            }
        }

        // The view itself and all its ancestors are checked; if none is a CoordinatorLayout or
        // FrameLayout, there is no host.
        if (target == null) {
            throw new IllegalArgumentException("No suitable parent found from the given view. "
                    + "Please provide a valid view.");
        }

        Context context = target.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        TypedArray a = context.obtainStyledAttributes(SNACKBAR_STYLE_ATTRS);
        int snackbarButtonStyleResId = a.getResourceId(0, -1);
        int snackbarTextViewStyleResId = a.getResourceId(1, -1);
        a.recycle();
        final SnackbarContentLayout content =
                (SnackbarContentLayout)
                        inflater.inflate(
                                (snackbarButtonStyleResId == -1 || snackbarTextViewStyleResId == -1)
                                        ? R.layout.design_layout_snackbar_include
                                        : R.layout.mtrl_layout_snackbar_include,
                                target,
                                false);
        final CustomSnackbar snackbar = new CustomSnackbar(context, target, content, content);
        ((SnackbarContentLayout) snackbar.view.getChildAt(0)).getMessageView().setText(text);
        snackbar.duration = duration;
        return snackbar;
    }

    public final void setAction(CharSequence text, View.OnClickListener listener) {
        SnackbarContentLayout contentLayout = (SnackbarContentLayout) this.view.getChildAt(0);
        Button actionView = contentLayout.getActionView();
        // Empty or null text hides the button and removes its listener. Any other text shows the
        // button and routes clicks through a ClickDispatcher built with this bar and the listener.
        if (!TextUtils.isEmpty(text)) {
            this.hasAction = true;
            actionView.setVisibility(View.VISIBLE);
            actionView.setText(text);
            actionView.setOnClickListener(new ClickDispatcher(this, 16, listener));
        } else {
            actionView.setVisibility(View.GONE);
            actionView.setOnClickListener(null);
            this.hasAction = false;
        }
    }

    public final void updateTimeout() {
        MetadataContainer globalManager = MetadataContainer.getInstance();
        int timeout;
        // A duration of -2 is kept as it is. Any other duration goes to
        // getRecommendedTimeoutMillis.
        if (this.duration == -2) {
            timeout = -2;
        } else {
            // Flags 1 and 2 mark icons and text. Flag 4 marks controls, which lets the
            // accessibility service lengthen the time when an action button is present.
            int flags = 3; // Base flags for timeout calculation
            if (hasAction) {
                flags |= 4; // If there's an action, add the flag
            }
            timeout = accessibilityManager.getRecommendedTimeoutMillis(this.duration, flags);
        }
        TransientCallback adminController = this.managerCallback;
        synchronized (globalManager.lock)  {
            // If this bar's record is the one showing, its duration is replaced and its pending
            // handler messages are removed before a new timeout is scheduled, so the old timer
            // cannot fire.
            if (globalManager.isCurrent(adminController)) {
                TimeoutRecord currentRecord = (TimeoutRecord) globalManager.currentRecord;
                currentRecord.duration = timeout;
                ((Handler) globalManager.handler).removeCallbacksAndMessages(currentRecord);
                globalManager.scheduleTimeout((TimeoutRecord) globalManager.currentRecord);
            } else {
                // Otherwise this bar becomes the next record, reusing an existing next record that
                // holds the same callback. If there is no current record, or cancelling it with 4
                // returns false, the current slot is cleared and showNext runs.
                boolean z = false;
                TimeoutRecord timeoutRecord = (TimeoutRecord) globalManager.nextRecord;
                if (timeoutRecord != null && timeoutRecord.callbackRef.get() == adminController) {
                    z = true;
                }
                if (z) {
                    ((TimeoutRecord) globalManager.nextRecord).duration = timeout;
                } else {
                    globalManager.nextRecord = new TimeoutRecord(timeout, adminController);
                }
                TimeoutRecord timeoutRecord2 = (TimeoutRecord) globalManager.currentRecord;
                if (timeoutRecord2 == null || !globalManager.cancel(timeoutRecord2, 4)) {
                    globalManager.currentRecord = null;
                    globalManager.showNext();
                }
            }
        }
    }

}
