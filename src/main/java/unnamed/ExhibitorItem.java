/*
 * Computes the display values of one exhibitor tile once, in the constructor: a logo URL from the
 * form data, a preview image URL, a button label, the stored interest record, a visibility flag
 * and a bookmark icon. Every field is final.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.zoho.backstage.model.onAir.expo.InterestedExhibitor;
import com.zoho.backstage.room.entities.onair.ExhibitorEntity;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class ExhibitorItem extends BaseTile {
    public final ExhibitorEntity entity;
    public final String formDataKey;
    public final String logoUrl;
    public final String profileLabel;
    public final String labelCopy;
    public final InterestedExhibitor interestedExhibitor;
    public final int visibility;
    public final Drawable icon;

    public ExhibitorItem(Context context, ExhibitorEntity entity) {
        super(context);
        this.entity = entity;
        DatabaseProvider.getDatabase();
        this.formDataKey = EventUrls.buildExhibitorLogoUrl(entity.getId(), portalId, entity.getFormDataLastModifiedTime());
        String logoResource = entity.getLogoResource();
        String url;
        // logoUrl is never null: a null or empty logo resource, or a null result from the URL
        // builder, each gives an empty string.
        if (logoResource != null) {
            if (logoResource.length() <= 0) {
                logoResource = null;
            }
            if (logoResource != null) {
                url = EventUrls.buildPreviewImageUrl(logoResource, entity.getId(), portalId, AppPreferenceStore.getSessionId());
                if (url == null) {
                    url = "";
                }
            } else {
                url = "";
            }
        } else {
            url = "";
        }
        this.logoUrl = url;
        ArrayList extensions = OnAirCache.activeExhibitorIds;
        String label;
        if (extensions.contains(entity.getId())) {
            String exhibitorId = AppPreferenceStore.getExhibitorId();
            // The booth label is chosen only for an active exhibitor whose id equals a non-empty
            // stored exhibitor id. Every other case gets the profile label.
            label = exhibitorId != null && exhibitorId.length() != 0 && Intrinsics.areEqual(AppPreferenceStore.getExhibitorId(), entity.getId())
                    ? context.getString(com.zoho.backstage.R.string.booth_viewing) : RoleUtils.getMessage("lbl.member.view.profile");
        } else {
            label = RoleUtils.getMessage("lbl.member.view.profile");
        }
        this.profileLabel = label;
        this.labelCopy = this.profileLabel;
        // This runs a database lookup during construction. A null result means there is no
        // interest record and selects the wishlist icon below.
        this.interestedExhibitor = DatabaseProvider.getDatabase().interestedExhibitorDao().getByExhibitor(entity.getId());
        // 0 and 4 are View.VISIBLE and View.INVISIBLE, so the view stays in the layout and keeps
        // its space for inactive exhibitors.
        this.visibility = extensions.contains(entity.getId()) ? 0 : 4;
        this.icon = context.getDrawable(this.interestedExhibitor == null ? com.zoho.backstage.R.drawable.ic_wishlist
                : com.zoho.backstage.R.drawable.ic_bookmarked);
    }
}
