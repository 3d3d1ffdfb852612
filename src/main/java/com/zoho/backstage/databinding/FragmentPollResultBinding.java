package com.zoho.backstage.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zoho.backstage.R;

/**
 * Binding of layout fragment_poll_result: the results of one poll, each question with its options and shares.
 */
public final class FragmentPollResultBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.fragment_poll_result_container, 1);
        sViewsWithIds.put(R.id.fragment_poll_result_title_tv, 2);
        sViewsWithIds.put(R.id.fragment_poll_result_count_tv, 3);
        sViewsWithIds.put(R.id.fragment_poll_result_rv, 4);
        sViewsWithIds.put(R.id.fragment_poll_result_close_btn, 5);
    }

    public final FrameLayout rootLayout;
    public final LinearLayout container;
    public final TextView titleText;
    public final TextView countText;
    public final RecyclerView resultsList;
    public final Button button;

    public static FragmentPollResultBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.fragment_poll_result, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return new FragmentPollResultBinding(view);
    }

    public static FragmentPollResultBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public FragmentPollResultBinding(View root) {
        this(root, mapBindings(null, root, 6, null, sViewsWithIds));
    }

    private FragmentPollResultBinding(View root, Object[] bindings) {
        super((DataBindingComponent) null, root, 0);
        rootLayout = (FrameLayout) bindings[0];
        container = (LinearLayout) bindings[1];
        titleText = (TextView) bindings[2];
        countText = (TextView) bindings[3];
        resultsList = (RecyclerView) bindings[4];
        button = (Button) bindings[5];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
