/*
 * Refreshes a UnifiedSessionJoinActivity's session-join views from a Runnable. For action 0 it
 * fills the local user's card. The role text comes from RoleUtils.getRoleName for the activity's
 * sessionDetails profile, its background tint from RoleUtils.getRoleColor, and the avatar and name
 * from the activity's profile meta DAO. For any other action it shows or hides the member list and
 * broadcast status depending on isModAttendee. Action 0 requires sessionDetails to be set before
 * run is called.
 */
package unnamed;

import android.content.Context;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zoho.backstage.R;
import com.zoho.backstage.activity.UnifiedSessionJoinActivity;
import com.zoho.backstage.model.onAir.ProfileMetas;
import com.zoho.backstage.room.entities.onair.JoinSessionDetailsResponse;
import com.zoho.backstage.view.ZTextView;

import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

/**
 * Updates the session-join screen, by action: 0 fills the local user's session card,
 * and any other value switches the member list.
 */
public final class SessionJoinUpdater3 implements Runnable {
    public final int action;
    /**
     * Drives both branches. When false, action 0 adds a muted-mic icon and other actions hide the
     * member list. When true, other actions hide the broadcast status and show the list.
     */
    public final boolean isModAttendee;
    public final UnifiedSessionJoinActivity activity;

    /**
     * Argument order differs from field order: activity, flag, then action.
     */
    public SessionJoinUpdater3(UnifiedSessionJoinActivity unifiedSessionJoinActivity, boolean z, int action) {
        this.action = action;
        this.activity = unifiedSessionJoinActivity;
        this.isModAttendee = z;
    }

    @Override
    public final void run() {
        int action = this.action;
        UnifiedSessionJoinActivity unifiedSessionJoinActivity = this.activity;
        boolean z = this.isModAttendee;
        switch (action) {
            case 0:
                int i2 = UnifiedSessionJoinActivity.DEFAULT_FLAG;
                Context baseContext = unifiedSessionJoinActivity.getBaseContext();
                Intrinsics.checkNotNullExpressionValue(baseContext, "getBaseContext(...)");
                JoinSessionDetailsResponse joinSessionDetailsResponse = unifiedSessionJoinActivity.sessionDetails;
                // Throws if sessionDetails has not been set. The same profile id is used for both
                // the role name and the profile meta lookup.
                Intrinsics.checkNotNull(joinSessionDetailsResponse);
                // The role string is built with the base context, but the colour lookup uses the
                // activity. Both must resolve strings in the same locale for getRoleColor to find
                // a match.
                String roleName = RoleUtils.getRoleName(baseContext, joinSessionDetailsResponse.getProfile(), unifiedSessionJoinActivity.getEventId());
                Set set = AppPreferenceStore.trustedDomains;
                // In one-to-one meetings the role chip is hidden, though its text and tint are
                // still set below.
                if (Intrinsics.areEqual(AppPreferenceStore.getModuleType(), "ONE-ONE_MEETING")) {
                    ZTextView itemSessionCardRoleTv = unifiedSessionJoinActivity.getBinding().activitySessionJoinActiveCard.itemSessionCardRoleTv;
                    Intrinsics.checkNotNullExpressionValue(itemSessionCardRoleTv, "itemSessionCardRoleTv");
                    ViewConstraintUtils.hide(itemSessionCardRoleTv);
                } else {
                    ZTextView itemSessionCardRoleTv2 = unifiedSessionJoinActivity.getBinding().activitySessionJoinActiveCard.itemSessionCardRoleTv;
                    Intrinsics.checkNotNullExpressionValue(itemSessionCardRoleTv2, "itemSessionCardRoleTv");
                    ViewConstraintUtils.show(itemSessionCardRoleTv2);
                }
                ZTextView itemSessionCardRoleTv3 = unifiedSessionJoinActivity.getBinding().activitySessionJoinActiveCard.itemSessionCardRoleTv;
                Intrinsics.checkNotNullExpressionValue(itemSessionCardRoleTv3, "itemSessionCardRoleTv");
                ViewUtilsKt2.tintBackground(RoleUtils.getRoleColor(unifiedSessionJoinActivity, roleName), itemSessionCardRoleTv3);
                ProfileMetaDao profileMetaDao = unifiedSessionJoinActivity.database.profileMetaDao();
                JoinSessionDetailsResponse joinSessionDetailsResponse2 = unifiedSessionJoinActivity.sessionDetails;
                Intrinsics.checkNotNull(joinSessionDetailsResponse2);
                // profileMetasJ may be null. The avatar then receives null, and the name line
                // starts with the text "null".
                ProfileMetas profileMetasJ = profileMetaDao.getProfileMeta(joinSessionDetailsResponse2.getProfile());
                unifiedSessionJoinActivity.getBinding().activitySessionJoinActiveCard.itemSessionCardAv.setProfileMeta(profileMetasJ);
                // The name line is the profile name, a space, then the localised "you" string.
                StringBuilder sb = new StringBuilder();
                sb.append(profileMetasJ != null ? profileMetasJ.getName() : null);
                sb.append(" ");
                sb.append(unifiedSessionJoinActivity.getString(R.string.you));
                unifiedSessionJoinActivity.getBinding().activitySessionJoinActiveCard.itemSessionCardNameTv.setText(sb.toString());
                unifiedSessionJoinActivity.getBinding().activitySessionJoinActiveCard.itemSessionCardRoleTv.setText(roleName);
                // Without the flag, the name gets a muted-mic icon at its start and the role tint
                // is applied once more.
                if (!z) {
                    unifiedSessionJoinActivity.getBinding().activitySessionJoinActiveCard.itemSessionCardNameTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_mic_mute_filled, 0, 0, 0);
                    ZTextView itemSessionCardRoleTv4 = unifiedSessionJoinActivity.getBinding().activitySessionJoinActiveCard.itemSessionCardRoleTv;
                    Intrinsics.checkNotNullExpressionValue(itemSessionCardRoleTv4, "itemSessionCardRoleTv");
                    ViewUtilsKt2.tintBackground(RoleUtils.getRoleColor(unifiedSessionJoinActivity, roleName), itemSessionCardRoleTv4);
                }
                return;
            default:
                int i3 = UnifiedSessionJoinActivity.DEFAULT_FLAG;
                // Without the flag, the member list is hidden and UnifiedSessionJoinActivityTask
                // with action 1 is queued via runOnUiThread. runOnUiThread runs it immediately
                // when already on the main thread.
                if (!z) {
                    RecyclerView activitySessionJoinRv = unifiedSessionJoinActivity.getBinding().activitySessionJoinRv;
                    Intrinsics.checkNotNullExpressionValue(activitySessionJoinRv, "activitySessionJoinRv");
                    ViewConstraintUtils.hide(activitySessionJoinRv);
                    /* Not in the build yet: MemberListAdapter
                    MemberListAdapter memberListAdapter = unifiedSessionJoinActivity.remoteMembersAdapter;
                    if (memberListAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("remoteMembersAdapter");
                        throw null;
                    }
                    memberListAdapter.cards.clear();
                    */
                    unifiedSessionJoinActivity.runOnUiThread(new UnifiedSessionJoinActivityTask(unifiedSessionJoinActivity, 1));
                    return;
                }
                // With the flag, the broadcast status block is hidden and the member list is shown
                // in its place.
                ConstraintLayout activitySessionJoinBroadcastStatusCl = unifiedSessionJoinActivity.getBinding().activitySessionJoinBroadcastStatusCl;
                Intrinsics.checkNotNullExpressionValue(activitySessionJoinBroadcastStatusCl, "activitySessionJoinBroadcastStatusCl");
                ViewConstraintUtils.hide(activitySessionJoinBroadcastStatusCl);
                RecyclerView activitySessionJoinRv2 = unifiedSessionJoinActivity.getBinding().activitySessionJoinRv;
                Intrinsics.checkNotNullExpressionValue(activitySessionJoinRv2, "activitySessionJoinRv");
                ViewConstraintUtils.show(activitySessionJoinRv2);
                return;
        }
    }
}
