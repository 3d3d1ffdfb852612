package unnamed;

import android.content.Context;

import androidx.databinding.BaseObservable;

import com.zoho.backstage.room.entities.userDeails.userProfile.UserProfileEntity;

/**
 * One speaker row (layout item_session_speaker): the speaker's profile, whether the designation
 * line shows, and the row's background tint.
 */
public final class SpeakerViewModel extends BaseObservable {
    public final Context context;
    public final UserProfileEntity profile;
    public final boolean visible;
    public final int meta_bg;

    public SpeakerViewModel(Context context, UserProfileEntity profile, int tint) {
        this.context = context;
        this.profile = profile;
        // The designation line shows only when the profile has one.
        String designation = profile.getDesignation();
        this.visible = designation != null && !designation.isEmpty();
        this.meta_bg = tint;
    }
}
