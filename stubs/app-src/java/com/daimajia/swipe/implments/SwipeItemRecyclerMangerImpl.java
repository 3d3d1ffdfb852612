package com.daimajia.swipe.implments;

import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.swipe.interfaces.SwipeAdapterInterface;

/**
 * Stand-in for com.daimajia.swipe.implments.SwipeItemRecyclerMangerImpl of the AndroidSwipeLayout
 * library (not served here): the item manager of a RecyclerView adapter, which must implement
 * SwipeAdapterInterface.
 */
public class SwipeItemRecyclerMangerImpl extends SwipeItemMangerImpl {
    protected RecyclerView.Adapter mAdapter;

    public SwipeItemRecyclerMangerImpl(RecyclerView.Adapter adapter) {
        super((SwipeAdapterInterface) adapter);
        this.mAdapter = adapter;
    }
}
