package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zoho.backstage.view.ZTextView;
import com.zoho.backstage.view.imageView.AvatarView;

import org.webrtc.SurfaceViewRenderer;

/**
 * Binding of layout item_session_card, one member's card in a room (ItemSessionCardBinding binds
 * it): the member's avatar, role label, name with the mic icon, video renderer and the card itself,
 * named after their ids, for the view model (a ParticipantTile).
 */
public abstract class SessionCardBinding extends ViewDataBinding {
    public final AvatarView itemSessionCardAv;
    public final ZTextView itemSessionCardRoleTv;
    public final ZTextView itemSessionCardNameTv;
    public final SurfaceViewRenderer itemSessionCardUserSvr;
    public final ConstraintLayout itemSessionCardView;
    public ParticipantTile viewModel;

    protected SessionCardBinding(DataBindingComponent component, View root, AvatarView itemSessionCardAv, ZTextView itemSessionCardRoleTv,
            ZTextView itemSessionCardNameTv, SurfaceViewRenderer itemSessionCardUserSvr, ConstraintLayout itemSessionCardView) {
        super(component, root, 4);
        this.itemSessionCardAv = itemSessionCardAv;
        this.itemSessionCardRoleTv = itemSessionCardRoleTv;
        this.itemSessionCardNameTv = itemSessionCardNameTv;
        this.itemSessionCardUserSvr = itemSessionCardUserSvr;
        this.itemSessionCardView = itemSessionCardView;
    }

    public abstract void setViewModel(ParticipantTile viewModel);
}
