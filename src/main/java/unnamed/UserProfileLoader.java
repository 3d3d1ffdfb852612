/*
 * Loads the stored user profile for a profile edit screen as a `Callable`, so the caller decides
 * which thread runs the database read. It never returns null: a missing row yields a new, empty
 * profile.
 */
package unnamed;

import kotlin.Lazy;

import com.zoho.backstage.accountSettings.edit.ProfileEditActivity;
import com.zoho.backstage.room.BackstageDatabase;
import com.zoho.backstage.room.entities.userDeails.userProfile.UserProfileEntity;

import java.util.concurrent.Callable;

public final class UserProfileLoader implements Callable {

    public final int mode;
    public final ProfileEditActivity activity;

    /**
     * `mode` picks a branch in `call`, but every value currently runs the same lookup.
     */
    public UserProfileLoader(ProfileEditActivity profileEditActivity, int mode) {
        this.mode = mode;
        this.activity = profileEditActivity;
    }

    @Override
    public final Object call() {
        ProfileEditActivity profileEditActivity = this.activity;
        UserProfileEntity userProfileEntity;
        // Case 0 and the default branch are identical, so any mode gives the same result.
        switch (this.mode) {
            case 0: {
                int defaultValue = ProfileEditActivity.defaultValue;
                Lazy companion = BackstageDatabase.lazyDatabase;
                // The lookup key is the event id followed directly by the portal id, with no
                // separator. For example, "12" and "34" give "1234".
                String profileKey = profileEditActivity.getEventId2().concat(profileEditActivity.getPortalId2());
                userProfileEntity = DatabaseProvider.getDatabase().userProfileDao().getUserProfileByUserDetailsId(profileKey);
                // Falls back to an empty profile when none is stored
                if (userProfileEntity == null) {
                    userProfileEntity = new UserProfileEntity();
                    return userProfileEntity;
                }
                return userProfileEntity;
            }
            default: {
                int defaultValue = ProfileEditActivity.defaultValue;
                Lazy companion = BackstageDatabase.lazyDatabase;
                String profileKey = profileEditActivity.getEventId2().concat(profileEditActivity.getPortalId2());
                userProfileEntity = DatabaseProvider.getDatabase().userProfileDao().getUserProfileByUserDetailsId(profileKey);
                // The result is the same fallback as in case 0: an unsaved, empty profile object.
                if (userProfileEntity == null) {
                    userProfileEntity = new UserProfileEntity();
                    return userProfileEntity;
                }
                return userProfileEntity;
            }
        }
    }
}
