package unnamed;

import androidx.databinding.BaseObservable;

import com.zoho.backstage.room.entities.userDeails.userProfile.UserProfileEntity;

/**
 * The join screen's binding variable: the screen that handles its clicks, and the user shown in a
 * booth's waiting room (name and subtitle).
 */
public final class SessionJoinViewModel extends BaseObservable {
    public SessionJoinHandler handler;
    public UserProfileEntity userProfile;
    public String subtitle;

    public SessionJoinViewModel(SessionJoinHandler handler) {
        this.handler = handler;
    }
}
