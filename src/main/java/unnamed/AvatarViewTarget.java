/*
 * Adapts an AvatarView to the image-loading target interface. Size requests go through the view's
 * SizeDeterminer, the current request is stored in a view tag, and most load callbacks do nothing.
 * getSize either answers at once or queues the callback behind a single pre-draw listener, and
 * onLoadCleared removes that listener and empties the queue.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.zoho.backstage.R;
import com.zoho.backstage.view.imageView.AvatarView;

import java.util.ArrayList;

public final class AvatarViewTarget implements ImageTarget {

    public final AvatarView avatarView;
    public final SizeDeterminer sizeDeterminer;

    public AvatarViewTarget(AvatarView view) {
        this.avatarView = view;
        this.sizeDeterminer = new SizeDeterminer(view);
    }

    @Override
    public final void getSize(SizeCallback sizeCallback) {
        SizeDeterminer sizeDeterminer = this.sizeDeterminer;
        ArrayList arrayList = sizeDeterminer.callbacks;
        View view = sizeDeterminer.view;
        int paddingRight = view.getPaddingRight() + view.getPaddingLeft();
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // The current width, the layout-param width (0 when there are no LayoutParams) and the
        // horizontal padding are handed to calculateDimension together.
        int calculateDimension = sizeDeterminer.calculateDimension(view.getWidth(),
                layoutParams != null ? layoutParams.width : 0, paddingRight);
        int paddingBottom = view.getPaddingBottom() + view.getPaddingTop();
        ViewGroup.LayoutParams layoutParams2 = view.getLayoutParams();
        int calculateDimension2 = sizeDeterminer.calculateDimension(view.getHeight(),
                layoutParams2 != null ? layoutParams2.height : 0, paddingBottom);
        // A dimension counts as known when it is positive or exactly Integer.MIN_VALUE. If either
        // dimension is unknown, the callback waits for a later pre-draw pass instead of being
        // answered now.
        if ((calculateDimension <= 0 && calculateDimension != Integer.MIN_VALUE) || (calculateDimension2 <= 0 && calculateDimension2 != Integer.MIN_VALUE)) {
            // The contains check keeps a callback from being queued twice when getSize is called
            // again before the size is known.
            if (!arrayList.contains(sizeCallback)) {
                arrayList.add(sizeCallback);
            }
            // Only one listener is registered per determiner, and later waiting callbacks share
            // it.
            if (sizeDeterminer.preDrawListener == null) {
                ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
                PreDrawListener preDrawListener = new PreDrawListener(sizeDeterminer);
                sizeDeterminer.preDrawListener = preDrawListener;
                viewTreeObserver.addOnPreDrawListener(preDrawListener);
            }
            return;
        }
        sizeCallback.onSizeReady(calculateDimension, calculateDimension2);
    }

    @Override
    public final void onDestroy() {
    }

    @Override
    public final void onDetach() {
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
        SizeDeterminer sizeDeterminer = this.sizeDeterminer;
        ViewTreeObserver viewTreeObserver = sizeDeterminer.view.getViewTreeObserver();
        // Removing a listener from a dead ViewTreeObserver throws, so the removal is skipped in
        // that case. The field and the queue are still reset, so a later getSize can register
        // afresh.
        if (viewTreeObserver.isAlive()) {
            viewTreeObserver.removeOnPreDrawListener(sizeDeterminer.preDrawListener);
        }
        sizeDeterminer.preDrawListener = null;
        sizeDeterminer.callbacks.clear();
    }

    @Override
    public final void onLoadFailed(Drawable drawable) {
    }

    @Override
    public final void onLoadStarted(Drawable drawable) {
    }

    @Override
    public final void onResourceReady(Object obj) {
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void removeSizeCallback(SizeCallback sizeCallback) {
        this.sizeDeterminer.callbacks.remove(sizeCallback);
    }

    @Override
    public final String toString() {
        return "Target for: " + this.avatarView;
    }

    @Override
    public final Request getRequest() {
        // The request lives under a dedicated tag id, and null means none has been set yet.
        Object tag = this.avatarView.getTag(R.id.glide_custom_view_target_tag);
        if (tag == null) {
            return null;
        }
        if (tag instanceof Request) {
            return (Request) tag;
        }
        // Any other object stored under that tag is rejected rather than cast.
        throw new IllegalArgumentException("You must not pass non-R.id ids to setTag(id)");
    }

    @Override
    public final void setRequest(Request request) {
        this.avatarView.setTag(R.id.glide_custom_view_target_tag, request);
    }
}
