package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.fragment.app.FragmentActivity;

import com.zoho.backstage.model.onAir.OnAirRoomMemberEntity;
import com.zoho.backstage.model.onAir.ProfileMetas;

/**
 * One room member row (layout item_session_user): the member's profile meta for the avatar, the
 * name, the designation and whether it shows, and the row's background tint. A tap on the row
 * opens the member's profile card.
 */
public final class UserViewModel extends BaseObservable implements View.OnClickListener {
    public final Context context;
    public final ProfileMetas profileMetas;
    public final String color;
    public final String designation;
    public final boolean visible;
    public final int tint;
    public final String profileId;

    public UserViewModel(Context context, OnAirRoomMemberEntity member, int tint) {
        this.context = context;
        // The stored profile meta of the member, or null when it has not been fetched.
        this.profileMetas = DatabaseProvider.getDatabase().profileMetaDao().getProfileMeta(member.getProfile());
        this.color = member.getName();
        this.designation = member.getDesignation();
        this.visible = designation != null && !designation.isEmpty();
        this.tint = tint;
        this.profileId = member.getProfile();
    }

    @Override
    public void onClick(View view) {
        ProfileMetasFragment card = new ProfileMetasFragment();
        Bundle arguments = new Bundle();
        arguments.putString("profileId", profileId);
        card.setArguments(arguments);
        card.show(((FragmentActivity) context).getSupportFragmentManager(), "UserDetailsFragment");
    }
}
