package unnamed;

import android.app.Activity;

import com.zoho.backstage.R;
import com.zoho.backstage.activity.EditProfileActivity;
import com.zoho.backstage.room.entities.userDeails.userProfile.UserProfileEntity;

import io.reactivex.functions.Action;
import java.util.concurrent.Callable;

/**
 * Runs when a profile change is saved. Kind 0, the profile edit screen's update: it tells the
 * user and closes with RESULT_OK. Kind 2, the profile screen's photo upload: as a Callable it
 * stores the profile as having the user's own photo, new since now, and returns it.
 */
public final class OnActivityCallback implements Action, Callable {
    public final Activity activity;
    public final int kind;

    public OnActivityCallback(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        AppUtilsKt.showToastResId(R.string.profile_updated);
        this.activity.setResult(Activity.RESULT_OK);
        this.activity.finish();
    }

    @Override
    public final Object call() {
        UserProfileEntity p = ((EditProfileActivity) this.activity).userProfile;
        UserProfileEntity saved = new UserProfileEntity(p.getId(), p.getAvatar(), p.getPortal(), p.getZuid(),
                p.getFacebook(), p.getTwitter(), p.getShowTime(), p.getLinkedin(), p.getTelegram(),
                p.getInstagram(), p.getMedium(), p.isIAMProfilePhotoViewPublic(), p.getLastName(), p.getName(),
                p.getCompany(), p.getDesignation(), p.getDescription(), p.getSkills(), p.getTelephone(),
                p.getAlternateTelephone(), p.getAddress(), true, p.getHasIAMPhoto(), System.currentTimeMillis());
        DatabaseProvider.getDatabase().userProfileDao().update(saved);
        return saved;
    }
}
