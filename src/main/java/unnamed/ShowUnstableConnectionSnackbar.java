/*
 * A coroutine body that shows an unstable-connection snackbar naming a remote member on the
 * session join screen. It converts the member, finds the registered activity, looks up the member
 * row by numeric and then by string id, and loads the profile name. The snackbar appears only when
 * every one of these steps yields a value. invoke builds a fresh copy of the task and runs it to
 * completion without suspending.
 */
package unnamed;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.zoho.backstage.R;
import com.zoho.backstage.activity.UnifiedSessionJoinActivity;
import com.zoho.backstage.model.onAir.OnAirRoomMemberEntity;
import com.zoho.backstage.model.onAir.ProfileMetas;
import com.zoho.backstage.room.BackstageDatabase;
import kotlin.Lazy;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;

public final class ShowUnstableConnectionSnackbar extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean $isPermanent;
    public final MappedItem $mediaServerInfo;
    public final RemoteMember $remoteMember;

    public ShowUnstableConnectionSnackbar(RemoteMember remoteMember, MappedItem mediaServerInfo,
            boolean isPermanent, Continuation continuation) {
        // Arity 2 matches Function2, whose arguments are a coroutine scope and the completion
        // continuation.
        super(2, continuation);
        $remoteMember = remoteMember;
        $mediaServerInfo = mediaServerInfo;
        $isPermanent = isPermanent;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Copies the captured member, server info and flag into a new instance bound to the given
        // continuation, so each run has its own state.
        return new ShowUnstableConnectionSnackbar($remoteMember, $mediaServerInfo, $isPermanent, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope2 = (CoroutineScope) scope;
        Continuation completion = (Continuation) continuation;
        ShowUnstableConnectionSnackbar task = (ShowUnstableConnectionSnackbar) create(coroutineScope2, completion);
        Unit unit = Unit.INSTANCE;
        // The result of invokeSuspend is discarded and Unit is returned. The body has no
        // suspension points, so it runs fully here.
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the failure if the incoming result is one.
        ResultKt.throwOnFailure(value);
        RemoteMemberEntry memberEntry = RemoteMember.asRemoteMember($remoteMember);
        if (memberEntry != null) {
            // With no registered activity there is no screen to show the message on, so nothing
            // happens.
            SessionJoinListener listener = ActivityHolder.activityRef;
            if (listener != null) {
                MemberInfo remoteMember = memberEntry.member;
                // The registered listener must be a UnifiedSessionJoinActivity; any other type
                // makes this cast throw.
                UnifiedSessionJoinActivity unifiedSessionJoinActivity = (UnifiedSessionJoinActivity) listener;
                Intrinsics.checkNotNullParameter(remoteMember, "remoteMember");
                BackstageDatabase backstageDatabase = unifiedSessionJoinActivity.database;
                OnAirRoomMemberDao memberDao = backstageDatabase.onAirRoomMemberDao();
                long memberId = remoteMember.memberId;
                OnAirRoomMemberEntity memberEntity = memberDao.findByMemberId(memberId);
                if (memberEntity == null) {
                    // fall back to the string form of the member id
                    memberEntity = backstageDatabase.onAirRoomMemberDao().findByMemberIdString(String.valueOf(memberId));
                }
                // When neither lookup finds a member row, the coroutine ends without a snackbar.
                if (memberEntity == null) {
                    return Unit.INSTANCE;
                }
                Lazy lazyDatabase = BackstageDatabase.lazyDatabase;
                ProfileMetas profileMetas = DatabaseProvider.getDatabase().profileMetaDao().getProfileMeta(memberEntity.getProfile());
                if (profileMetas != null) {
                    String name = profileMetas.getName();
                    // A null or empty name also skips the snackbar.
                    if (name != null && name.length() > 0) {
                        BottomNavigationView bottomNavigationView = unifiedSessionJoinActivity.getBinding().activitySessionJoinBnv;
                        Intrinsics.checkNotNullExpressionValue(bottomNavigationView, "activitySessionJoinBnv");
                        String message = unifiedSessionJoinActivity.getString(R.string.unstable_connection_video_may_not_be_visible, profileMetas.getName());
                        String closeLabel = unifiedSessionJoinActivity.getString(R.string.close);
                        Intrinsics.checkNotNullExpressionValue(closeLabel, "getString(...)");
                        Lazy lazyInstance = AppUtilsKt.lazyInstance;
                        Snackbar snackbar = Snackbar.make(bottomNavigationView, String.valueOf(message), 0);
                        // The close label becomes the snackbar's action, with a listener that is
                        // given this snackbar.
                        snackbar.setAction(closeLabel, new DismissClickListener(2, snackbar));
                        snackbar.show();
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
