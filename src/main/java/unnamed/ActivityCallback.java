package unnamed;

import com.google.android.material.snackbar.Snackbar;
import com.zoho.backstage.R;
import com.zoho.backstage.activity.EventActivity;
import com.zoho.backstage.activity.SessionJoinActivity;
import com.zoho.backstage.model.network.ActiveRunResponse;
import com.zoho.backstage.room.entities.userDeails.UserDetailsEntity;

import io.reactivex.functions.Action;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * What runs once a screen's request completes; caseId picks the branch and fixes the runtime type
 * of owner. Cases 0 and 1 follow the event screen's registration check (EventActivityTask 13 and
 * 17), which has stored the user's details for the event: they run on the check's thread, so the
 * views are touched on the UI thread. Case 16 takes an error instead (invoke): the session room's
 * camera permission was refused (SessionJoinActivityTask 22); case 5 a network table's active run
 * (SessionJoinActivityTask 1).
 */
public final class ActivityCallback implements Action, Function1 {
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

    /**
     * Case 16: the room's bar says the camera permission is disabled; its "Allow" opens the app's
     * page in the system settings, as the event screen's camera bar does (DialogAction 5 when the
     * system no longer asks, 6 when it was refused this time).
     */
    @Override
    public final Object invoke(Object error) {
        SessionJoinActivity activity = (SessionJoinActivity) this.owner;
        if (this.caseId == 5) {
            // Case 5: the table's active run (SessionJoinActivityTask 1), as the unified room's
            // UnifiedSessionJoinHandler 5 takes it: the joined table on another run is joined
            // again; before the meeting is set up the room says it reconnects and joins again.
            ActiveRunResponse response = (ActiveRunResponse) error;
            if (Intrinsics.areEqual(response.getNetworkTableId(), AppPreferenceStore.getNetworkTableId()) && !Intrinsics.areEqual(response.getRoomRunId(), AppPreferenceStore.getRoomId())) {
                activity.reloadSession();
            } else if (!MeetingManager.isInitialized) {
                Snackbar.make(activity.getBinding().activitySessionJoinNavigationView, R.string.reconnecting, -1).show();
                activity.reloadSession();
            }
            return Unit.INSTANCE;
        }
        DialogAction action = error instanceof PermissionException ? new DialogAction(5) : new DialogAction(6);
        Snackbar bar = Snackbar.make(activity.getBinding().getRoot(), R.string.permission_camera_disabled, 0);
        bar.setAction(RoleUtils.getMessage("lbl.allow"), action);
        bar.show();
        return Unit.INSTANCE;
    }
}
