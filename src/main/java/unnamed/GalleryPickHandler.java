package unnamed;

import com.zoho.backstage.activity.EditProfileActivity;
import com.zoho.backstage.room.entities.userDeails.userProfile.UserProfileEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The end of the profile screen's photo upload (kind 1): the screen keeps the stored profile that
 * now has the uploaded photo and its avatar shows it.
 */
public final class GalleryPickHandler implements Function1 {
    public final EditProfileActivity activity;
    public final int kind;

    public GalleryPickHandler(EditProfileActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object profile) {
        this.activity.userProfile = (UserProfileEntity) profile;
        this.activity.getBinding7().avatarView.setUserProfile(this.activity.userProfile);
        return Unit.INSTANCE;
    }
}
