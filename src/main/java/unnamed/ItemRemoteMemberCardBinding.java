package unnamed;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.zoho.backstage.view.ZTextView;
import com.zoho.backstage.view.imageView.AvatarView;

import org.webrtc.SurfaceViewRenderer;

/**
 * Binding of a remote member's card in the unified room (MemberListAdapter's on-air cards), for
 * its view model, a RemoteMemberTile. The card has the shape of the session card (slot 0 the card,
 * 1 the renderer, 2 the name, 3 the avatar, 4 the role label; 5 and 6 the views with an id only),
 * so it is inflated from item_session_card. Dirty bits are 1 speaking, 2 micEnabled, 4 micIcon,
 * 8 participant and 16 full rebind, as in ItemSessionCardBinding.
 */
public final class ItemRemoteMemberCardBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final AvatarView itemSessionCardAv;
    public final ZTextView itemSessionCardRoleTv;
    public final ZTextView itemSessionCardNameTv;
    public final SurfaceViewRenderer itemSessionCardUserSvr;
    public final ConstraintLayout itemSessionCardView;
    public RemoteMemberTile participant;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(com.zoho.backstage.R.id.item_session_card_user_name_div, 5);
        sViewsWithIds.put(com.zoho.backstage.R.id.item_session_card_lav, 6);
    }

    public static ItemRemoteMemberCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return new ItemRemoteMemberCardBinding(inflater.inflate(com.zoho.backstage.R.layout.item_session_card, root, attachToRoot));
    }

    public ItemRemoteMemberCardBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 7, null, sViewsWithIds));
    }

    private ItemRemoteMemberCardBinding(View root, Object[] bindings) {
        super(null, root, 4);
        this.itemSessionCardAv = (AvatarView) bindings[3];
        this.itemSessionCardRoleTv = (ZTextView) bindings[4];
        this.itemSessionCardNameTv = (ZTextView) bindings[2];
        this.itemSessionCardUserSvr = (SurfaceViewRenderer) bindings[1];
        this.itemSessionCardView = (ConstraintLayout) bindings[0];
        this.itemSessionCardAv.setTag(null);
        this.itemSessionCardRoleTv.setTag(null);
        this.itemSessionCardNameTv.setTag(null);
        this.itemSessionCardUserSvr.setTag(null);
        this.itemSessionCardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public final void setParticipant(RemoteMemberTile tile) {
        updateRegistration(3, tile);
        this.participant = tile;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        if (variableId != 3) {
            return false;
        }
        setParticipant((RemoteMemberTile) value);
        return true;
    }

    @Override
    protected final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        RemoteMemberTile tile = this.participant;
        if ((flags & 0x19L) != 0L) {
            ObservableField speaking = tile != null ? tile.speaking : null;
            updateRegistration(0, speaking);
            // While the member's video shows, the avatar is gone and the renderer shown.
            boolean isSpeaking = ViewDataBinding.safeUnbox(speaking != null ? (Boolean) speaking.get() : null);
            this.itemSessionCardAv.setVisibility(isSpeaking ? View.GONE : View.VISIBLE);
            this.itemSessionCardUserSvr.setVisibility(isSpeaking ? View.VISIBLE : View.GONE);
        }
        if ((flags & 0x18L) != 0L) {
            this.itemSessionCardAv.setProfileMeta(tile != null ? tile.profileMetas : null);
            ViewUtilsKt2.setTextIfChanged(this.itemSessionCardRoleTv, tile != null ? tile.initials : null);
            ViewUtilsKt2.setTextIfChanged(this.itemSessionCardNameTv, tile != null ? tile.displayName : null);
            this.itemSessionCardRoleTv.setBackgroundTintList(ViewUtilsKt2.colorStateListOf(tile != null ? tile.avatarColor : 0));
        }
        if ((flags & 0x1aL) != 0L) {
            ObservableField micEnabled = tile != null ? tile.micEnabled : null;
            updateRegistration(1, micEnabled);
            // The role label's visibility follows micEnabled.
            this.itemSessionCardRoleTv.setVisibility(ViewUtilsKt2.visibilityOf(ViewDataBinding.safeUnbox(micEnabled != null ? (Boolean) micEnabled.get() : null)));
        }
        if ((flags & 0x1cL) != 0L) {
            ObservableField micIcon = tile != null ? tile.micIcon : null;
            updateRegistration(2, micIcon);
            DrawableBindings.setDrawable(this.itemSessionCardNameTv, micIcon != null ? (Drawable) micIcon.get() : null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16L;
        }
        requestRebind();
    }

    /**
     * A change of local field 0 (speaking), 1 (micEnabled), 2 (micIcon) or 3 (the tile) marks its
     * bit.
     */
    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId > 3 || fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }
}
