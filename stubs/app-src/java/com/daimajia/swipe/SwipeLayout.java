package com.daimajia.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for com.daimajia.swipe.SwipeLayout (the swipe-to-reveal row of the AndroidSwipeLayout
 * library, com.daimajia.swipe:library, which no Maven repository here serves). It keeps the members the
 * app calls: drag edges with their bottom views, swipe and layout listeners, open/close with the
 * listeners told, and the open status. It shows the surface view over the bottom view; a
 * horizontal drag slides the surface and, released past half the bottom view's width, opens the
 * row (else closes it). The library's other drag edges, show modes and animations are left out.
 */
public class SwipeLayout extends FrameLayout {

    public enum DragEdge { Left, Top, Right, Bottom }

    public enum Status { Middle, Open, Close }

    public interface SwipeListener {
        void onStartOpen(SwipeLayout layout);

        void onOpen(SwipeLayout layout);

        void onStartClose(SwipeLayout layout);

        void onClose(SwipeLayout layout);

        void onUpdate(SwipeLayout layout, int leftOffset, int topOffset);

        void onHandRelease(SwipeLayout layout, float xvel, float yvel);
    }

    public interface OnLayout {
        void onLayout(SwipeLayout v);
    }

    private final Map<DragEdge, View> mDragEdges = new LinkedHashMap<>();
    private final List<SwipeListener> mSwipeListeners = new ArrayList<>();
    private List<OnLayout> mOnLayoutListeners;
    private Status mStatus = Status.Close;
    private DragEdge mCurrentDragEdge = DragEdge.Right;
    private final int mTouchSlop;
    private float mDownX;
    private float mDownY;
    private float mStartTranslation;
    private boolean mDragging;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mDragging = false;
                View surface = getSurfaceView();
                mStartTranslation = surface == null ? 0f : surface.getTranslationX();
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - mDownX;
                float dy = ev.getY() - mDownY;
                if (!mDragging && Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(dy) && getCurrentBottomView() != null) {
                    mDragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            default:
                break;
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View surface = getSurfaceView();
        View bottom = getCurrentBottomView();
        if (surface == null || bottom == null) {
            return super.onTouchEvent(ev);
        }
        int width = bottom.getWidth();
        float sign = mCurrentDragEdge == DragEdge.Left ? 1f : -1f;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return true;
            case MotionEvent.ACTION_MOVE: {
                mDragging = true;
                bottom.setVisibility(VISIBLE);
                float offset = (mStartTranslation + ev.getX() - mDownX) * sign;
                surface.setTranslationX(Math.max(0f, Math.min(width, offset)) * sign);
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                boolean wasDragging = mDragging;
                mDragging = false;
                if (!wasDragging) {
                    return super.onTouchEvent(ev);
                }
                boolean pastHalf = Math.abs(surface.getTranslationX()) > width / 2f;
                // The status is set aside first so that open/close always settle the surface.
                Status target = pastHalf ? Status.Open : Status.Close;
                mStatus = target == Status.Open ? Status.Close : Status.Open;
                if (pastHalf) {
                    open(true, true);
                } else {
                    close(true, true);
                }
                return true;
            }
            default:
                return super.onTouchEvent(ev);
        }
    }

    public void addDrag(DragEdge dragEdge, View child) {
        mDragEdges.put(dragEdge, child);
        mCurrentDragEdge = dragEdge;
        if (child != null && child.getParent() == this) {
            child.setVisibility(mStatus == Status.Open ? VISIBLE : INVISIBLE);
        }
    }

    public void addSwipeListener(SwipeListener l) {
        mSwipeListeners.add(l);
    }

    public void removeSwipeListener(SwipeListener l) {
        mSwipeListeners.remove(l);
    }

    public void addOnLayoutListener(OnLayout l) {
        if (mOnLayoutListeners == null) {
            mOnLayoutListeners = new ArrayList<>();
        }
        mOnLayoutListeners.add(l);
    }

    public View getSurfaceView() {
        return getChildCount() == 0 ? null : getChildAt(getChildCount() - 1);
    }

    public View getCurrentBottomView() {
        return mDragEdges.get(mCurrentDragEdge);
    }

    public Status getOpenStatus() {
        return mStatus;
    }

    public void open() {
        open(true, true);
    }

    public void open(boolean smooth, boolean notify) {
        if (mStatus == Status.Open) {
            return;
        }
        if (notify) {
            for (SwipeListener l : new ArrayList<>(mSwipeListeners)) {
                l.onStartOpen(this);
            }
        }
        mStatus = Status.Open;
        View bottom = getCurrentBottomView();
        if (bottom != null) {
            bottom.setVisibility(VISIBLE);
        }
        View surface = getSurfaceView();
        if (surface != null && bottom != null) {
            int width = bottom.getWidth();
            surface.setTranslationX(mCurrentDragEdge == DragEdge.Left ? width : -width);
        }
        if (notify) {
            for (SwipeListener l : new ArrayList<>(mSwipeListeners)) {
                l.onOpen(this);
            }
        }
    }

    public void close() {
        close(true, true);
    }

    public void close(boolean smooth, boolean notify) {
        if (mStatus == Status.Close) {
            return;
        }
        if (notify) {
            for (SwipeListener l : new ArrayList<>(mSwipeListeners)) {
                l.onStartClose(this);
            }
        }
        mStatus = Status.Close;
        View surface = getSurfaceView();
        if (surface != null) {
            surface.setTranslationX(0f);
        }
        View bottom = getCurrentBottomView();
        if (bottom != null && bottom != surface) {
            bottom.setVisibility(INVISIBLE);
        }
        if (notify) {
            for (SwipeListener l : new ArrayList<>(mSwipeListeners)) {
                l.onClose(this);
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (mOnLayoutListeners != null) {
            for (OnLayout l : new ArrayList<>(mOnLayoutListeners)) {
                l.onLayout(this);
            }
        }
    }
}
