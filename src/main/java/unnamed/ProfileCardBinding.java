package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zoho.backstage.model.onAir.ProfileMetas;
import com.zoho.backstage.view.ZRecyclerView;
import com.zoho.backstage.view.ZTextView;
import com.zoho.backstage.view.imageView.AvatarView;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

// Binds one of two layouts: variant 0 is the profile card, variant 1 the toggle row with a list.
public final class ProfileCardBinding extends ViewDataBinding {
    /**
     * In variant 1 this holds the switch's checked-change callback. In variant 0 executeBindings
     * reuses it to cache the primary action's click listener.
     */
    public Object checkListener;
    public View.OnClickListener clickListener;
    /**
     * Some fields change meaning with the variant, so every cast must match layoutVariant.
     * boundModel is the model in variant 0 but the separator view in variant 1. trailingSlot is
     * the label view in variant 0 but the model in variant 1.
     */
    public int layoutVariant;
    public final View leadingView;
    public final View actionView;
    public Object boundModel;
    public long dirtyFlags;
    public final View secondaryActionView;
    public Object trailingSlot;
    public final ZTextView subtitleView;
    public final ZTextView titleView;

    public ProfileCardBinding(View view, int variant) {
        // Variant 1 observes three objects (checked value, action visibility, model) and variant 0
        // only its model. onFieldChange accepts the matching local field ids.
        super(null, view, variant == 1 ? 3 : 1);
        this.layoutVariant = variant;
        switch (variant) {
            case 1: {
                Object[] bindings = ViewDataBinding.mapBindings(null, view, 6, null, null);
                this.layoutVariant = 1;
                this.titleView = (ZTextView) bindings[5];
                this.actionView = (SwitchCompat) bindings[2];
                this.subtitleView = (ZTextView) bindings[1];
                this.secondaryActionView = (ZRecyclerView) bindings[3];
                // All bits stay set until invalidateAll below replaces them with the full-rebind
                // bit.
                this.dirtyFlags = -1L;
                this.titleView.setTag(null);
                this.actionView.setTag(null);
                this.subtitleView.setTag(null);
                this.secondaryActionView.setTag(null);
                this.leadingView = (ConstraintLayout) bindings[0];
                this.leadingView.setTag(null);
                // In this layout the slot holds the separator view below the title.
                View separator = (View) bindings[4];
                this.boundModel = separator;
                separator.setTag(null);
                setRootTag(view);
                // Only variant 1 creates this up front, and it is attached to the switch on the
                // first full rebind.
                this.checkListener = new CheckChangeListener(1, this);
                invalidateAll();
                return;
            }
            default: {
                Object[] bindings = ViewDataBinding.mapBindings(null, view, 7, null, null);
                this.layoutVariant = 0;
                this.actionView = (ImageView) bindings[6];
                this.titleView = (ZTextView) bindings[3];
                this.secondaryActionView = (ImageView) bindings[5];
                this.subtitleView = (ZTextView) bindings[2];
                this.leadingView = (AvatarView) bindings[1];
                this.trailingSlot = (ZTextView) bindings[4];
                this.dirtyFlags = -1L;
                this.actionView.setTag(null);
                this.titleView.setTag(null);
                this.secondaryActionView.setTag(null);
                this.subtitleView.setTag(null);
                this.leadingView.setTag(null);
                ((ZTextView) this.trailingSlot).setTag(null);
                ((ConstraintLayout) bindings[0]).setTag(null);
                setRootTag(view);
                invalidateAll();
                return;
            }
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 3 is bound. Any other id is refused so the caller can try elsewhere.
        if (3 != variableId) {
            return false;
        }
        switch (this.layoutVariant) {
            case 0: {
                /* Not in the build yet: the profile card's model (variant 0; ProfileCardModel absent, item_participant only in left-out ParticipantAdapter).
                ProfileCardModel model = (ProfileCardModel) variable;
                // Variant 0 observes its model in slot 0 and marks bit 1. Variant 1 below uses
                // slot 2 and bit 4, matching onFieldChange.
                updateRegistration(0, model);
                this.boundModel = model;
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                }
                */
                break;
            }
            default: {
                AddAvailabilityItem model = (AddAvailabilityItem) variable;
                updateRegistration(2, model);
                this.trailingSlot = model;
                synchronized (this) {
                    this.dirtyFlags |= 4L;
                }
                break;
            }
        }
        notifyPropertyChanged(3);
        super.requestRebind();
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-object change notifications (fieldId 0) mark anything dirty.
        switch (this.layoutVariant) {
            case 0: {
                if (localFieldId != 0 || fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                }
                return true;
            }
            default: {
                long flag;
                // Variant 1 maps local slots to dirty bits: slot 0 (checked value) to bit 1, slot
                // 1 (action visibility) to bit 2, slot 2 (model) to bit 4.
                if (localFieldId == 0) {
                    flag = 1L;
                } else if (localFieldId == 1) {
                    flag = 2L;
                } else if (localFieldId == 2) {
                    flag = 4L;
                } else {
                    return false;
                }
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= flag;
                }
                return true;
            }
        }
    }

    @Override
    public final void executeBindings() {
        switch (this.layoutVariant) {
            case 0: {
                long dirtyFlags;
                // The flags are read and cleared under the lock, so a change reported during this
                // pass sets bits for the next pass instead of being lost.
                synchronized (this) {
                    dirtyFlags = this.dirtyFlags;
                    this.dirtyFlags = 0L;
                }
                /* Not in the build yet: the profile card (variant 0, item_participant) and its model and click listeners (ProfileCardModel, ProfileClickListener absent; only left-out ParticipantAdapter inflates item_participant).
                ProfileCardModel model = (ProfileCardModel) this.boundModel;
                // Bit 1 is a model change and bit 2 a full invalidation. Either one rebinds every
                // view of the card.
                long changedFlags = dirtyFlags & 3L;
                boolean primaryVisible = false;
                ProfileClickListener listener = null;
                String designation;
                String name;
                boolean designationVisible;
                int nameMaxEms;
                boolean secondaryVisible;
                String label;
                int labelTint;
                boolean labelVisible;
                ProfileClickListener profileClickListener;
                ProfileMetas metas;
                if (changedFlags != 0L) {
                    Boolean designationFlag;
                    if (model != null) {
                        designationFlag = model.designationVisible;
                        metas = model.metas;
                        // Listeners are cached in fields and only retargeted to the current model,
                        // so the views keep the same listener instances across rebinds.
                        listener = (ProfileClickListener) this.checkListener;
                        if (listener == null) {
                            listener = new ProfileClickListener(1);
                            this.checkListener = listener;
                        }
                        listener.value = model;
                        nameMaxEms = model.nameMaxEms;
                        secondaryVisible = model.secondaryVisible;
                        label = model.label;
                        primaryVisible = model.primaryVisible;
                        labelTint = model.labelTint;
                        labelVisible = model.labelVisible;
                        profileClickListener = (ProfileClickListener) this.clickListener;
                        if (profileClickListener == null) {
                            profileClickListener = new ProfileClickListener(0);
                            this.clickListener = profileClickListener;
                        }
                        profileClickListener.value = model;
                    } else {
                        // With a null model both listeners are detached and the texts, label and
                        // avatar meta are set to null.
                        designationFlag = null;
                        metas = null;
                        listener = null;
                        nameMaxEms = 0;
                        secondaryVisible = false;
                        label = null;
                        primaryVisible = false;
                        labelTint = 0;
                        labelVisible = false;
                        profileClickListener = null;
                    }
                    designationVisible = ViewDataBinding.safeUnbox(designationFlag);
                    if (metas != null) {
                        designation = metas.getDesignation();
                        name = metas.getName();
                    } else {
                        designation = null;
                        name = null;
                    }
                } else {
                    designationVisible = false;
                    nameMaxEms = 0;
                    secondaryVisible = false;
                    labelTint = 0;
                    labelVisible = false;
                    designation = null;
                    name = null;
                    metas = null;
                    label = null;
                    profileClickListener = null;
                }
                if (changedFlags != 0L) {
                    this.actionView.setOnClickListener(listener);
                    this.actionView.setVisibility(BindingUtil.visibilityOf(primaryVisible));
                    BindingUtil.setTextIfChanged(this.titleView, designation);
                    this.titleView.setVisibility(BindingUtil.visibilityOf(designationVisible));
                    this.secondaryActionView.setOnClickListener(profileClickListener);
                    this.secondaryActionView.setVisibility(BindingUtil.visibilityOf(secondaryVisible));
                    this.subtitleView.setMaxEms(nameMaxEms);
                    BindingUtil.setTextIfChanged(this.subtitleView, name);
                    ((AvatarView) this.leadingView).setProfileMeta(metas);
                    BindingUtil.setTextIfChanged((ZTextView) this.trailingSlot, label);
                    ((ZTextView) this.trailingSlot).setVisibility(BindingUtil.visibilityOf(labelVisible));
                    // Background tint lists are applied only on API 21 and above.
                    if (ViewDataBinding.getBuildSdkInt() >= 21) {
                        ((ZTextView) this.trailingSlot).setBackgroundTintList(BindingUtil.colorStateListOf(labelTint));
                    }
                }
                */
                return;
            }
            default: {
                long dirtyFlags;
                synchronized (this) {
                    dirtyFlags = this.dirtyFlags;
                    this.dirtyFlags = 0L;
                }
                AddAvailabilityItem model = (AddAvailabilityItem) this.trailingSlot;
                boolean clickable = false;
                DispatchClickListener listener = null;
                float alpha = 0.0F;
                AvailabilityItemAdapter adapter;
                String subtitle;
                String title;
                boolean checked;
                boolean rowVisible;
                // Variant 1 bits are: 1 checked value, 2 action visibility, 4 model, 8 full
                // invalidation. Masks 0xc, 0xd and 0xe each combine one source bit with the model
                // and invalidation bits.
                if ((dirtyFlags & 0xfL) != 0L) {
                    boolean switchClickable;
                    // Plain model fields are re-read only when the model itself or everything
                    // changed. A change to checked or visibility alone leaves them null, and the
                    // 0xc block below skips them.
                    if ((dirtyFlags & 0xcL) != 0L && model != null) {
                        adapter = model.adapter;
                        switchClickable = model.isEditable;
                        subtitle = model.dayTitle;
                        listener = (DispatchClickListener) this.clickListener;
                        if (listener == null) {
                            listener = new DispatchClickListener(12);
                            this.clickListener = listener;
                        }
                        listener.target = model;
                        alpha = model.alpha;
                        title = model.addTimeLabel;
                    } else {
                        subtitle = null;
                        listener = null;
                        adapter = null;
                        title = null;
                        alpha = 0.0F;
                        switchClickable = false;
                    }
                    if ((dirtyFlags & 0xdL) != 0L) {
                        ObservableField checkedValue;
                        if (model != null) {
                            checkedValue = model.hasSlots;
                        } else {
                            checkedValue = null;
                        }
                        // Re-registering slot 0 moves the observer to the checked value the
                        // current model holds. Slot 1 below does the same for action visibility.
                        updateRegistration(0, checkedValue);
                        checked = ViewDataBinding.safeUnbox(checkedValue != null ? (Boolean) checkedValue.get() : null);
                    } else {
                        checked = false;
                    }
                    boolean visible = false;
                    if ((dirtyFlags & 0xeL) != 0L) {
                        ObservableField visibleValue;
                        if (model != null) {
                            visibleValue = model.hasEditableSlots;
                        } else {
                            visibleValue = null;
                        }
                        updateRegistration(1, visibleValue);
                        visible = ViewDataBinding.safeUnbox(visibleValue != null ? (Boolean) visibleValue.get() : null);
                    }
                    rowVisible = visible;
                    // Stays false when no relevant bit is set.
                    clickable = switchClickable;
                } else {
                    rowVisible = false;
                    checked = false;
                    subtitle = null;
                    adapter = null;
                    title = null;
                }
                if ((dirtyFlags & 0xcL) != 0L) {
                    this.titleView.setOnClickListener(listener);
                    ViewUtilsKt2.setTextIfChanged(this.titleView, title);
                    this.actionView.setClickable(clickable);
                    ViewUtilsKt2.setTextIfChanged(this.subtitleView, subtitle);
                    ((ZRecyclerView) this.secondaryActionView).setAdapter(adapter);
                    // View alpha is applied only on API 11 and above.
                    if (ViewDataBinding.getBuildSdkInt() >= 11) {
                        this.leadingView.setAlpha(alpha);
                    }
                }
                if ((dirtyFlags & 0xeL) != 0L) {
                    // The title and the separator share one visibility flag.
                    this.titleView.setVisibility(ViewUtilsKt2.visibilityOf(rowVisible));
                    ((View) this.boundModel).setVisibility(ViewUtilsKt2.visibilityOf(rowVisible));
                }
                if ((dirtyFlags & 0xdL) != 0L) {
                    SwitchCompat toggle = (SwitchCompat) this.actionView;
                    // The switch is written only when the value actually differs, so a pass
                    // triggered by other bits leaves its state untouched.
                    if (toggle.isChecked() != checked) {
                        toggle.setChecked(checked);
                    }
                }
                // Bit 8 is set only by invalidateAll, so the listener is attached on full rebinds
                // and not on every model change.
                if ((dirtyFlags & 8L) != 0L) {
                    ((SwitchCompat) this.actionView).setOnCheckedChangeListener((CheckChangeListener) this.checkListener);
                }
                return;
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the full-rebind bit, counts as pending.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        switch (this.layoutVariant) {
            // This assigns rather than ORs, because the full-rebind bit alone already satisfies
            // every mask tested in executeBindings.
            case 0:
                synchronized (this) {
                    this.dirtyFlags = 2L;
                }
                requestRebind();
                return;
            default:
                synchronized (this) {
                    this.dirtyFlags = 8L;
                }
                requestRebind();
                return;
        }
    }
}
