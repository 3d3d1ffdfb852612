/*
 * Binds a SupportModel to the support layout. The only values it pushes to views are three icon
 * click listeners, each forwarding to a model method. Change tracking uses two bits in dirtyFlags:
 * 0x1 when the model is set or its field 0 changes, and 0x2 for a full rebind from invalidateAll.
 * executeBindings consumes both bits under the object lock. Views that carry no binding
 * expressions are located through sViewsWithIds, so the constructor can still pass them to the
 * base class.
 */
package com.zoho.zanalytics.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zoho.backstage.R;
import com.zoho.zanalytics.SupportModel;

public class SupportLayoutBindingImpl extends SupportLayoutBinding  {

    /**
     * Maps layout ids to slots in the array built by mapBindings. Slots 4 to 8 receive the
     * toolbar, toolbar layout, title, progress bar and frame. Slot 0 is the root and slots 1 to 3
     * are the icons.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sentiment_toolbar, 4);
        sViewsWithIds.put(R.id.main_toolbar_layout, 5);
        sViewsWithIds.put(R.id.main_toolbar_title, 6);
        sViewsWithIds.put(R.id.progressBar, 7);
        sViewsWithIds.put(R.id.sentiment_frame, 8);
    }

    public OnClickListenerImpl firstListener;
    public OnClickListenerImpl1 secondListener;
    public OnClickListenerImpl2 thirdListener;
    public long dirtyFlags;

    public SupportLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Uses 9 slots, matching indexes 0 to 8 in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private SupportLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1,
                (ImageView) bindings[1], (ImageView) bindings[2], (ImageView) bindings[3], (RelativeLayout) bindings[5],
                (TextView) bindings[6], (ProgressBar) bindings[7], (FrameLayout) bindings[8], (Toolbar) bindings[4]);
        // All bits are set during construction, and invalidateAll below replaces this with 0x2.
        this.dirtyFlags = 0xFFFFFFFFFFFFFFFFL;

        this.firstIcon.setTag(null);
        this.secondIcon.setTag(null);
        this.thirdIcon.setTag(null);
        // The root LinearLayout only has its tag cleared and is not kept in a field.
        LinearLayout mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        // Tags the root with this binding so the binding can be fetched from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 alone passes the 0x3 mask in executeBindings, so the listeners are reattached.
            // They are null if no model is set yet.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the model registered in setModel, is handled, and any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelField((SupportModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only property id 0 sets a bit and asks for a rebind. Every other property change returns
     * false and leaves the views untouched.
     */
    private boolean onChangeModelField(SupportModel modelObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 7 is the only one accepted, and any other id returns false.
        if (7 == variableId) {
            setModel((SupportModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(SupportModel Model) {
        // Moves change observation from the previous model to this one before the 0x1 bit requests
        // a rebind.
        updateRegistration(0, Model);
        this.supportModel = Model;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so changes made during this pass
        // schedule another one instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SupportModel model = this.supportModel;

        OnClickListenerImpl firstListener = null;
        OnClickListenerImpl1 secondListener = null;
        OnClickListenerImpl2 thirdListener = null;
        // The outer and inner checks test the same mask. With a null model the three locals stay
        // null, and the icons' click listeners are cleared below.
        if ((dirtyFlags & 0x3L) != 0) {

                if (((dirtyFlags & 0x3L) != 0) && model != null) {
                    if (this.firstListener == null) {
                        this.firstListener = new OnClickListenerImpl();
                    }
                    this.firstListener.model = model;
                    firstListener = this.firstListener;
                    if (this.secondListener == null) {
                        this.secondListener = new OnClickListenerImpl1();
                    }
                    this.secondListener.model = model;
                    secondListener = this.secondListener;
                    if (this.thirdListener == null) {
                        this.thirdListener = new OnClickListenerImpl2();
                    }
                    this.thirdListener.model = model;
                    thirdListener = this.thirdListener;
                }
        }
        // The first icon calls onBackIconClick, the second onAttachIconClick, and the third
        // onSendIconClick.
        if ((dirtyFlags & 0x3L) != 0) {
            this.firstIcon.setOnClickListener(thirdListener);
            this.secondIcon.setOnClickListener(firstListener);
            this.thirdIcon.setOnClickListener(secondListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        public SupportModel model;

        @Override
        public void onClick(View arg0) {
            this.model.onAttachIconClick();
        }
    }
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        public SupportModel model;

        @Override
        public void onClick(View arg0) {
            // Passes the clicked icon view through to the model.
            this.model.onSendIconClick(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements View.OnClickListener{
        public SupportModel model;

        @Override
        public void onClick(View arg0) {
            this.model.onBackIconClick();
        }
    }
}
