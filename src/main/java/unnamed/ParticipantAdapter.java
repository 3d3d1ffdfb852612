/*
 * Adapter that lists either profile metas or on-air room members, chosen by showProfileMetas at
 * construction and fixed after that. Item count and view model read the same chosen list, so
 * positions line up between them. Every row uses one layout, and each view model receives the
 * context, listener and callback unchanged.
 */
package unnamed;

import android.content.Context;

import com.zoho.backstage.R;
import com.zoho.backstage.model.onAir.OnAirRoomMemberEntity;
import com.zoho.backstage.model.onAir.ProfileMetas;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ParticipantAdapter extends BaseBindingAdapter {
    public final Context context;
    public final Function1 callback;
    public final ParticipantListener listener;
    /**
     * Holds the caller's list itself, so later changes to it show up in the count and rows.
     */
    public final List onAirMembers;
    public final List profileMetas;
    public final boolean showProfileMetas;

    public ParticipantAdapter(final Context context, final boolean showProfileMetas, final ArrayList onAirMembers, final ArrayList profileMetas, final ParticipantListener listener, final Function1 callback) {
        // A null list fails at construction instead of on the first count.
        Intrinsics.checkNotNullParameter((Object)onAirMembers, "onAirMembers");
        Intrinsics.checkNotNullParameter((Object)profileMetas, "profileMetas");
        this.context = context;
        this.showProfileMetas = showProfileMetas;
        this.onAirMembers = onAirMembers;
        this.profileMetas = profileMetas;
        this.listener = listener;
        this.callback = callback;
    }

    @Override
    public final int getItemCount() {
        List<ProfileMetas> list;
        // The list not selected is ignored; with showProfileMetas false, three members and no
        // metas give a count of 3.
        if (this.showProfileMetas) {
            list = (List<ProfileMetas>)this.profileMetas;
        }
        else {
            list = (List<ProfileMetas>)this.onAirMembers;
        }
        return list.size();
    }

    @Override
    public final int getLayoutIdForPosition(final int n) {
        // Same layout for every position.
        return R.layout.item_participant;
    }

    @Override
    public final Object getViewModel(final int n) {
        final boolean showProfileMetas = this.showProfileMetas;
        ProfileMetas profileMeta;
        // Only the list for the current mode is read, and the other argument stays null, so
        // position n must be valid in that list alone.
        if (showProfileMetas) {
            profileMeta = (ProfileMetas)this.profileMetas.get(n);
        }
        else {
            profileMeta = null;
        }
        OnAirRoomMemberEntity onAirRoomMemberEntity = null;
        if (!showProfileMetas) {
            onAirRoomMemberEntity = (OnAirRoomMemberEntity)this.onAirMembers.get(n);
        }
        return new ParticipantViewModel(this.context, profileMeta, onAirRoomMemberEntity, this.showProfileMetas, this.listener, this.callback);
    }
}
