package unnamed;

import android.app.Activity;
import android.content.Context;

import com.zoho.backstage.R;
import com.zoho.backstage.activity.SessionJoinActivity;
import com.zoho.backstage.model.onAir.ProfileMetas;
import com.zoho.backstage.room.entities.onair.JoinSessionDetailsResponse;
import com.zoho.backstage.view.ZTextView;

import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

/**
 * Runs one of five actions chosen by kind. Target is cast to the type that kind expects, so a
 * mismatched kind and target pair throws ClassCastException when run.
 */
public final class DispatchRunnable3 implements Runnable {
    public final int kind;
    public final Object target;
    public final boolean flag;

    public DispatchRunnable3(Object obj, boolean z, int i) {
        this.kind = i;
        this.target = obj;
        this.flag = z;
    }

    /**
     * Takes the same values as the other constructor with the flag and target arguments swapped.
     */
    public DispatchRunnable3(boolean z, Object obj, int i) {
        this.kind = i;
        this.flag = z;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        String str = null;
        switch (i) {
            case 0:
                AvailabilityFragment fragment = (AvailabilityFragment) this.target;
                boolean z = this.flag;
                // A true flag restores full opacity. A false flag shows the slot-exists message
                // and dims the root to half opacity.
                if (z) {
                    fragment.getBinding().footerView.setAlpha(1.0f);
                    return;
                }
                AppUtilsKt.showToast(RoleUtils.getMessage("msg.error.slot.already.exists"));
                fragment.getBinding().footerView.setAlpha(0.5f);
                return;
            /* Not in the build yet: the camera control and state holder classes these cases work on.
            case 1:
                CameraFeatureControl control = (CameraFeatureControl) this.target;
                boolean z2 = this.flag;
                // Acts only when the active state really changes, so posting the same flag twice
                // does nothing the second time.
                if (control.active != z2) {
                    control.active = z2;
                    if (z2) {
                        // A request held back while inactive is replayed once on activation, and
                        // the pending mark is cleared so it is not sent again.
                        if (control.pendingRequest) {
                            CameraRequestProcessor processor = control.requestProcessor;
                            processor.getClass();
                            FutureChain.from(DatabaseBuilders.build(new DispatchingCallback(10, processor))).addListener(new RunnableDispatcher(9, control), control.executor);
                            control.pendingRequest = false;
                            return;
                        }
                        return;
                    }
                    // On deactivation any outstanding completer is failed and then dropped, so it
                    // can never be failed a second time.
                    CameraException cameraException = new CameraException("The camera control has became inactive.");
                    TorchCallback torchCallback = control.completer;
                    if (torchCallback != null) {
                        torchCallback.fail(cameraException);
                        control.completer = null;
                        return;
                    }
                    return;
                }
                return;
            case 2:
                CameraStateHolder stateHolder = (CameraStateHolder) this.target;
                // The assignment stores the flag even when returning early. update(false) runs
                // only when the holder is now available and its state is 4.
                if (!(stateHolder.available = this.flag) || stateHolder.state != 4) {
                    return;
                }
                stateHolder.update(false);
                return;
            */
            /* Not in the build yet: the analytics screen tracking (case 3: no creator in the tree, and Analytics has no trackActivity).
            case 3:
                Activity activity = (Activity) this.target;
                boolean z3 = this.flag;
                if (z3) {
                    Analytics.trackActivity(activity);
                    return;
                }
                return;
            */
            // Handles every kind other than 0 to 3.
            default:
                SessionJoinActivity sessionActivity = (SessionJoinActivity) this.target;
                boolean z4 = this.flag;
                int i4 = SessionJoinActivity.DEFAULT_STATE;
                Context baseContext = sessionActivity.getBaseContext();
                Intrinsics.checkNotNullExpressionValue(baseContext, "getBaseContext(...)");
                JoinSessionDetailsResponse joinSessionDetailsResponse = sessionActivity.sessionDetails;
                Intrinsics.checkNotNull(joinSessionDetailsResponse);
                String roleName = RoleUtils.getRoleName(baseContext, joinSessionDetailsResponse.getProfile(), sessionActivity.getEventId());
                Set keys = AppPreferences.keys;
                // In the one-on-one meeting module the role label is hidden, but its tint and text
                // are still set below.
                if (Intrinsics.areEqual(AppPreferences.getModuleType(), "ONE-ONE_MEETING")) {
                    ZTextView zTextView = sessionActivity.getBinding().activitySessionJoinActiveCard.itemSessionCardRoleTv;
                    Intrinsics.checkNotNullExpressionValue(zTextView, "itemSessionCardRoleTv");
                    ViewConstraintUtils.hide(zTextView);
                }
                ZTextView zTextView2 = sessionActivity.getBinding().activitySessionJoinActiveCard.itemSessionCardRoleTv;
                Intrinsics.checkNotNullExpressionValue(zTextView2, "itemSessionCardRoleTv");
                ViewUtilsKt2.tintBackground(RoleUtils.getRoleColor(sessionActivity, roleName), zTextView2);
                ProfileMetaDao profileMetaDao = sessionActivity.database.profileMetaDao();
                JoinSessionDetailsResponse joinSessionDetailsResponse2 = sessionActivity.sessionDetails;
                Intrinsics.checkNotNull(joinSessionDetailsResponse2);
                ProfileMetas profileMeta = profileMetaDao.getProfileMeta(joinSessionDetailsResponse2.getProfile());
                sessionActivity.getBinding().activitySessionJoinActiveCard.itemSessionCardAv.setProfileMeta(profileMeta);
                ZTextView zTextView3 = sessionActivity.getBinding().activitySessionJoinActiveCard.itemSessionCardNameTv;
                // With no stored profile meta, the name text is set to null.
                if (profileMeta != null) {
                    str = profileMeta.getName();
                }
                zTextView3.setText(str);
                sessionActivity.getBinding().activitySessionJoinActiveCard.itemSessionCardRoleTv.setText(roleName);
                // A false flag puts the muted-mic icon to the left of the name and applies the
                // role tint again.
                if (!z4) {
                    sessionActivity.getBinding().activitySessionJoinActiveCard.itemSessionCardNameTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_mic_mute_filled, 0, 0, 0);
                    ZTextView zTextView4 = sessionActivity.getBinding().activitySessionJoinActiveCard.itemSessionCardRoleTv;
                    Intrinsics.checkNotNullExpressionValue(zTextView4, "itemSessionCardRoleTv");
                    ViewUtilsKt2.tintBackground(RoleUtils.getRoleColor(sessionActivity, roleName), zTextView4);
                }
                return;
        }
    }
}
