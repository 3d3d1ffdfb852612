/*
 * Pushes view-model values into one of four inflated layouts, reusing the same fields for
 * different views and models in each layout. The view constructor maps the layout's views by
 * index, clears their tags, and then invalidateAll marks every update as pending and requests a
 * rebind. setVariable stores the model under variable id 3 and sets a dirty bit. executeBindings
 * takes and clears dirtyFlags under the lock and applies only the updates whose bits are set.
 * Layouts 0 and 1 observe their model in slot 0, layout 2 observes a SlotHolder in slot 1 and its
 * ObservableBoolean in slot 0, and onFieldChange turns these notifications into dirty bits.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.zoho.backstage.model.onAir.ProfileMetas;
import com.zoho.backstage.room.entities.userDeails.userProfile.UserProfileEntity;
import com.zoho.backstage.view.ZTextView;
import com.zoho.backstage.view.imageView.AvatarView;

/**
 * Binding shared by four layouts; {@link #bindingId} selects which layout is bound.
 */
public final class UserProfileBinding extends ViewDataBinding {
    /**
     * An AvatarView in layouts 0 and 1, an ImageView in layout 2 and a LinearLayout in layout 3,
     * so each use casts it to the type its layout holds.
     */
    public final View avatarView;
    /**
     * A text view in every layout; in layout 2 it shows the slot's label.
     */
    public final ZTextView designationView;
    /**
     * Chooses the branch in every override. In the binding methods, 3 and unknown ids take the
     * default branch; in the view constructor, the default branch builds layout 0's views.
     */
    public int bindingId;
    /**
     * Bitmask of pending updates, read and written only inside synchronized(this). 0x1 is a
     * changed model (in layout 2, the enabled flag); 0x2 is the invalidate bit, except in layout 2
     * where it is the SlotHolder and 0x4 is the invalidate bit.
     */
    public long dirtyFlags;
    /**
     * The name text view in layouts 0, 1 and 3; in layout 2 it holds the bound SlotHolder instead
     * of a view.
     */
    public Object nameView;
    /**
     * The bound model in layouts 0, 1 and 3 (SpeakerViewModel, UserViewModel, HeaderInfo); in
     * layout 2 it caches the click listener that executeBindings creates.
     */
    public Object viewModel;
    /**
     * The root container, except in layout 3, where it is the title text view at binding index 3.
     */
    public View rootView;

    /**
     * Takes views that are already inflated instead of mapping them; it sets no dirty flags,
     * clears no tags and sets no root tag.
     */
    public UserProfileBinding(DataBindingComponent bindingComponent, View root, ZTextView designationView, ZTextView nameView, AvatarView avatarView, int bindingId) {
        super(bindingComponent, root, 1);
        this.bindingId = bindingId;
        this.designationView = designationView;
        this.nameView = nameView;
        this.avatarView = avatarView;
        this.rootView = root;
    }

    /**
     * Maps the layout's views from root; each branch ends by tagging the root and invalidating, so
     * the first binding pass fills every view.
     */
    public UserProfileBinding(View root, int bindingId) {
        // The number of observed fields depends on the layout.
        super((DataBindingComponent) null, root, bindingId == 2 ? 2 : bindingId == 3 ? 0 : 1);
        this.bindingId = bindingId;
        switch (bindingId) {
            case 3:
                // Layout 3 indices: 0 is the LinearLayout held in avatarView, 1 the name, 2 the
                // designation and 3 the title held in rootView.
                final Object[] objArray3 = ViewDataBinding.mapBindings(null, root, 4, null, null);
                ZTextView designationView3 = (ZTextView) objArray3[2];
                LinearLayout linearLayout3 = (LinearLayout) objArray3[0];
                ZTextView textView3 = (ZTextView) objArray3[1];
                this.bindingId = 3;
                this.designationView = designationView3;
                this.avatarView = linearLayout3;
                this.nameView = textView3;
                // -1 marks everything dirty only until invalidateAll below replaces it with the
                // layout's invalidate bit.
                this.dirtyFlags = -1L;
                (this.rootView = (ZTextView) objArray3[3]).setTag(null);
                this.designationView.setTag(null);
                ((LinearLayout) this.avatarView).setTag(null);
                ((ZTextView) this.nameView).setTag(null);
                // Links the root view to this binding after the per-view mapping tags have been
                // cleared.
                this.setRootTag(root);
                // Runs last so that every view field is assigned before a rebind reads it.
                this.invalidateAll();
                break;
            case 2:
                // Layout 2 maps three views: the root, an ImageView held in avatarView and the
                // label view; nameView and viewModel stay null until setVariable and
                // executeBindings fill them.
                final Object[] objArray2 = ViewDataBinding.mapBindings(null, root, 3, null, null);
                this.dirtyFlags = -1L;
                (this.rootView = (ConstraintLayout) objArray2[0]).setTag(null);
                (this.avatarView = (ImageView) objArray2[1]).setTag(null);
                (this.designationView = (ZTextView) objArray2[2]).setTag(null);
                this.setRootTag(root);
                this.invalidateAll();
                break;
            case 1:
                // Layout 1 indices: 0 root, 1 avatar, 2 name, 3 designation.
                final Object[] objArray1 = ViewDataBinding.mapBindings(null, root, 4, null, null);
                this.designationView = (ZTextView) objArray1[3];
                this.nameView = (ZTextView) objArray1[2];
                this.avatarView = (AvatarView) objArray1[1];
                this.dirtyFlags = -1L;
                this.designationView.setTag(null);
                ((ZTextView) this.nameView).setTag(null);
                ((AvatarView) this.avatarView).setTag(null);
                (this.rootView = (ConstraintLayout) objArray1[0]).setTag(null);
                this.setRootTag(root);
                this.invalidateAll();
                break;
            default:
                // Covers layout 0 and any id other than 1, 2 and 3, using the same indices as
                // layout 1.
                final Object[] objArray4 = ViewDataBinding.mapBindings(null, root, 4, null, null);
                this.designationView = (ZTextView) objArray4[3];
                this.nameView = (ZTextView) objArray4[2];
                this.avatarView = (AvatarView) objArray4[1];
                this.dirtyFlags = -1L;
                this.designationView.setTag(null);
                ((ZTextView) this.nameView).setTag(null);
                ((AvatarView) this.avatarView).setTag(null);
                (this.rootView = (ConstraintLayout) objArray4[0]).setTag(null);
                this.setRootTag(root);
                this.invalidateAll();
                break;
        }
    }

    /**
     * Each branch takes and clears dirtyFlags in one locked step, so a change that arrives during
     * the update sets fresh bits for the next pass instead of being lost.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        switch (this.bindingId) {
            // Layout 3 and unknown ids: binds a HeaderInfo into the title, designation and name
            // views.
            default: {
                synchronized (this) {
                    dirtyFlags = this.dirtyFlags;
                    this.dirtyFlags = 0L;
                }
                final HeaderInfo headerInfo = (HeaderInfo) this.viewModel;
                // 0x3 matches both a new model (0x1) and full invalidation (0x2); either one
                // refreshes all three texts.
                long n4 = dirtyFlags & 0x3L;
                boolean safeUnbox = false;
                String title;
                String designation;
                String nameText;
                if (n4 != 0x0L) {
                    if (headerInfo != null) {
                        safeUnbox = headerInfo.hidden;
                        designation = headerInfo.detailText;
                        title = headerInfo.titleText;
                        nameText = headerInfo.subtitleText;
                    } else {
                        nameText = null;
                        designation = null;
                        title = null;
                    }
                    // Visibility is the inverse of hidden. Example: hidden true passes false to
                    // visibilityOf, and a null model passes true.
                    safeUnbox = !safeUnbox;
                } else {
                    nameText = null;
                    designation = null;
                    title = null;
                }
                if (n4 != 0x0L) {
                    // In layout 3 rootView is the title text view, which is why it is cast here.
                    ViewUtilsKt2.setTextIfChanged((ZTextView) this.rootView, title);
                    ViewUtilsKt2.setTextIfChanged(designationView, designation);
                    designationView.setVisibility(ViewUtilsKt2.visibilityOf(safeUnbox));
                    ViewUtilsKt2.setTextIfChanged((ZTextView) this.nameView, nameText);
                }
                // Text colors depend on no model value, so they are applied only on full
                // invalidation and not when only the model changes.
                if ((dirtyFlags & 0x2L) != 0x0L) {
                    ThemeUtilsKt.applyTextColor(designationView, "secondaryTextColor", 0.54f, null);
                    ThemeUtilsKt.applyTextColor((ZTextView) this.nameView, "secondaryTextColor", 0.54f, null);
                }
                return;
            }
            // Layout 2: the SlotHolder kept in nameView supplies the label, the alpha, the click
            // target and an observable enabled flag.
            case 2: {
                synchronized (this) {
                    dirtyFlags = this.dirtyFlags;
                    this.dirtyFlags = 0L;
                }
                SlotHolder meta = (SlotHolder) this.nameView;
                boolean safeUnbox = false;
                ObservableBoolean enabled = null;
                String nameText = null;
                float alpha = 0.0f;
                DispatchClickListener listener;
                // 0x7 matches any change: the enabled flag (0x1), the slot (0x2) or invalidation
                // (0x4).
                if ((dirtyFlags & 0x7L) != 0x0L) {
                    // Label, alpha and listener depend only on the slot, so they are read under
                    // 0x6; when only 0x1 is set they keep their defaults, but they are not applied
                    // either.
                    if ((dirtyFlags & 0x6L) != 0x0L && meta != null) {
                        nameText = meta.label;
                        listener = (DispatchClickListener) this.viewModel;
                        if (listener == null) {
                            // Created once and cached in viewModel; each pass points the same
                            // listener at the current slot instead of creating another.
                            listener = new DispatchClickListener(13);
                            this.viewModel = listener;
                        }
                        listener.target = meta;
                        alpha = meta.alpha;
                    } else {
                        listener = null;
                        alpha = 0.0f;
                        nameText = null;
                    }
                    if (meta != null) {
                        enabled = meta.enabled;
                    }
                    // Moves slot 0's observer to the slot's current flag, so toggling the flag
                    // reaches onFieldChange with index 0; a null flag removes the observer.
                    updateRegistration(0, enabled);
                    if (enabled != null) {
                        safeUnbox = enabled.get();
                    }
                } else {
                    listener = null;
                }
                if ((dirtyFlags & 0x6L) != 0x0L) {
                    if (ViewDataBinding.getBuildSdkInt() >= 11) {
                        this.rootView.setAlpha(alpha);
                    }
                    this.rootView.setOnClickListener(listener);
                    ViewUtilsKt2.setTextIfChanged(this.designationView, nameText);
                }
                if ((dirtyFlags & 0x7L) != 0x0L) {
                    // A null slot or null flag passes false.
                    this.avatarView.setVisibility(ViewUtilsKt2.visibilityOf(safeUnbox));
                }
                return;
            }
            // Layout 1 binds a UserViewModel, which also serves as the root's click listener.
            case 1: {
                synchronized (this) {
                    dirtyFlags = this.dirtyFlags;
                    this.dirtyFlags = 0L;
                }
                UserViewModel profileMetaViewState = (UserViewModel) this.viewModel;
                long n2 = dirtyFlags & 0x3L;
                ProfileMetas metas;
                String meta_color;
                boolean safeUnbox;
                int tint;
                String titleText;
                // Without a model, or when neither bit is set, values fall back to null, false or
                // 0; nothing is applied unless 0x3 has a bit set.
                if (n2 != 0x0L && profileMetaViewState != null) {
                    metas = profileMetaViewState.profileMetas;
                    meta_color = profileMetaViewState.color;
                    safeUnbox = profileMetaViewState.visible;
                    tint = profileMetaViewState.tint;
                    titleText = profileMetaViewState.designation;
                } else {
                    safeUnbox = false;
                    metas = null;
                    meta_color = null;
                    titleText = null;
                    tint = 0;
                }
                if (n2 != 0x0L) {
                    ViewUtilsKt2.setTextIfChanged(this.designationView, titleText);
                    designationView.setVisibility(ViewUtilsKt2.visibilityOf(safeUnbox));
                    ViewUtilsKt2.setTextIfChanged((ZTextView) this.nameView, meta_color);
                    ((AvatarView) this.avatarView).setProfileMeta(metas);
                    this.rootView.setOnClickListener(profileMetaViewState);
                    // The tint int is wrapped in a ColorStateList; a null model gives tint 0.
                    if (ViewDataBinding.getBuildSdkInt() >= 21) {
                        this.rootView.setBackgroundTintList(ViewUtilsKt2.colorStateListOf(tint));
                    }
                }
                return;
            }
            // Layout 0 binds a SpeakerViewModel; its profile entity supplies the name and
            // designation and is passed whole to the avatar.
            case 0: {
                synchronized (this) {
                    dirtyFlags = this.dirtyFlags;
                    this.dirtyFlags = 0L;
                }
                SpeakerViewModel accountViewState = (SpeakerViewModel) this.viewModel;
                long n5 = dirtyFlags & 3L;
                boolean safeUnbox = false;
                String designation = null;
                int metaTint;
                String nameText;
                UserProfileEntity profile;
                if (n5 != 0x0L) {
                    if (accountViewState != null) {
                        profile = accountViewState.profile;
                        safeUnbox = accountViewState.visible;
                        metaTint = accountViewState.meta_bg;
                    } else {
                        safeUnbox = false;
                        metaTint = 0;
                        profile = null;
                    }
                    // A model with no profile leaves name and designation null and gives the
                    // avatar a null profile.
                    if (profile != null) {
                        designation = profile.getDesignation();
                        nameText = profile.getName();
                    } else {
                        nameText = null;
                    }
                } else {
                    metaTint = 0;
                    profile = null;
                    nameText = null;
                }
                if (n5 != 0x0L) {
                    ViewUtilsKt2.setTextIfChanged(designationView, designation);
                    designationView.setVisibility(ViewUtilsKt2.visibilityOf(safeUnbox));
                    ViewUtilsKt2.setTextIfChanged((ZTextView) this.nameView, nameText);
                    ((AvatarView) this.avatarView).setUserProfile(profile);
                    // Uses the model's meta_bg value, or 0 when there is no model.
                    if (ViewDataBinding.getBuildSdkInt() >= 21) {
                        this.rootView.setBackgroundTintList(ViewUtilsKt2.colorStateListOf(metaTint));
                    }
                }
                return;
            }
        }
    }

    /**
     * All four branches do the same thing: bindings are pending exactly when any dirty bit is set,
     * read under the lock.
     */
    @Override
    public final boolean hasPendingBindings() {
        switch (this.bindingId) {
            default:
                synchronized (this) {
                    if (this.dirtyFlags != 0L) {
                        return true;
                    }
                    return false;
                }
            case 2:
                synchronized (this) {
                    if (this.dirtyFlags != 0L) {
                        return true;
                    }
                    return false;
                }
            case 1:
                synchronized (this) {
                    if (this.dirtyFlags != 0L) {
                        return true;
                    }
                    return false;
                }
            case 0:
                synchronized (this) {
                    if (this.dirtyFlags != 0L) {
                        return true;
                    }
                    return false;
                }
        }
    }

    /**
     * Assigns, not ORs, the layout's invalidate bit: 0x4 for layout 2 and 0x2 for the others.
     * Earlier bits are dropped, but the invalidate bit by itself selects every update in
     * executeBindings, so nothing is skipped.
     */
    @Override
    public final void invalidateAll() {
        switch (this.bindingId) {
            default:
                synchronized (this) {
                    this.dirtyFlags = 2L;
                }
                super.requestRebind();
                return;
            case 2:
                synchronized (this) {
                    this.dirtyFlags = 4L;
                }
                super.requestRebind();
                return;
            case 1:
                synchronized (this) {
                    this.dirtyFlags = 2L;
                }
                super.requestRebind();
                return;
            case 0:
                synchronized (this) {
                    this.dirtyFlags = 2L;
                }
                super.requestRebind();
        }

    }

    /**
     * index is the observer slot given to updateRegistration; only dependency id 0 marks anything
     * dirty, and other ids return false.
     */
    @Override
    public final boolean onFieldChange(final int index, final Object object, final int dependencyId) {
        boolean b;
        switch (this.bindingId) {
            // Layout 3 registers no observers, so every notification is ignored.
            default:
                b = false;
                break;
            case 2:
                b = false;
                // Slot 0 is the slot's enabled flag; 0x1 refreshes only the avatar visibility.
                if (index == 0) {
                    ObservableBoolean enabled = (ObservableBoolean) object;
                    if (dependencyId == 0) {
                        synchronized (this) {
                            this.dirtyFlags |= 0x1L;
                        }
                        return true;
                    }
                } else {
                    // Slot 1 is the SlotHolder itself; 0x2 refreshes the alpha, listener and label
                    // as well as the visibility.
                    if (index != 1) {
                        break;
                    }
                    SlotHolder slotHolder = (SlotHolder) object;
                    if (dependencyId != 0) {
                        break;
                    }
                    synchronized (this) {
                        this.dirtyFlags |= 2L;
                    }
                    return true;
                }
                break;
            case 1:
                b = false;
                // Layouts 1 and 0 observe their model in slot 0 and set 0x1, the same bit that
                // setVariable sets.
                if (index == 0) {
                    UserViewModel profileMetaViewState = (UserViewModel) object;
                    if (dependencyId == 0) {
                        synchronized (this) {
                            this.dirtyFlags |= 0x1L;
                        }
                        return true;
                    }
                }
                break;
            case 0:
                b = false;
                if (index == 0) {
                    SpeakerViewModel profileViewState = (SpeakerViewModel) object;
                    if (dependencyId == 0) {
                        synchronized (this) {
                            this.dirtyFlags |= 0x1L;
                        }
                        return true;
                    }
                }
                break;

        }
        return b;
    }

    /**
     * Every layout accepts only variable id 3 and returns false for any other id without changing
     * anything. An accepted model is stored, its dirty bit set, the change announced and a rebind
     * requested.
     */
    @Override
    public final boolean setVariable(final int variableId, final Object viewModel) {
        boolean b;
        switch (this.bindingId) {
            default:
                b = false;
                // Layout 3 stores the HeaderInfo without observing it, so changes made inside it
                // reach the views only when the variable is set again or the binding is
                // invalidated.
                if (3 == variableId) {
                    this.viewModel = (HeaderInfo) viewModel;
                    synchronized (this) {
                        this.dirtyFlags |= 0x1L;
                    }
                    this.notifyPropertyChanged(3);
                    super.requestRebind();
                    return true;
                }
                break;
            case 2:
                b = false;
                if (3 == variableId) {
                    final SlotHolder target;
                    // Layout 2 observes the slot in slot 1 and keeps it in nameView; its enabled
                    // flag is registered in slot 0 later, by executeBindings.
                    this.updateRegistration(1, target = (SlotHolder) viewModel);
                    this.nameView = target;
                    synchronized (this) {
                        this.dirtyFlags |= 0x2L;
                    }
                    this.notifyPropertyChanged(3);
                    super.requestRebind();
                    return true;
                }
                break;
            case 1:
                b = false;
                if (3 == variableId) {
                    // Registering in slot 0 replaces the observer on any earlier model, so only
                    // the new model's changes mark the binding dirty.
                    this.updateRegistration(0, (UserViewModel) viewModel);
                    this.viewModel = viewModel;
                    synchronized (this) {
                        this.dirtyFlags |= 0x1L;
                    }
                    this.notifyPropertyChanged(3);
                    super.requestRebind();
                    return true;
                }
                break;
            case 0:
                b = false;
                if (3 == variableId) {
                    this.updateRegistration(0, (SpeakerViewModel) viewModel);
                    this.viewModel = viewModel;
                    synchronized (this) {
                        this.dirtyFlags |= 0x1;
                    }
                    this.notifyPropertyChanged(3);
                    super.requestRebind();
                    return true;
                }
                break;
        }
        return b;
    }


}
