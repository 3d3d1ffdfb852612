/*
 * Connects the account-switch email prompt to a SupportModel. setModel registers the model as
 * local field 0, stores it, sets bit 0x1 and schedules a rebind. executeBindings takes and clears
 * the flags under the lock and, for bit 0x1 or 0x2, attaches cached listeners that forward clicks
 * to the model. The cancel button dismisses the prompt. The switch button asks the model to select
 * the last entry of its email options.
 */
package com.zoho.zanalytics.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zoho.backstage.R;
import com.zoho.zanalytics.SupportModel;

public class EmailPromptDialogForSwitchBindingImpl extends EmailPromptDialogForSwitchBinding {

    /**
     * The only entry is slot 3. mapBindings is given 4 so that the array also holds slots 0 to 2,
     * which are located without this table.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    /**
     * This is the dismiss listener. The roles of OnClickListenerImpl and OnClickListenerImpl1 here
     * are the reverse of their roles in EmailPromptDialogForSendBindingImpl.
     */
    public OnClickListenerImpl onClickListenerImpl;
    /**
     * Switch listener. Both listeners are created on the first rebind with a non-null model and
     * then reused, with only their model field updated.
     */
    public OnClickListenerImpl1 onClickListenerImpl1;
    /**
     * Bit 0x1 marks a model change and bit 0x2 a full invalidation from invalidateAll(). The value is -1 until
     * the constructor calls invalidateAll().
     */
    public long dirtyFlags = -1L;

    static {
        viewIdToIndex.put(R.id.email_prompt_text, 3);
    }

    public EmailPromptDialogForSwitchBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdToIndex));
    }
    private EmailPromptDialogForSwitchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared: slot 0, the same id that setModel and onFieldChange() use for the
        // model.
        super(bindingComponent, root, 1 , (LinearLayout) bindings[0]

            , (TextView) bindings[3]

            , (Button) bindings[2]

            , (Button) bindings[1]
            );
        this.emailPromptLayout.setTag(null);
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only the invalidation bit. executeBindings() tests the mask 0x3, so either bit alone brings
            // the listeners back up to date.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Ignores any local id other than 0, and any specific property id, because executeBindings
     * reads only the model reference. A true result makes ViewDataBinding schedule a rebind that
     * re-points the listeners.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        SupportModel model = (SupportModel) object;
        // field id 0 stands for a change of the whole model
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 9 goes to setModel, which announces changes under the same id 9. Any other id returns
        // false.
        switch(variableId) {
            case 9 :
                setModel((SupportModel) variable);
                return true;
        }
        return false;
    }
    @Override
    public void setModel(SupportModel Model) {
        // Passes the model under local field 0, the id onFieldChange() checks, before storing it in mModel.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void executeBindings() {
        // Copying and zeroing the flags in one locked step means a setModel that runs during this
        // pass sets bits for the next pass instead of being cleared unseen.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SupportModel model = mModel;
        OnClickListenerImpl modelEmailPromptAndroidViewViewOnClickListenerPromptViewAndBtn = null;
        OnClickListenerImpl1 modelEmailPromptAndroidViewViewOnClickListenerSPromptViewAndBtn = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null model both locals stay null, so the next block detaches the button
            // listeners; for example, setModel(null) sets 0x1, and both buttons get
            // setOnClickListener(null).
            if (model != null) {
                modelEmailPromptAndroidViewViewOnClickListenerPromptViewAndBtn = onClickListenerImpl;
                if (modelEmailPromptAndroidViewViewOnClickListenerPromptViewAndBtn == null) {
                    modelEmailPromptAndroidViewViewOnClickListenerPromptViewAndBtn = new OnClickListenerImpl();
                    onClickListenerImpl = modelEmailPromptAndroidViewViewOnClickListenerPromptViewAndBtn;
                }
                // The model is re-pointed on every pass, so replacing the model needs no new
                // listener objects.
                modelEmailPromptAndroidViewViewOnClickListenerPromptViewAndBtn.model = model;
                modelEmailPromptAndroidViewViewOnClickListenerSPromptViewAndBtn = onClickListenerImpl1;
                if (modelEmailPromptAndroidViewViewOnClickListenerSPromptViewAndBtn == null) {
                    modelEmailPromptAndroidViewViewOnClickListenerSPromptViewAndBtn = new OnClickListenerImpl1();
                    onClickListenerImpl1 = modelEmailPromptAndroidViewViewOnClickListenerSPromptViewAndBtn;
                }
                modelEmailPromptAndroidViewViewOnClickListenerSPromptViewAndBtn.model = model;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // firstButton cancels the prompt, and secondButton switches the account.
            this.firstButton.setOnClickListener(modelEmailPromptAndroidViewViewOnClickListenerPromptViewAndBtn);
            this.secondButton.setOnClickListener(modelEmailPromptAndroidViewViewOnClickListenerSPromptViewAndBtn);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        /**
         * Set by executeBindings before the listener is attached, so a click finds it non-null.
         */
        public SupportModel model;
        /**
         * Passes a null parent, the clicked view, the index of the last emailOptions entry and row
         * id 0. With three options that index is 2; with an empty list it is -1.
         */
        @Override
        public void onClick(android.view.View view) {
            // Switching goes to the account picker, the spinner's last entry.
            model.onItemSelected(null, view, model.emailOptions.size() - 1, 0);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public SupportModel model;
        @Override
        public void onClick(android.view.View view) {
            model.dismissEmailPrompt();
        }
    }
}
