/*
 * Tile model for one direct chat that, while being constructed, looks up the chat partner's
 * profile meta in the local database and derives a role label, a guest flag and a role color from
 * it.
 */
package unnamed;

import android.content.Context;

import com.zoho.backstage.model.onAir.DirectChats;
import com.zoho.backstage.model.onAir.ProfileMetas;
import com.zoho.backstage.room.BackstageDatabase;

public final class DirectChatSetup extends BaseTile {
    public final DirectChats chats;
    public final String role;
    public final int roleIcon;
    public final DirectChatFragment clickListener;
    public final ProfileMetas profile;
    public final boolean isGuest;

    public DirectChatSetup(Context context1, DirectChats chats, DirectChatFragment clickListener1) {
        super(context1);
        this.chats = chats;
        this.clickListener = clickListener1;
        BackstageDatabase backstageDatabase = DatabaseProvider.getDatabase();
        this.profile = backstageDatabase.profileMetaDao().getProfileMeta(this.chats.getUserProfile());
        backstageDatabase.userProfileDao().getUserProfileById(this.chats.getUserProfile());
        // A missing profile and a profile without an id both fall back to "", which goes to the
        // role lookup with the inherited eventId.
        String id;
        if (profile != null) {
            id = profile.getId();
            if (id == null) {
                id = "";
            }
        } else {
            id = "";
        }
        this.role = RoleUtils.getRoleName(context1, id, eventId);
        // True whenever the role name differs from the localized attendee label.
        isGuest = !role.equals(context1.getString(com.zoho.backstage.R.string.attendee));
        roleIcon = RoleUtils.getRoleColor(context1, role);
    }

}
