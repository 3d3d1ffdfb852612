package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.zoho.backstage.R;

import io.reactivex.functions.Function;

/**
 * Maps the user details fetched again after a profile change on the profile edit fragment (kind
 * 1: the name, designation and company update): the stored profile is read again and shown, and
 * the user is told. The details pass through unchanged.
 */
public final class ProfileUpdateMapper implements Function {
    public final EditProfileFragment fragment;
    public final int kind;

    public ProfileUpdateMapper(EditProfileFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object details) {
        EditProfileFragment fragment = this.fragment;
        fragment.userProfile = DatabaseProvider.getDatabase().userProfileDao().getUserProfileByUserDetailsId(fragment.eventId.concat(fragment.portalId));
        new Handler(Looper.getMainLooper()).post(() -> {
            new DispatchRunnable4(2, fragment).run();
            AppUtilsKt.showToastResId(R.string.profile_updated);
        });
        return details;
    }
}
