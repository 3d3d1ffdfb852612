/*
 * Places a sheet child inside a CoordinatorLayout according to an integer state, and moves it in
 * response to direct touches and to nested scrolls from a scrolling descendant. onLayoutChild must
 * run before any touch or scroll callback. It measures the parent, derives halfExpandedOffset and
 * collapsedOffset, places the child for the current state, creates the drag helper and finds the
 * scrolling child. Nested scrolling runs onStartNestedScroll, then onNestedPreScroll for each
 * step, then onStopNestedScroll, which picks a resting offset and either slides there through the
 * helper in state 2 or applies the target state at once. Direct touches go through
 * onInterceptTouchEvent and onTouchEvent, which share the velocity tracker, initialY and the
 * ignoreEvents flag.
 */
package com.zoho.backstage.behavior;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.AbsSavedState;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

import unnamed.CoordinatorBehavior;
import unnamed.DragCallback;
import unnamed.DragHelper;
import unnamed.DragStarter;
import unnamed.MotionAttributes;
import unnamed.NestedScrollChild;
import unnamed.SavedStateValue;
import unnamed.SettleRunnable;
import unnamed.StyleableAttributes;
import unnamed.VelocityUtils;

public class BottomSheetBehavior<V extends View> extends CoordinatorBehavior
{
    /**
     * Starts at 5 and selects the placement in onLayoutChild. onNestedPreScroll sets 1 while the
     * sheet follows a nested scroll, and onStopNestedScroll sets 2 while a slide is posted.
     */
    public int state;
    public final DragCallback stateCallback;
    public WeakReference nestedScrollingChildRef;
    public boolean touchingScrollingChild;
    /**
     * -1 means no pointer was recorded on the last down; this value is also the id passed to
     * getYVelocity.
     */
    public int activePointerId;
    /**
     * Y of the last ACTION_DOWN; the touch-slop checks measure movement from here.
     */
    public int initialY;
    public DragHelper viewDragHelper;
    public VelocityTracker velocityTracker;
    public float maximumVelocity;
    public int parentHeight;
    public int peekHeight;
    public int collapsedOffset;
    public int halfExpandedOffset;
    public boolean fitToContents;
    public int expandedOffset;
    public boolean ignoreEvents;
    public WeakReference viewRef;
    /**
     * Dy of the latest pre-scroll, plus whether any pre-scroll happened since onStartNestedScroll;
     * onStopNestedScroll reads the sign of the first and skips all settling when the second is
     * false.
     */
    public int lastNestedScrollDy;
    public boolean nestedScrolled;

    public BottomSheetBehavior()
    {
        state = 5;
        stateCallback = new DragCallback(this, 0);
    }

    public BottomSheetBehavior(final Context context, final AttributeSet set)
    {
        state = 5;
        stateCallback = new DragCallback(this, 0);
        // index 9 holds the peek height, index 8 the fit-to-contents flag
        final TypedArray obtainStyledAttributes = context.obtainStyledAttributes(set, StyleableAttributes.bottomSheet);
        final int peekHeightSize = obtainStyledAttributes.getDimensionPixelSize(9, 0);
        // A negative pixel size is stored as 0.
        this.peekHeight = Math.max(0, peekHeightSize);
        this.collapsedOffset = this.parentHeight - peekHeightSize;
        this.fitToContents = obtainStyledAttributes.getBoolean(8, false);
        obtainStyledAttributes.recycle();
        this.expandedOffset = 700;
        final TypedArray obtainStyledAttributes2 = context.obtainStyledAttributes(set, MotionAttributes.expandedOffset);
        if (set != null)
        {
            // Without an AttributeSet the 700 default stays; with one, a missing attribute gives
            // 0.
            this.expandedOffset = (int)obtainStyledAttributes2.getDimension(0, 0.0f);
        }
        obtainStyledAttributes2.recycle();
        // Caps the velocity computed in onStopNestedScroll.
        this.maximumVelocity = ViewConfiguration.get(context).getScaledMaximumFlingVelocity();
    }

    /**
     * Depth-first search that checks the view itself before its children in index order, returning
     * the first NestedScrollChild found, or null when the subtree has none.
     */
    public static View findScrollingChild(final View view) {
        if (view instanceof NestedScrollChild) {
            return view;
        }
        if (view instanceof ViewGroup) {
            final ViewGroup viewGroup = (ViewGroup)view;
            for (int i = 0, childCount = viewGroup.getChildCount(); i < childCount; ++i) {
                final View scrollingChild = findScrollingChild(viewGroup.getChildAt(i));
                if (scrollingChild != null) {
                    return scrollingChild;
                }
            }
        }
        return null;
    }

    @Override
    public final boolean onInterceptTouchEvent(@NonNull final CoordinatorLayout coordinatorLayout, @NonNull final View view, @NonNull final MotionEvent motionEvent) {
        if (!view.isShown()) {
            return false;
        }
        final int actionMasked = motionEvent.getActionMasked();
        // ACTION_DOWN starts a fresh gesture, so the previous tracker is recycled and a new one
        // collects every event from here on.
        if (actionMasked == 0) {
            this.activePointerId = -1;
            if (this.velocityTracker != null) {
                this.velocityTracker.recycle();
                this.velocityTracker = null;
            }
        }
        if (this.velocityTracker == null) {
            this.velocityTracker = VelocityTracker.obtain();
        }
        this.velocityTracker.addMovement(motionEvent);
        if (actionMasked == 0) {
            final int n = (int)motionEvent.getX();
            this.initialY = (int)motionEvent.getY();
            final View view2 = (View)this.nestedScrollingChildRef.get();
            if (view2 != null && coordinatorLayout.j(view2, n, this.initialY)) {
                this.activePointerId = motionEvent.getPointerId(motionEvent.getActionIndex());
                this.touchingScrollingChild = true;
            }
            // The gesture is ignored when no pointer was recorded on the scrolling child and the
            // coordinator's j test on the sheet itself fails at the down point.
            this.ignoreEvents = (-1 == this.activePointerId && !coordinatorLayout.j(view, n, this.initialY));
        }
        else if (actionMasked == 1 || actionMasked == 3) {
            this.touchingScrollingChild = false;
            this.activePointerId = -1;
            if (this.ignoreEvents) {
                this.ignoreEvents = false;
                return false;
            }
        }
        // Intercepts when the helper asks to. Otherwise it intercepts only an ACTION_MOVE that
        // meets all of these: a scrolling child exists, state is not 1, the j test fails for that
        // child at the current point, and the move has gone past touch slop from initialY.
        // Example: initialY 300, touchSlop 8, y 310 gives 10 > 8.
        if (this.ignoreEvents || !this.viewDragHelper.shouldInterceptTouchEvent(motionEvent)) {
            final View scrollingChild = (View)this.nestedScrollingChildRef.get();
            if (actionMasked != 2 || scrollingChild == null || this.ignoreEvents || this.state == 1
                    || coordinatorLayout.j(scrollingChild, (int)motionEvent.getX(), (int)motionEvent.getY())
                    || !(Math.abs(this.initialY - motionEvent.getY()) > this.viewDragHelper.touchSlop)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean onLayoutChild(@NonNull final CoordinatorLayout coordinatorLayout, @NonNull final View view, final int n) {
        final WeakHashMap dragMap = DragStarter.dragMap;
        if (coordinatorLayout.getFitsSystemWindows() && !view.getFitsSystemWindows()) {
            view.setFitsSystemWindows(true);
        }
        final int top = view.getTop();
        coordinatorLayout.l(n, view);
        this.parentHeight = coordinatorLayout.getHeight();
        // Example: parent 1000, child 600, peekHeight 200 give halfExpandedOffset 400 and
        // collapsedOffset max(800, 400) = 800; the max makes collapsedOffset at least
        // halfExpandedOffset when the child is short.
        this.halfExpandedOffset = Math.max(0, this.parentHeight - view.getHeight());
        this.collapsedOffset = Math.max(this.parentHeight - this.peekHeight, this.halfExpandedOffset);
        // offsetTopAndBottom shifts relative to the current top, so each branch adds its offset to
        // wherever layout left the child. States 1 and 2 instead restore the top recorded before
        // layout, and state 6 without fitToContents leaves the child in place.
        final int state = this.state;
        if (state == 3) {
            view.offsetTopAndBottom(this.expandedOffset);
        }
        else if (state == 4) {
            view.offsetTopAndBottom(this.halfExpandedOffset);
        }
        else if (this.fitToContents && state == 6) {
            view.offsetTopAndBottom(this.parentHeight);
        }
        else if (state == 5) {
            view.offsetTopAndBottom(this.collapsedOffset);
        }
        else if (state == 1 || state == 2) {
            view.offsetTopAndBottom(top - view.getTop());
        }
        // The helper is created once and reused, while both references are refreshed on every
        // layout so that a replaced child or scrolling descendant is picked up.
        if (this.viewDragHelper == null) {
            this.viewDragHelper = new DragHelper(coordinatorLayout.getContext(), coordinatorLayout, this.stateCallback);
        }
        this.viewRef = new WeakReference<>(view);
        this.nestedScrollingChildRef = new WeakReference<>(findScrollingChild(view));
        return true;
    }

    @Override
    public final boolean isScrollChildDraggable(@NonNull final View view) {
        // True only for the remembered scrolling child, and only while state is not 4.
        return view == this.nestedScrollingChildRef.get() && this.state != 4;
    }

    @Override
    public final void onNestedPreScroll(@NonNull final View view, @NonNull final View view2, final int lastNestedScrollDy, @NonNull final int[] array) {
        // Only the scrolling child found at layout is handled; the amount the sheet absorbs is
        // written to array[1] as the consumed y.
        if (view2 != this.nestedScrollingChildRef.get()) {
            return;
        }
        final int top = view.getTop();
        final int n = top - lastNestedScrollDy;
        Label_0196: {
            // Positive dy moves the sheet up, stopping at halfExpandedOffset. Example: top 500,
            // halfExpandedOffset 400, dy 150 give 350, which is past 400, so 100 is consumed, the
            // sheet stops at 400 and state becomes 4.
            if (lastNestedScrollDy > 0) {
                final int halfExpandedOffset = this.halfExpandedOffset;
                if (n < halfExpandedOffset) {
                    array[1] = top - halfExpandedOffset;
                    final WeakHashMap dragMap = DragStarter.dragMap;
                    view.offsetTopAndBottom(-array[1]);
                    this.setStateInternal(4);
                    break Label_0196;
                }
                array[1] = lastNestedScrollDy;
                final WeakHashMap dragMap = DragStarter.dragMap;
                view.offsetTopAndBottom(-lastNestedScrollDy);
                this.setStateInternal(1);
            }
            else if (lastNestedScrollDy < 0) {
                final WeakHashMap dragMap = DragStarter.dragMap;
                if (!view2.canScrollVertically(-1)) {
                    final int collapsedOffset = this.collapsedOffset;
                    if (n > collapsedOffset && !this.fitToContents) {
                        array[1] = top - collapsedOffset;
                        view.offsetTopAndBottom(-array[1]);
                        this.setStateInternal(5);
                        break Label_0196;
                    }
                    array[1] = lastNestedScrollDy;
                    view.offsetTopAndBottom(-lastNestedScrollDy);
                    this.setStateInternal(1);
                }
            }
        }
        view.getTop();
        final View view3 = (View)this.viewRef.get();
        // Recorded even when the sheet did not move, so onStopNestedScroll still runs its settling
        // logic.
        this.lastNestedScrollDy = lastNestedScrollDy;
        this.nestedScrolled = true;
    }

    @Override
    public final void onRestoreInstanceState(@NonNull final View view, @NonNull final Parcelable parcelable) {
        final SavedStateValue savedStateValue = (SavedStateValue)parcelable;
        savedStateValue.getSuperState();
        final int savedValue = savedStateValue.savedValue;
        // States 1 and 2 come back as 5, so the next layout puts the sheet at collapsedOffset.
        if (savedValue == 1 || savedValue == 2) {
            this.state = 5;
            return;
        }
        this.state = savedValue;
    }

    @Override
    public final Parcelable onSaveInstanceState(@NonNull final View view) {
        final AbsSavedState superState = View.BaseSavedState.EMPTY_STATE;
        // Only the state value is saved.
        return new SavedStateValue(this.state);
    }

    @Override
    public final boolean onStartNestedScroll(final int n) {
        this.lastNestedScrollDy = 0;
        this.nestedScrolled = false;
        // Accepts only scrolls whose axes include bit 2, the vertical axis, after clearing the
        // per-scroll tracking.
        return (n & 0x2) != 0x0;
    }

    @Override
    public final void onStopNestedScroll(@NonNull final View view, @NonNull final View view2) {
        // A sheet resting exactly at halfExpandedOffset becomes state 4 whatever the target view
        // or scroll history.
        if (view.getTop() == this.halfExpandedOffset) {
            this.setStateInternal(4);
            return;
        }
        if (view2 == this.nestedScrollingChildRef.get()) {
            if (this.nestedScrolled) {
                int n = 0;
                int collapsedOffset = 0;
                Label_0227: {
                    // After upward scrolling the sheet goes to expandedOffset (state 3) if it is
                    // below it, otherwise to halfExpandedOffset (4).
                    if (this.lastNestedScrollDy > 0) {
                        if (view.getTop() > this.expandedOffset) {
                            collapsedOffset = this.expandedOffset;
                            n = 3;
                        }
                        else {
                            collapsedOffset = this.halfExpandedOffset;
                            n = 4;
                        }
                        break Label_0227;
                    }
                    if (this.fitToContents) {
                        // Velocity is in pixels per second, capped at maximumVelocity; a fling
                        // that shouldHideOnFling accepts sends the sheet to parentHeight with
                        // state 6.
                        this.velocityTracker.computeCurrentVelocity(1000, this.maximumVelocity);
                        final Map velocityMap = VelocityUtils.velocityMap;
                        if (this.shouldHideOnFling(view, this.velocityTracker.getYVelocity(this.activePointerId))) {
                            collapsedOffset = this.parentHeight;
                            n = 6;
                            break Label_0227;
                        }
                    }
                    // After downward scrolling a sheet below expandedOffset goes to
                    // collapsedOffset (5), otherwise to expandedOffset (3). With no direction the
                    // nearer offset wins: top 650, half 400, collapsed 800 give distances 250 and
                    // 150, so collapsed; a tie also picks collapsed.
                    if (this.lastNestedScrollDy != 0) {
                        if (view.getTop() > this.expandedOffset) {
                            collapsedOffset = this.collapsedOffset;
                            n = 5;
                        }
                        else {
                            collapsedOffset = this.expandedOffset;
                            n = 3;
                        }
                    }
                    else {
                        // no scroll direction: settle at the nearer of the two offsets
                        final int top = view.getTop();
                        if (Math.abs(top - this.halfExpandedOffset) < Math.abs(top - this.collapsedOffset)) {
                            collapsedOffset = this.halfExpandedOffset;
                            n = 4;
                        }
                        else {
                            collapsedOffset = this.collapsedOffset;
                            n = 5;
                        }
                    }
                }
                // If smoothSlideViewTo returns true, state becomes 2 and a SettleRunnable carrying
                // the target state n is posted for the next animation frame; otherwise n is
                // applied at once.
                if (this.viewDragHelper.smoothSlideViewTo(view, view.getLeft(), collapsedOffset)) {
                    this.setStateInternal(2);
                    final SettleRunnable settleRunnable = new SettleRunnable(this, view, n, 2);
                    final WeakHashMap dragMap = DragStarter.dragMap;
                    view.postOnAnimation(settleRunnable);
                }
                else {
                    this.setStateInternal(n);
                }
                // With the flag cleared, a repeated stop call with no new pre-scrolls does nothing
                // beyond the half-expanded check.
                this.nestedScrolled = false;
            }
        }
    }

    @Override
    public final boolean onTouchEvent(@NonNull final CoordinatorLayout coordinatorLayout, @NonNull final View view, @NonNull final MotionEvent motionEvent) {
        if (!view.isShown()) {
            return false;
        }
        final int actionMasked = motionEvent.getActionMasked();
        // A new down while state is 1 is consumed without reaching the helper or the tracker.
        if (this.state == 1 && actionMasked == 0) {
            return true;
        }
        if (this.viewDragHelper != null) {
            this.viewDragHelper.processTouchEvent(motionEvent);
        }
        if (actionMasked == 0) {
            this.activePointerId = -1;
            if (this.velocityTracker != null) {
                this.velocityTracker.recycle();
                this.velocityTracker = null;
            }
        }
        if (this.velocityTracker == null) {
            this.velocityTracker = VelocityTracker.obtain();
        }
        this.velocityTracker.addMovement(motionEvent);
        // Past touch slop on a move, the sheet is captured explicitly with the pointer at the
        // current action index.
        if (actionMasked == 2 && !this.ignoreEvents && Math.abs(this.initialY - motionEvent.getY()) > this.viewDragHelper.touchSlop) {
            this.viewDragHelper.captureChildView(motionEvent.getPointerId(motionEvent.getActionIndex()), view);
        }
        // Events are consumed unless onInterceptTouchEvent marked the gesture ignored.
        return !this.ignoreEvents;
    }

    /**
     * Stores a new state; an unchanged value returns early.
     */
    public final void setStateInternal(final int state) {
        if (this.state == state) {
            return;
        }
        this.state = state;
        final View view = (View)this.viewRef.get();
    }

    /**
     * Applies only when top is at or below collapsedOffset. It projects top by a tenth of the
     * velocity and tests whether its distance from collapsedOffset exceeds half of peekHeight.
     * Example: collapsedOffset 800, peekHeight 200, top 820, velocity 1000 give |100 + 820 - 800|
     * / 200 = 0.6 > 0.5, so true.
     */
    public final boolean shouldHideOnFling(final View view, final float n) {
        final int top = view.getTop();
        final int collapsedOffset = this.collapsedOffset;
        boolean b = false;
        if (top < collapsedOffset) {
            return false;
        }
        if (Math.abs(0.1f * n + view.getTop() - this.collapsedOffset) / this.peekHeight > 0.5f) {
            b = true;
        }
        return b;
    }
}
