/*
 * A RecyclerView that can drop its adapter on detach and restore or refresh it on attach, driven
 * by two XML flags. On detach it saves the adapter into oldAdapter when useSameAdapter is set, and
 * it clears the adapter unless notifyDataOnAttach is set. On attach it sets oldAdapter back, then,
 * with notifyDataOnAttach, calls notifyDataSetChanged.
 */
package com.zoho.backstageandroid.commons.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.zoho.backstageandroid.commons.R;
import com.zoho.backstageandroid.commons.util.CommonUtilKt;

public class ZRecyclerView extends RecyclerView {

    private final boolean useSameAdapter;

    private final boolean notifyDataOnAttach;

    private RecyclerView.Adapter<?> oldAdapter;

    public ZRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public ZRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ZRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ZRecyclerView);
            // Defaults are useSameAdapter true and notifyDataOnAttach false, so a default view
            // clears its adapter on detach and restores it on attach.
            useSameAdapter = a.getBoolean(R.styleable.ZRecyclerView_useSameAdapter, true);
            notifyDataOnAttach = a.getBoolean(R.styleable.ZRecyclerView_notifyDataOnAttach, false);
            a.recycle();
        } else {
            useSameAdapter = true;
            notifyDataOnAttach = false;
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (useSameAdapter) {
            RecyclerView.Adapter<?> adapterTemp = oldAdapter;
            if (adapterTemp != null) {
                try {
                    // oldAdapter is never cleared, so an adapter set while detached is replaced
                    // here by the last one saved.
                    setAdapter(adapterTemp);
                } catch (Exception e) {
                    CommonUtilKt.printDebugStackTrace(e);
                }
            }
        }

        if (notifyDataOnAttach) {
            RecyclerView.Adapter<?> adapter = getAdapter();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (useSameAdapter) {
            try {
                // Saved before setAdapter(null) below; in the other order, oldAdapter would hold
                // null and nothing would be restored.
                oldAdapter = getAdapter();
            } catch (Exception e) {
                CommonUtilKt.printDebugStackTrace(e);
            }
        }
        if (!notifyDataOnAttach) {
            try {
                // With both flags false, the adapter cleared here is never restored and must be
                // set again by the caller.
                setAdapter(null);
            } catch (Exception e) {
                CommonUtilKt.printDebugStackTrace(e);
            }
        }
    }
}
