package com.daimajia.swipe.interfaces;

/** Stand-in for com.daimajia.swipe.interfaces.SwipeAdapterInterface of the AndroidSwipeLayout library (not served here). */
public interface SwipeAdapterInterface {
    int getSwipeLayoutResourceId(int position);

    void notifyDatasetChanged();
}
