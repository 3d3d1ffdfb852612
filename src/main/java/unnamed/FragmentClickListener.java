/*
 * Click handler for ProfileMetasFragment buttons; it closes the fragment and, depending on kind,
 * opens a follow-up dialog for the same profile on the current activity.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.zoho.backstage.model.onAir.ProfileMetas;
import kotlin.jvm.internal.Intrinsics;

/**
 * kind selects the action. 0 and 1 only call host.dismiss(), 2 opens the chat, and every other value
 * opens the booking dialog.
 */
public final class FragmentClickListener implements View.OnClickListener {
    public final int kind;
    public final ProfileMetasFragment host;

    public FragmentClickListener(ProfileMetasFragment host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                this.host.dismiss();
                break;
            case 1:
                this.host.dismiss();
                break;
            case 2: {
                // view is only null-checked; its value is not used otherwise.
                Intrinsics.checkNotNull(view);
                ProfileMetasFragment fragment;
                fragment = this.host;
                // The host is dismissed before profileMetas is read; if that field was never set,
                // the uninitialized-property exception comes after the dismiss.
                fragment.dismiss();
                ParticipantChatFragment chatFragment = new ParticipantChatFragment();
                Bundle bundle = new Bundle();
                ProfileMetas profileMetas = fragment.profileMetas;
                if (profileMetas != null) {
                    // The chat fragment receives the profile id under the key profileId.
                    bundle.putString("profileId", profileMetas.getId());
                    chatFragment.setArguments(bundle);
                    // The dialog goes on the fragment manager of ActivityRegistry.currentActivity,
                    // not the host's, and the null check fails if no activity is registered.
                    FragmentActivity activityHost = ActivityRegistry.currentActivity;
                    Intrinsics.checkNotNull(activityHost);
                    chatFragment.show(activityHost.getSupportFragmentManager(), "ParticipantChatFragment");
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("profileMetas");
                    throw null;
                }
                break;
            }
            // Repeats the chat steps with BookMeetingFragment and its own tag.
            default: {
                Intrinsics.checkNotNull(view);
                ProfileMetasFragment fragment;
                fragment = this.host;
                fragment.dismiss();
                BookMeetingFragment bookFragment = new BookMeetingFragment();
                Bundle bookBundle = new Bundle();
                ProfileMetas bookProfile = fragment.profileMetas;
                if (bookProfile != null) {
                    bookBundle.putString("profileId", bookProfile.getId());
                    bookFragment.setArguments(bookBundle);
                    FragmentActivity bookActivity = ActivityRegistry.currentActivity;
                    Intrinsics.checkNotNull(bookActivity);
                    bookFragment.show(bookActivity.getSupportFragmentManager(), "BookMeetingFragment");
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("profileMetas");
                    throw null;
                }
                break;
            }
        }
    }
}
