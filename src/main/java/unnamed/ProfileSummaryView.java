/*
 * Tile model that works out a profile's display values once, from its ProfileMetas, when it is
 * constructed. It records whether the description and designation are non-empty, and holds
 * RoleUtils' role name as chatKey and its role color as unreadCount. It also holds the
 * HTML-rendered description and whether direct chat is allowed, which comes from a global setting
 * combined with the user's stored preference.
 */
package unnamed;

import kotlin.Lazy;

import android.content.Context;
import android.text.Html;

import com.zoho.backstage.model.onAir.OnAirPreferenceSettings;
import com.zoho.backstage.model.onAir.ProfileMetas;
import com.zoho.backstage.room.BackstageDatabase;
import com.zoho.backstage.room.entities.onair.EventUserPreferenceEntity;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileSummaryView extends BaseTile {
    public final String chatKey;
    public final CharSequence description;
    public final boolean directChatEnabled;
    public final Boolean hasDescription;
    public final Boolean hasDesignation;
    public final ProfileMetas metas;
    public final int unreadCount;

    public ProfileSummaryView(Context context, ProfileMetas profileMetas) {
        super(context);
        this.metas = profileMetas;
        String description = profileMetas.getDescription();
        CharSequence charSequence;
        // Tri-state: null when there is no description, FALSE for an empty string, TRUE otherwise;
        // only TRUE leads to HTML rendering below.
        this.hasDescription = description != null ? Boolean.valueOf(description.length() > 0) : null;
        description = profileMetas.getDesignation();
        this.hasDesignation = description != null ? Boolean.valueOf(description.length() > 0) : null;
        Lazy companion = BackstageDatabase.lazyDatabase;
        DatabaseProvider.getDatabase().userProfileDao().getUserProfileById(profileMetas.getId());
        this.chatKey = RoleUtils.getRoleName(context, profileMetas.getId(), this.eventId);
        // Takes the key computed on the line above, so these two lines must stay in this order.
        this.unreadCount = RoleUtils.getRoleColor(context, this.chatKey);
        if (Intrinsics.areEqual(this.hasDescription, Boolean.TRUE)) {
            // 63 is Html.FROM_HTML_MODE_COMPACT.
            charSequence = Html.fromHtml(profileMetas.getDescription(), 63);
        } else {
            charSequence = "";
        }
        Intrinsics.checkNotNull(charSequence);
        this.description = charSequence;
        EventUserPreferenceEntity findPreferenceByUserId = DatabaseProvider.getDatabase().eventUserPreferenceDao().findByUserProfile(profileMetas.getId());
        boolean z = false;
        // A missing preference row makes this false even when direct chat is enabled globally.
        if (OnAirPreferenceSettings.INSTANCE.getIsDirectChatEnabled() && findPreferenceByUserId != null && findPreferenceByUserId.getAllowDirectMessage()) {
            z = true;
        }
        this.directChatEnabled = z;
    }
}
