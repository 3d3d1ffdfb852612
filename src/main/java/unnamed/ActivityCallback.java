package unnamed;

import com.zoho.backstage.activity.EventActivity;
import com.zoho.backstage.room.entities.userDeails.UserDetailsEntity;

import io.reactivex.functions.Action;

/**
 * What runs once a screen's request completes; caseId picks the branch and fixes the runtime type
 * of owner. Cases 0 and 1 follow the event screen's registration check (EventActivityTask 13 and
 * 17), which has stored the user's details for the event: they run on the check's thread, so the
 * views are touched on the UI thread.
 */
public final class ActivityCallback implements Action {
    public final Object owner;
    public final int caseId;

    public ActivityCallback(Object owner, int caseId) {
        this.owner = owner;
        this.caseId = caseId;
    }

    @Override
    public final void run() {
        EventActivity activity = (EventActivity) this.owner;
        switch (this.caseId) {
            case 0:
                // The drawer shows the checked user; whether leads are shown is asked again.
                activity.runOnUiThread(() -> {
                    activity.getBinding().navDrawer.invalidateAll();
                    activity.updateLeadVisibility();
                });
                return;
            default:
                // The scan button follows the checked details: only a licensed exhibitor keeps it.
                UserDetailsEntity entity = DatabaseProvider.getDatabase().userDetailsDao().getUserDetailsById(activity.getEventId().concat(activity.getPortalId()));
                boolean licensed = entity != null && entity.isLicensedExhibitor();
                activity.runOnUiThread(() -> {
                    if (licensed) {
                        ViewConstraintUtils.show(activity.getBinding().scanIv);
                    } else {
                        ViewConstraintUtils.hide(activity.getBinding().scanIv);
                    }
                });
        }
    }
}
