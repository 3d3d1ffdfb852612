/*
 * Builds the display data for one exhibitor's booth tile, computing every value once in the
 * constructor and storing it in final fields. The constructor makes direct DAO calls to load the
 * event, the user profile, any existing exhibitor lead and any pending interest record. It then
 * derives image URLs, a share-button label, a bookmark icon, social-link data and a login flag
 * from those records and from the exhibitor entity. Theme fallbacks come from ColorConstants, and
 * session and exhibitor ids come from AppPreferences.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import com.zoho.backstage.activity.BoothInfoActivity;
import com.zoho.backstage.model.onAir.expo.InterestedExhibitor;
import com.zoho.backstage.model.onAir.expo.SocialHandles;
import com.zoho.backstage.model.theme.Backgrounds;
import com.zoho.backstage.model.theme.DefaultBg;
import com.zoho.backstage.model.theme.Image;
import com.zoho.backstage.model.theme.InnerBanner;
import com.zoho.backstage.room.BackstageDatabase;
import com.zoho.backstage.room.entities.eventDetails.event.EventEntity;
import com.zoho.backstage.room.entities.onair.ExhibitorEntity;
import com.zoho.backstage.room.entities.userDeails.userProfile.UserProfileEntity;

import java.util.Set;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

public final class BoothExhibitorItem extends BaseTile {
    public final ExhibitorEntity exhibitor;
    public final String logoUrl;

    public final String bannerUrl;
    public final String cacheKey;
    public final Drawable bookmarkIcon;
    /**
     * Null when no interested-exhibitor row exists for this exhibitor; the bookmark icon is chosen
     * from this.
     */
    public final InterestedExhibitor pendingInterest;
    public final SocialHandles socialHandles;
    public final boolean hasSocialLinks;
    public final boolean isLoginRequired;

    public final String shareButtonText;


    /**
     * Three states: null when the exhibitor has no description, false when it is empty, true
     * otherwise.
     */
    public final Boolean hasDescription;
    public BoothExhibitorItem( BoothInfoActivity context, ExhibitorEntity  exhibitor ) {
        super(context);
        String str;

        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(exhibitor, "exhibitor");
        this.exhibitor = exhibitor;
        Lazy databaseLazy = BackstageDatabase.lazyDatabase;
        EventEntity event = DatabaseProvider.getDatabase().eventDao().getById(eventId);

        // Combines the exhibitor id, the event's portal and the form-data modification time into
        // one string.
        cacheKey=  EventUrls.buildExhibitorLogoUrl(exhibitor.getId(), event.getPortal() , exhibitor.getFormDataLastModifiedTime());

        String logoResource = exhibitor.getLogoResource();
        // A null or empty logo resource both end with logoUrl as "": an empty value is set to null
        // and falls through to the else branch.
        if (logoResource == null) {
            logoUrl = "";
        }else {
            if( logoResource.length() <=0)  logoResource=null;
            if (logoResource != null) {
                String exhibitorId = exhibitor.getId();
                String portalId = event.getPortal();
                Set preferenceKeys = AppPreferences.keys;

                // The current session id goes into the preview URL, and a null result is turned
                // into "".
                String previewUrl = EventUrls.buildPreviewImageUrl(logoResource, exhibitorId, portalId, AppPreferences.getSessionId());
                logoUrl = previewUrl != null ? previewUrl : "";

            } else {
                 logoUrl = "";
            }

        }



        BackstageDatabase database = DatabaseProvider.getDatabase();
        // The profile is looked up by the concatenation of eventId and portalId.
        UserProfileEntity profile = database.userProfileDao().getUserProfileByUserDetailsId(eventId + portalId);
        // The label becomes the success message only when a lead row exists for this exhibitor and
        // this user's profile id.
        shareButtonText = RoleUtils.getMessage(database.exhibitorLeadDao().find(exhibitor.getId(), profile.getId()) != null ? "msg.success.contact.shared" : "lbl.share.your.contact");
        // Without a banner resource, the theme's inner-banner default image URL is used; if any
        // link in that chain is null, bannerUrl stays null.
        if (exhibitor.getBannerResource() == null) {
            InnerBanner innerBanner = ColorConstants.innerBanner;
            if (innerBanner != null) {
                Backgrounds backgrounds = innerBanner.getBackgrounds();
                if (backgrounds != null) {
                    DefaultBg defaultBg = backgrounds.getDefaultBg();
                    if (defaultBg != null) {
                        Image image = defaultBg.getImage();
                        if (image != null) {
                            str = image.getUrl();
                        } else {
                            str = null;
                        }
                    } else {
                        str = null;
                    }
                } else {
                    str = null;
                }
            } else {
                str = null;
            }
        } else {
            str = EventUrls.buildExpoResourceUrl(exhibitor.getBannerResource(), event);
        }
        bannerUrl = str;
        String description = exhibitor.getDescription();
        // Example: "" gives FALSE, "About us" gives TRUE, and null gives null rather than FALSE.
        hasDescription = description != null ? Boolean.valueOf(description.length() > 0) : null;
        String socialHandles2 = exhibitor.getSocialHandles();
        hasSocialLinks = !(socialHandles2 == null || socialHandles2.length() == 0);
        String socialHandlesJson = exhibitor.getSocialHandles();
        // An empty or missing JSON string yields a SocialHandles of seven empty strings, so
        // socialHandles is never null on that path; otherwise the JSON is parsed with the app's
        // shared converter.
        if(socialHandlesJson==null  || socialHandlesJson.length()==0){

            socialHandles = new SocialHandles("", "", "", "", "", "", "");
        } else {
            socialHandles = AppContextHolder.getJsonConverter().fromJson(exhibitor.getSocialHandles(), SocialHandles.class);
        }

        pendingInterest = DatabaseProvider.getDatabase().interestedExhibitorDao().getByExhibitor(exhibitor.getId());
        // A pending interest shows the bookmarked icon; no interest shows the wishlist icon.
        bookmarkIcon = context.getDrawable(this.pendingInterest == null ? com.zoho.backstage.R.drawable.ic_wishlist : com.zoho.backstage.R.drawable.ic_bookmarked);
        // Login is required only when the exhibitor id is in OnAirCache.speakerLists and differs
        // from the stored exhibitor id. Example: stored "A" and exhibitor "B" in the list gives
        // true, while exhibitor "A" gives false. The early return keeps the final field assigned
        // exactly once.
        if (OnAirCache.speakerLists.contains(exhibitor.getId())) {
            Set preferenceKeys = AppPreferences.keys;
            if (!Intrinsics.areEqual(AppPreferences.getExhibitorId(), exhibitor.getId())) {
                isLoginRequired = true;
                return;
            }
        }
        isLoginRequired = false;

    }
}
