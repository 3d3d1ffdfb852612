/*
 * Handles clicks for a booth exhibitor item, with one instance per action code fixed at
 * construction. Code 0 toggles the exhibitor's interest through OnAirApiCalls. Code 1 starts
 * ticket OTP validation only while the share button shows the share-contact label. Any other code
 * closes the registered activity, opens the exhibitor's page in the event screen and refreshes the
 * booth fragment. All branches read the shared owner field, which the constructor does not set, so
 * it has to be assigned before the first click.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.zoho.backstage.activity.EventActivity;
import com.zoho.backstage.model.onAir.expo.InterestedExhibitor;
import kotlin.jvm.internal.Intrinsics;

public final class ExhibitorClickListener implements View.OnClickListener {
    /**
     * The item the click acts on. Every branch reads it, so a null value throws
     * NullPointerException on click.
     */
    public BoothExhibitorItem owner;
    public final int action;

    public ExhibitorClickListener(int i) {
        this.action = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                BoothExhibitorItem boothExhibitorItem = this.owner;
                String str = boothExhibitorItem.eventId;
                String str2 = boothExhibitorItem.portalId;
                Intrinsics.checkNotNullParameter(view, "view");
                InterestedExhibitor interestedExhibitor = boothExhibitorItem.pendingInterest;
                // With no interest record yet, the exhibitor is added. Otherwise its interest is
                // removed; the service's path ({exhibitorId}) and the local clear take the exhibitor's id.
                if (interestedExhibitor == null) {
                    OnAirApiCalls.addInterestedExhibitor(str2, str, boothExhibitorItem.exhibitor.getId());
                    return;
                } else {
                    OnAirApiCalls.removeInterestedExhibitor(str2, str, interestedExhibitor.getExhibitor());
                    return;
                }
            case 1:
                BoothExhibitorItem boothExhibitorItem2 = this.owner;
                boothExhibitorItem2.getClass();
                Intrinsics.checkNotNullParameter(view, "view");
                // The text is compared with the label's current localized message. A button
                // showing any other text makes the click do nothing.
                if (Intrinsics.areEqual(boothExhibitorItem2.shareButtonText, RoleUtils.getMessage("lbl.share.your.contact"))) {
                    OnAirApiCalls.validateTicketOtp(boothExhibitorItem2.portalId, boothExhibitorItem2.eventId, boothExhibitorItem2.exhibitor.getId());
                    return;
                }
                return;
            default:
                BoothExhibitorItem boothExhibitorItem3 = this.owner;
                boothExhibitorItem3.getClass();
                Intrinsics.checkNotNullParameter(view, "view");
                // The registered activity is finished before the page load and the refresh. Each
                // of the three steps is skipped on its own when its holder is null.
                Activity activity = ActivityRegistry.activity;
                if (activity != null) {
                    activity.finish();
                }
                String id = boothExhibitorItem3.exhibitor.getId();
                Intrinsics.checkNotNullParameter(id, "exhibitorId");
                EventActivity2 eventActivity = ActivityHolder.eventActivity;
                // The event screen opens the exhibitor's page of its site.
                if (eventActivity != null) {
                    ((EventActivity) eventActivity).loadPage(id);
                }
                BaseFragment2 fragment = ActivityRegistry.boothFragment;
                if (fragment != null) {
                    fragment.refresh();
                    return;
                }
                return;
        }
    }
}
