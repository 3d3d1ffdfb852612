/*
 * Handles dragging and flinging of an AppBarLayout header inside a CoordinatorLayout. g decides
 * from down and move events whether to take over the gesture. u then moves the offset on each move
 * and, on release, flings with an OverScroller whose steps run in a TaskRunnable3 posted on the
 * view. Both share the pointer id, last Y, drag flag and velocity tracker, which are reset on up
 * and cancel.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import java.lang.ref.Reference;
import java.util.WeakHashMap;

public abstract class HeaderBehavior extends ViewOffsetBehavior {
    /**
     * -1 means no pointer is being tracked.
     */
    public int activePointerId;
    /**
     * The fling step currently posted on the view. It is removed before a new fling starts, so two
     * never run at once.
     */
    public TaskRunnable3 flingRunnable;
    public boolean isDragging;
    /**
     * Y of the last handled event, used to turn each move into a delta.
     */
    public int lastMotionY;
    public OverScroller scroller;
    public int touchSlop;
    public VelocityTracker velocityTracker;

    public abstract int getTopBottomOffset();

    public abstract int setHeaderTopBottomOffset(CoordinatorLayout coordinatorLayout, View view, int newOffset, int minOffset, int maxOffset);

    /**
     * Passes the widest int bounds, so this call imposes no clamp of its own.
     */
    public final void setHeaderTopBottomOffsetUnbounded(CoordinatorLayout coordinatorLayout, View header, int newOffset) {
        setHeaderTopBottomOffset(coordinatorLayout, header, newOffset, Integer.MIN_VALUE, Integer.MAX_VALUE);
    }

    public HeaderBehavior() {
        // Negative until the slop is read from the view configuration
        this.touchSlop = -1;
    }

    public HeaderBehavior(int i) {
        super(i);
        this.touchSlop = -1;
    }

    @Override
    public final boolean g(CoordinatorLayout coordinatorLayout, View child, MotionEvent motionEvent) {
        // Read lazily because it needs the layout's context.
        if (this.touchSlop < 0) {
            this.touchSlop = ViewConfiguration.get(coordinatorLayout.getContext()).getScaledTouchSlop();
        }
        // While dragging, a move past the slop is taken over. Example: slop 8, last Y 100, new Y
        // 110 gives 10 > 8, so the gesture is intercepted and last Y becomes 110.
        if (motionEvent.getActionMasked() == 2 && this.isDragging) {
            int i = this.activePointerId;
            // Without a tracked pointer or its index, nothing is intercepted.
            if (i == -1) {
                return false;
            }
            int pointerIndex = motionEvent.findPointerIndex(i);
            if (pointerIndex == -1) {
                return false;
            }
            int y = (int) motionEvent.getY(pointerIndex);
            if (Math.abs(y - this.lastMotionY) > this.touchSlop) {
                this.lastMotionY = y;
                return true;
            }
        }
        if (motionEvent.getActionMasked() == 0) {
            this.activePointerId = -1;
            int x = (int) motionEvent.getX();
            int y = (int) motionEvent.getY();
            // The cast makes this path require the behavior to be an AppBarLayout.BaseBehavior.
            AppBarLayout.BaseBehavior baseBehavior = (AppBarLayout.BaseBehavior) this;
            Reference scrollingViewRef = baseBehavior.n;
            // Dragging only starts when the linked scrolling view is at its top
            if (scrollingViewRef != null) {
                View scrollingView = (View) scrollingViewRef.get();
                this.isDragging = false;
                if (scrollingView != null && scrollingView.isShown() && !scrollingView.canScrollVertically(-1)) {
                    this.isDragging = coordinatorLayout.j(child, x, y);
                }
            } else {
                this.isDragging = coordinatorLayout.j(child, x, y);
            }
            if (this.isDragging) {
                this.lastMotionY = y;
                // The first pointer of the down event becomes the tracked one.
                this.activePointerId = motionEvent.getPointerId(0);
                if (this.velocityTracker == null) {
                    this.velocityTracker = VelocityTracker.obtain();
                }
                OverScroller overScroller = this.scroller;
                // A touch during a running fling stops it and takes the gesture at once.
                if (overScroller != null && !overScroller.isFinished()) {
                    this.scroller.abortAnimation();
                    return true;
                }
            }
        }
        // Every event seen while a tracker exists is fed to it, so the release velocity is
        // accurate.
        VelocityTracker velocityTracker = this.velocityTracker;
        if (velocityTracker != null) {
            velocityTracker.addMovement(motionEvent);
        }
        return false;
    }

    @Override
    public final boolean u(CoordinatorLayout coordinatorLayout, View view, MotionEvent motionEvent) {
        int i;
        int actionMasked = motionEvent.getActionMasked();
        switch (actionMasked) {
            case 1:
                VelocityTracker velocityTracker = this.velocityTracker;
                if (velocityTracker != null) {
                    velocityTracker.addMovement(motionEvent);
                    // Units of 1000 give the velocity in pixels per second.
                    this.velocityTracker.computeCurrentVelocity(1000);
                    float yVelocity = this.velocityTracker.getYVelocity(this.activePointerId);
                    AppBarLayout appBarLayout = (AppBarLayout) view;
                    // The fling's Y range is from minus the total scroll range to 0; for a range
                    // of 300, that is -300 to 0.
                    int minOffset = -appBarLayout.getTotalScrollRange();
                    TaskRunnable3 oldRunnable = this.flingRunnable;
                    if (oldRunnable != null) {
                        view.removeCallbacks(oldRunnable);
                        this.flingRunnable = null;
                    }
                    if (this.scroller == null) {
                        this.scroller = new OverScroller(view.getContext());
                    }
                    // Fling from the current offset with the release velocity
                    this.scroller.fling(0, v(), 0, Math.round(yVelocity), 0, 0, minOffset, 0);
                    // If the fling has distance left, its steps are posted for the next animation
                    // frames. Otherwise the finishing calls run right away.
                    if (this.scroller.computeScrollOffset()) {
                        TaskRunnable3 newRunnable = new TaskRunnable3(this, coordinatorLayout, view, 5);
                        this.flingRunnable = newRunnable;
                        WeakHashMap weakHashMap = DragStarter.viewStates;
                        view.postOnAnimation(newRunnable);
                    } else {
                        AppBarLayout.BaseBehavior baseBehavior = (AppBarLayout.BaseBehavior) this;
                        baseBehavior.E(coordinatorLayout, appBarLayout);
                        if (appBarLayout.b0) {
                            appBarLayout.g(appBarLayout.h(AppBarLayout.BaseBehavior.B(coordinatorLayout)));
                        }
                    }
                    // Marks the release as handled, so true is returned even though dragging is
                    // cleared below.
                    i = 1;
                } else {
                    i = 0;
                }
                this.isDragging = false;
                this.activePointerId = -1;
                VelocityTracker releasedTracker = this.velocityTracker;
                if (releasedTracker != null) {
                    releasedTracker.recycle();
                    this.velocityTracker = null;
                }
                break;
            case 2:
                int findPointerIndex = motionEvent.findPointerIndex(this.activePointerId);
                if (findPointerIndex != -1) {
                    int y = (int) motionEvent.getY(findPointerIndex);
                    // Moving the finger up gives a positive dy that lowers the offset. Example:
                    // last Y 200, new Y 180 gives dy 20, so an offset of 0 becomes -20, clamped
                    // between minus the down nested range and 0.
                    int dy = this.lastMotionY - y;
                    this.lastMotionY = y;
                    int downNestedScrollRange = -((AppBarLayout) view).getDownNestedScrollRange();
                    setHeaderTopBottomOffset(coordinatorLayout, view, getTopBottomOffset() - dy, downNestedScrollRange, 0);
                    i = 0;
                    break;
                } else {
                    // A lost pointer leaves the event unconsumed and unrecorded.
                    return false;
                }
            // Cancel resets the drag state with no fling.
            case 3:
                i = 0;
                this.isDragging = false;
                this.activePointerId = -1;
                VelocityTracker cancelledTracker = this.velocityTracker;
                if (cancelledTracker != null) {
                    cancelledTracker.recycle();
                    this.velocityTracker = null;
                }
                break;
            case 6:
                // The primary pointer went up: continue with the other one
                int newPointerIndex;
                // If the pointer at index 0 left, tracking moves to index 1; otherwise it moves to
                // index 0.
                if (motionEvent.getActionIndex() == 0) {
                    newPointerIndex = 1;
                } else {
                    newPointerIndex = 0;
                }
                this.activePointerId = motionEvent.getPointerId(newPointerIndex);
                // Adding 0.5 before the int cast rounds to the nearest pixel.
                this.lastMotionY = (int) (motionEvent.getY(newPointerIndex) + 0.5f);
                i = 0;
                break;
            default:
                i = 0;
                break;
        }
        VelocityTracker tracker = this.velocityTracker;
        if (tracker != null) {
            tracker.addMovement(motionEvent);
        }
        // Consumes the event while dragging, or when a release was turned into a fling.
        if (!this.isDragging) {
            if (i != 0) {
                return true;
            }
            return false;
        }
        return true;
    }
}
