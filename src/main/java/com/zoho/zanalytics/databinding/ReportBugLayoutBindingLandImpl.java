/*
 * Binds a SupportModel to the same eight toolbar views with the same logic as the other
 * ReportBugLayoutBinding implementation. A model set through setModel or setVariable, or a
 * property change reported through onFieldChange, marks bits in mDirtyFlags. executeBindings then
 * loads only the icons and listeners those bits select and applies them to the views. Clicks on
 * the image buttons are forwarded to SupportModel methods through cached listener objects.
 */
package com.zoho.zanalytics.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zoho.backstage.R;
import com.zoho.zanalytics.SupportModel;

public class ReportBugLayoutBindingLandImpl extends ReportBugLayoutBinding {

    /**
     * TouchView and the toolkit frame have no binding tag, so their ids map them to slots 6 and 7
     * of the bindings array.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.touchview, 6);
        sViewsWithIds.put(R.id.toolkit, 7);
    }
    /**
     * The cached listeners stay null until a pass runs with a non-null model.
     */
    public OnClickListenerImpl mModelSelectArrowAndroid1ViewViewOnClickListener;
    public OnClickListenerImpl1 mModelSelectBlurAndroid1ViewViewOnClickListener;
    public OnClickListenerImpl2 mModelDeleteSelectedAndroid1ViewViewOnClickListener;
    public OnClickListenerImpl3 mModelSelectScribbleAndroid1ViewViewOnClickListener;
    public OnClickListenerImpl4 mModelClearAllAndroid1ViewViewOnClickListener;

    public ReportBugLayoutBindingLandImpl(DataBindingComponent bindingComponent, View root) {
        // Collects the views under root into 8 slots; the private constructor casts each slot to
        // its type and hands it to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ReportBugLayoutBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the model is the only observed object.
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
        // The fixed strings replace the binding tags that were used to find the views;
        // rootLayout's tag is set to null.
        this.arrowView.setTag("arrow");
        this.blurView.setTag("blur");
        this.scribbleView.setTag("scribble");
        this.rootLayout.setTag(null);
        this.deleteView.setTag("delete");
        this.clearView.setTag("delete");
        // Lets this binding be fetched back from the root view through the R.id.dataBinding tag.
        root.setTag(R.id.dataBinding, this);
        // Runs after every view field is set, since it schedules the first full executeBindings
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the invalidate-all bit; every mask in executeBindings includes it, so
                // all bindings run on the next pass.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit remains, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 7, the model, is accepted; other ids return false.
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
        // Registers this binding for the new model's property changes in local slot 0, replacing
        // the previous registration.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // 0x1 is in every executeBindings mask, so a new model refreshes everything.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the model; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((SupportModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(SupportModel Model, int fieldId) {
        // Property ids map to bits: 0 to 0x1 (whole model), 13 to 0x2, 1 to 0x4, 5 to 0x8 and 14
        // to 0x10. Example: fieldId 14 sets 0x10, so only the 0x31 tests pass and only
        // scribbleView's image is reloaded.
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
        // Unknown property ids are left unhandled and schedule nothing.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock keeps a concurrent change from being lost;
        // it re-marks a bit for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null model, every value stays null and the updates below clear the views' icons
        // and listeners.
        android.graphics.drawable.Drawable modelScribbleSelectedJavaLangObjectNullResourcesGetDrawableAndroidViewViewOnScribbleJavaLangObjectNullResourcesGetDrawableAndroidViewView = null;
        OnClickListenerImpl modelSelectArrowAndroid1ViewView = null;
        OnClickListenerImpl2 modelDeleteSelectedAndroid1ViewView = null;
        OnClickListenerImpl3 modelSelectScribbleAndroid1ViewView = null;
        android.graphics.drawable.Drawable modelBlurSelectedJavaLangObjectNullResourcesGetDrawableAndroidViewViewOnBlurJavaLangObjectNullResourcesGetDrawableAndroidViewView = null;
        OnClickListenerImpl1 modelSelectBlurAndroid1ViewView = null;
        android.graphics.drawable.Drawable modelClearIcon = null;
        OnClickListenerImpl4 modelClearAllAndroid1ViewView = null;
        com.zoho.zanalytics.SupportModel model = mModel;
        android.graphics.drawable.Drawable modelArrowSelectedJavaLangObjectNullResourcesGetDrawableAndroidViewViewOnArrowJavaLangObjectNullResourcesGetDrawableAndroidViewView = null;
        android.graphics.drawable.Drawable modelDeleteIcon = null;

        // 0x3f covers all six bits; if none is set, no value is computed and no view is touched.
        if ((dirtyFlags & 0x3fL) != 0) {

                // Taken on the model bit, property 14 or invalidate-all.
                if (((dirtyFlags & 0x31L) != 0)) {
                        if (model != null) {
                            modelScribbleSelectedJavaLangObjectNullResourcesGetDrawableAndroidViewViewOnScribbleJavaLangObjectNullResourcesGetDrawableAndroidViewView = model.context.getResources().getDrawable(com.zoho.backstage.R.drawable.janalytics_ic_scribble);
                        }
                }
                // Taken only on a new model or invalidate-all; property changes leave the
                // listeners and the delete icon alone.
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
                            // Loaded here, deleteView's icon is refreshed only with the listeners.
                            modelDeleteIcon = model.context.getResources().getDrawable(com.zoho.backstage.R.drawable.janalytics_ic_brush);
                            modelClearAllAndroid1ViewView = mModelClearAllAndroid1ViewViewOnClickListener;
                            if (modelClearAllAndroid1ViewView == null) {
                                modelClearAllAndroid1ViewView = new OnClickListenerImpl4();
                                mModelClearAllAndroid1ViewViewOnClickListener = modelClearAllAndroid1ViewView;
                            }
                            modelClearAllAndroid1ViewView.value = model;
                        }
                }
                // Taken on the model bit, property 5 or invalidate-all.
                if (((dirtyFlags & 0x29L) != 0)) {
                        if (model != null) {
                            modelBlurSelectedJavaLangObjectNullResourcesGetDrawableAndroidViewViewOnBlurJavaLangObjectNullResourcesGetDrawableAndroidViewView = model.context.getResources().getDrawable(com.zoho.backstage.R.drawable.janalytics_ic_blur);
                        }
                }
                // Taken on the model bit, property 13 or invalidate-all; the drawable comes from
                // getClearIcon instead of a fixed resource.
                if (((dirtyFlags & 0x23L) != 0)) {

                        if (model != null) {
                            modelClearIcon = model.getClearIcon();
                        }
                }
                // Taken on the model bit, property 1 or invalidate-all.
                if (((dirtyFlags & 0x25L) != 0)) {

                        if (model != null) {
                            modelArrowSelectedJavaLangObjectNullResourcesGetDrawableAndroidViewViewOnArrowJavaLangObjectNullResourcesGetDrawableAndroidViewView = model.context.getResources().getDrawable(com.zoho.backstage.R.drawable.janalytics_ic_arrow);
                        }
                }
        }
        // Guarded by the same masks as the computing blocks, so only values computed in this pass
        // are applied; null values remove the listener or image.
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
     * Calls value.selectArrow() on click; it is attached only while a model is bound, after value
     * is set.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public SupportModel value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.selectArrow();
        }
    }
    /**
     * Calls value.selectBlur() on click.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        public SupportModel value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.selectBlur();
        }
    }
    /**
     * Calls value.deleteSelected() on click.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        public SupportModel value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.deleteSelected();
        }
    }
    /**
     * Calls value.selectScribble() on click.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        public SupportModel value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.selectScribble();
        }
    }
    /**
     * Calls value.clearAll() on click.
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
