/*
 * Connects a SupportModel to the toolbar views. setModel, or a property change on the model, sets
 * bits in mDirtyFlags, and requestRebind schedules executeBindings. That method reads the bits,
 * computes only the icons and click listeners the set bits call for, and pushes them onto the
 * views. The model is registered as local field 0, so its change notifications come back through
 * onFieldChange, which maps each property id to one bit. Each icon's listener forwards clicks to
 * one SupportModel method.
 */
package com.zoho.zanalytics.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zoho.backstage.R;
import com.zoho.zanalytics.SupportModel;

public class ReportBugLayoutBindingImpl extends ReportBugLayoutBinding {

    /**
     * Views with no binding expression carry no binding tag, so their resource ids place them in
     * slots 6 (the TouchView) and 7 (the toolkit frame) of the bindings array; slots 0 to 5 are
     * filled from the tagged views.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.touchview, 6);
        sViewsWithIds.put(R.id.toolkit, 7);
    }
    /**
     * Each cached listener is null until the first executeBindings pass that sees a non-null
     * model.
     */
    public OnClickListenerImpl mModelSelectArrowAndroid1ViewViewOnClickListener;
    public OnClickListenerImpl1 mModelSelectBlurAndroid1ViewViewOnClickListener;
    public OnClickListenerImpl2 mModelDeleteSelectedAndroid1ViewViewOnClickListener;
    public OnClickListenerImpl3 mModelSelectScribbleAndroid1ViewViewOnClickListener;
    public OnClickListenerImpl4 mModelClearAllAndroid1ViewViewOnClickListener;

    public ReportBugLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree under root into an array of 8 slots, using sViewsWithIds
        // for the untagged ones; the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ReportBugLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: only the model is observed.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[7]
            , (com.zoho.zanalytics.TouchView) bindings[6]
            );
        // Replaces the tags that located these views with fixed strings; rootLayout's tag is
        // cleared instead.
        this.arrowView.setTag("arrow");
        this.blurView.setTag("blur");
        this.scribbleView.setTag("scribble");
        this.rootLayout.setTag(null);
        this.deleteView.setTag("delete");
        this.clearView.setTag("delete");
        // Stores this binding on the root view under R.id.dataBinding, so the binding can be
        // retrieved from the view later.
        root.setTag(R.id.dataBinding, this);
        // Must come last: it sets the invalidate-all bit and schedules the first executeBindings,
        // which uses every view field assigned above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough, because 0x20 is part of every mask
                // tested in executeBindings (0x21, 0x23, 0x25, 0x29, 0x31); this one bit reruns
                // every binding.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit not yet executed, including the all-ones starting value of the field, counts
            // as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 7 is the id of the model variable; any other id returns false, so the caller knows this
        // layout has no such variable.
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
        // Moves the property-change registration in local slot 0 from the previous model to this
        // one.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 is in every executeBindings mask, so a new model refreshes all icons and
            // listeners.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that variable 7 changed, then schedules the rebind.
        notifyPropertyChanged(7);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the registered model, exists; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((SupportModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(SupportModel Model, int fieldId) {
        // Maps each SupportModel property id to one dirty bit, and id 0 marks the whole model as
        // changed. Returning true tells the base class the change matters, so it schedules a
        // rebind. Example: fieldId 5 sets 0x8, so in executeBindings only the 0x29 tests pass and
        // only blurView's image is reloaded.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 13) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 1) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 5) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 14) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // Property ids this layout does not read are reported as unhandled and cause no rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that lands during this pass
        // sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts null; with a null mModel they stay null, and the view updates below
        // then clear the icons and click listeners.
        android.graphics.drawable.Drawable modelScribbleSelectedJavaLangObjectNullResourcesGetDrawableAndroidViewViewOnScribbleJavaLangObjectNullResourcesGetDrawableAndroidViewView = null;
        OnClickListenerImpl modelSelectArrowAndroid1ViewView = null;
        OnClickListenerImpl2 modelDeleteSelectedAndroid1ViewView = null;
        OnClickListenerImpl3 modelSelectScribbleAndroid1ViewView = null;
        android.graphics.drawable.Drawable modelBlurSelectedJavaLangObjectNullResourcesGetDrawableAndroidViewViewOnBlurJavaLangObjectNullResourcesGetDrawableAndroidViewView = null;
        OnClickListenerImpl1 modelSelectBlurAndroid1ViewView = null;
        android.graphics.drawable.Drawable modelClearIcon = null;
        OnClickListenerImpl4 modelClearAllAndroid1ViewView = null;
        // Read once, so the whole pass works with one model.
        com.zoho.zanalytics.SupportModel model = mModel;
        android.graphics.drawable.Drawable modelArrowSelectedJavaLangObjectNullResourcesGetDrawableAndroidViewViewOnArrowJavaLangObjectNullResourcesGetDrawableAndroidViewView = null;
        android.graphics.drawable.Drawable modelDeleteIcon = null;

        // 0x3f is the union of all six bits; with none set nothing is computed, and every later
        // test fails as well.
        if ((dirtyFlags & 0x3fL) != 0) {

                // 0x31 is the model bit 0x1, property 14's bit 0x10 or invalidate-all 0x20.
                if (((dirtyFlags & 0x31L) != 0)) {
                        if (model != null) {
                            // The drawable id is fixed, so the model only supplies the context
                            // whose resources load it.
                            modelScribbleSelectedJavaLangObjectNullResourcesGetDrawableAndroidViewViewOnScribbleJavaLangObjectNullResourcesGetDrawableAndroidViewView = model.context.getResources().getDrawable(com.zoho.backstage.R.drawable.janalytics_ic_scribble);
                        }
                }
                // 0x21 is the new-model or invalidate-all bit only, so property changes never
                // rebuild the listeners or the delete icon.
                if (((dirtyFlags & 0x21L) != 0)) {

                        if (model != null) {
                            // listeners are created once and reused, only their model is updated
                            modelSelectArrowAndroid1ViewView = mModelSelectArrowAndroid1ViewViewOnClickListener;
                            if (modelSelectArrowAndroid1ViewView == null) {
                                modelSelectArrowAndroid1ViewView = new OnClickListenerImpl();
                                mModelSelectArrowAndroid1ViewViewOnClickListener = modelSelectArrowAndroid1ViewView;
                            }
                            modelSelectArrowAndroid1ViewView.value = model;
                            modelSelectBlurAndroid1ViewView = mModelSelectBlurAndroid1ViewViewOnClickListener;
                            if (modelSelectBlurAndroid1ViewView == null) {
                                modelSelectBlurAndroid1ViewView = new OnClickListenerImpl1();
                                mModelSelectBlurAndroid1ViewViewOnClickListener = modelSelectBlurAndroid1ViewView;
                            }
                            modelSelectBlurAndroid1ViewView.value = model;
                            modelDeleteSelectedAndroid1ViewView = mModelDeleteSelectedAndroid1ViewViewOnClickListener;
                            if (modelDeleteSelectedAndroid1ViewView == null) {
                                modelDeleteSelectedAndroid1ViewView = new OnClickListenerImpl2();
                                mModelDeleteSelectedAndroid1ViewViewOnClickListener = modelDeleteSelectedAndroid1ViewView;
                            }
                            modelDeleteSelectedAndroid1ViewView.value = model;
                            modelSelectScribbleAndroid1ViewView = mModelSelectScribbleAndroid1ViewViewOnClickListener;
                            if (modelSelectScribbleAndroid1ViewView == null) {
                                modelSelectScribbleAndroid1ViewView = new OnClickListenerImpl3();
                                mModelSelectScribbleAndroid1ViewViewOnClickListener = modelSelectScribbleAndroid1ViewView;
                            }
                            modelSelectScribbleAndroid1ViewView.value = model;
                            // deleteView's icon is loaded inside the listener block, so it is
                            // refreshed only together with the listeners.
                            modelDeleteIcon = model.context.getResources().getDrawable(com.zoho.backstage.R.drawable.janalytics_ic_brush);
                            modelClearAllAndroid1ViewView = mModelClearAllAndroid1ViewViewOnClickListener;
                            if (modelClearAllAndroid1ViewView == null) {
                                modelClearAllAndroid1ViewView = new OnClickListenerImpl4();
                                mModelClearAllAndroid1ViewViewOnClickListener = modelClearAllAndroid1ViewView;
                            }
                            modelClearAllAndroid1ViewView.value = model;
                        }
                }
                // 0x29 is the model bit, property 5's bit 0x8 or invalidate-all.
                if (((dirtyFlags & 0x29L) != 0)) {
                        if (model != null) {
                            modelBlurSelectedJavaLangObjectNullResourcesGetDrawableAndroidViewViewOnBlurJavaLangObjectNullResourcesGetDrawableAndroidViewView = model.context.getResources().getDrawable(com.zoho.backstage.R.drawable.janalytics_ic_blur);
                        }
                }
                // 0x23 is the model bit, property 13's bit 0x2 or invalidate-all; unlike the other
                // icons, this one comes from the model's getClearIcon.
                if (((dirtyFlags & 0x23L) != 0)) {

                        if (model != null) {
                            modelClearIcon = model.getClearIcon();
                        }
                }
                // 0x25 is the model bit, property 1's bit 0x4 or invalidate-all.
                if (((dirtyFlags & 0x25L) != 0)) {

                        if (model != null) {
                            modelArrowSelectedJavaLangObjectNullResourcesGetDrawableAndroidViewViewOnArrowJavaLangObjectNullResourcesGetDrawableAndroidViewView = model.context.getResources().getDrawable(com.zoho.backstage.R.drawable.janalytics_ic_arrow);
                        }
                }
        }
        // The same masks as the computing blocks above guard these updates, so each view gets a
        // value computed in this pass; with a null model, null is passed and the listener or image
        // is removed.
        if ((dirtyFlags & 0x21L) != 0) {

            this.arrowView.setOnClickListener(modelSelectArrowAndroid1ViewView);
            this.blurView.setOnClickListener(modelSelectBlurAndroid1ViewView);
            this.scribbleView.setOnClickListener(modelSelectScribbleAndroid1ViewView);
            this.deleteView.setOnClickListener(modelDeleteSelectedAndroid1ViewView);
            this.deleteView.setImageDrawable(modelDeleteIcon);
            this.clearView.setOnClickListener(modelClearAllAndroid1ViewView);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            this.arrowView.setImageDrawable(modelArrowSelectedJavaLangObjectNullResourcesGetDrawableAndroidViewViewOnArrowJavaLangObjectNullResourcesGetDrawableAndroidViewView);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            this.blurView.setImageDrawable(modelBlurSelectedJavaLangObjectNullResourcesGetDrawableAndroidViewViewOnBlurJavaLangObjectNullResourcesGetDrawableAndroidViewView);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.scribbleView.setImageDrawable(modelScribbleSelectedJavaLangObjectNullResourcesGetDrawableAndroidViewViewOnScribbleJavaLangObjectNullResourcesGetDrawableAndroidViewView);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            this.clearView.setImageDrawable(modelClearIcon);
        }
    }
    /**
     * Forwards a click to value.selectArrow(); value is set before the listener is attached, and
     * the listener is attached only while a model is bound.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public SupportModel value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.selectArrow();
        }
    }
    /**
     * Forwards a click on blurView to value.selectBlur().
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        public SupportModel value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.selectBlur();
        }
    }
    /**
     * Forwards a click on deleteView to value.deleteSelected().
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        public SupportModel value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.deleteSelected();
        }
    }
    /**
     * Forwards a click on scribbleView to value.selectScribble().
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        public SupportModel value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.selectScribble();
        }
    }
    /**
     * Forwards a click on clearView to value.clearAll().
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        public SupportModel value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clearAll();
        }
    }
    // dirty flag: one bit per binding that still has to be executed
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
