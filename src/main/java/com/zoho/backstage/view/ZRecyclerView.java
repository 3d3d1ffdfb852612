/*
 * RecyclerView with optional height limits and with adapter handling tied to window attachment,
 * configured from XML attributes. Either maxHeight in pixels or maxHeightPercentage of the screen
 * height may be set, and onMeasure turns whichever is present into an exact height spec. On detach
 * it saves the adapter and, unless notifyDataOnAttach is set, removes it. On attach it puts the
 * saved adapter back, optionally notifies it, and adds a keyboard-hiding scroll listener that
 * detach removes again. Screen height, the 10 dp allowance and the listener are created lazily on
 * first use.
 */
package com.zoho.backstage.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Point;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Display;
import android.view.WindowManager;

import androidx.recyclerview.widget.RecyclerView;

import com.zoho.backstage.R;

import kotlin.Lazy;
import unnamed.KeyboardHideScrollListener;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;
import unnamed.UiUtils;

public class ZRecyclerView extends RecyclerView {
    public static final int DEFAULT_VALUE;

    /**
     * -1 means unset; otherwise this is an exact height in pixels from the maxHeight attribute.
     */
    public final int maxHeight;
    /**
     * -1.0 means unset; otherwise this is a fraction of the screen height, such as 0.5 for "50%".
     */
    public final float maxHeightPercentage;
    public final boolean restoreAdapter;
    public final boolean keyboardHideScrollEnabled;
    public final boolean notifyOnAttach;
    public final Lazy keyboardHideScrollListener$delegate;
    public final Lazy screenHeight$delegate;
    public final Lazy systemWindowHeight$delegate;
    /**
     * The adapter saved at detach and set again at the next attach when restoreAdapter is on.
     */
    public RecyclerView.Adapter savedAdapter;

    static {
        DEFAULT_VALUE = 0;
    }

    private final KeyboardHideScrollListener getKeyboardHideScrollListener() {
        return (KeyboardHideScrollListener) this.keyboardHideScrollListener$delegate.getValue();
    }

    private final int getScreenHeight() {
        return ((Number) this.screenHeight$delegate.getValue()).intValue();
    }

    private final float getSystemWindowHeight() {
        return ((Number) this.systemWindowHeight$delegate.getValue()).floatValue();
    }

    public ZRecyclerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        this.screenHeight$delegate = LazyKt.lazy(() -> {
            if (isInEditMode()) {
                // The edit-mode preview uses a fixed height because there is no activity window to
                // read.
                return 1794;
            }
            Point point = new Point();
            Activity activity = UiUtils.findActivity(context);
            WindowManager windowManager = activity != null ? activity.getWindowManager() : null;
            Display defaultDisplay = windowManager != null ? windowManager.getDefaultDisplay() : null;
            // With no activity or display the point stays at (0, 0), and the height is 0.
            if (defaultDisplay != null) {
                defaultDisplay.getSize(point);
            }
            return point.y;
        });
        if (attributeSet != null) {
            TypedArray styledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.ZRecyclerView);
            Intrinsics.checkNotNullExpressionValue(styledAttributes, "obtainStyledAttributes(...)");

            int maxHeight = styledAttributes.getDimensionPixelSize(R.styleable.ZRecyclerView_maxHeight, -1);
            this.maxHeight = maxHeight;
            // Base and parent base are both 1, so "50%" and "50%p" both read as 0.5.
            float maxHeightPercentage = styledAttributes.getFraction(R.styleable.ZRecyclerView_maxHeightPercentage, 1, 1, -1.0F);
            this.maxHeightPercentage = maxHeightPercentage;
            // Setting both attributes throws during inflation.
            if (maxHeight != -1 && maxHeightPercentage != -1.0F) {
                throw new IllegalStateException("Either maxHeight or maxHeightPercentage should only be specified. Both of them should not be specified for the same view");
            }

            // useSameAdapter defaults to true, so adapters are saved and restored unless it is
            // turned off.
            this.restoreAdapter = styledAttributes.getBoolean(R.styleable.ZRecyclerView_useSameAdapter, true);
            this.keyboardHideScrollEnabled = styledAttributes.getBoolean(R.styleable.ZRecyclerView_hideKeyboardOnScroll, false);
            this.notifyOnAttach = styledAttributes.getBoolean(R.styleable.ZRecyclerView_notifyDataOnAttach, false);
            styledAttributes.recycle();
        } else {
            this.maxHeight = -1;
            this.maxHeightPercentage = -1.0F;
            this.restoreAdapter = true;
            this.keyboardHideScrollEnabled = false;
            this.notifyOnAttach = false;
        }

        // A single lazily built instance, so the listener removed on detach is the same one added
        // on attach.
        this.keyboardHideScrollListener$delegate = LazyKt.lazy(KeyboardHideScrollListener::new);
        // 10 dp as a float; at density 3.0 it is 30.0f.
        this.systemWindowHeight$delegate = LazyKt.lazy(() -> TypedValue.applyDimension(1, 10.0f, getResources().getDisplayMetrics()));
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (this.restoreAdapter) {
            try {
                if (this.savedAdapter != null) {
                    // Exceptions from setAdapter are ignored, leaving the current adapter in
                    // place.
                    this.setAdapter(this.savedAdapter);
                }
            } catch (Exception ignored) {
            }
        }

        if (this.notifyOnAttach) {
            RecyclerView.Adapter adapter = this.getAdapter();
            if (adapter != null) {
                // Forces every item to rebind after the view is attached again.
                adapter.notifyDataSetChanged();
            }
        }

        if (this.keyboardHideScrollEnabled) {
            // Added on each attach and removed on each detach, so one registration is held while
            // attached.
            this.addOnScrollListener((RecyclerView.OnScrollListener) this.getKeyboardHideScrollListener());
        }

    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (this.restoreAdapter) {
            try {
                this.savedAdapter = this.getAdapter();
            } catch (Exception ignored) {
            }
        }

        // With notifyOnAttach on, the adapter stays attached across detach and is only notified on
        // return. Otherwise it is removed, and it comes back only if restoreAdapter saved it just
        // above.
        if (!this.notifyOnAttach) {
            try {
                this.setAdapter(null);
            } catch (Exception ignored) {
            }
        }

        if (this.keyboardHideScrollEnabled) {
            this.removeOnScrollListener((RecyclerView.OnScrollListener) this.getKeyboardHideScrollListener());
        }

    }

    @Override
    public final void onMeasure(int widthSpec, int heightSpec) {
        int measuredWidthSpec = widthSpec;
        int measuredHeightSpec = heightSpec;

        if (this.maxHeight != -1) {
            // EXACTLY fixes the height at this value even when the content is shorter, so the list
            // always takes the full height.
            measuredHeightSpec = MeasureSpec.makeMeasureSpec(this.maxHeight, MeasureSpec.EXACTLY);
        } else if (this.maxHeightPercentage != -1.0F) {
            // Fraction of the screen height, less the system window height
            int maxHeight = MathKt.roundToInt(this.getScreenHeight() * this.maxHeightPercentage - this.getSystemWindowHeight());
            // Example: a 1794 px screen, fraction 0.5, and 10 dp at density 3.0 = 30.0 give 897 −
            // 30 = 867 px.
            measuredHeightSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.EXACTLY);
        }

        super.onMeasure(measuredWidthSpec, measuredHeightSpec);
    }
}
