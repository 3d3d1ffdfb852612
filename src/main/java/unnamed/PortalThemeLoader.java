/*
 * Callable whose kind field decides what call() builds. Kind 0 returns a FlowProvider around the
 * repository. Any other kind assembles an Rx Single that loads portal data. When both the event id
 * and the portal id are non-empty, it writes placeholder portal and event rows, picks a portal
 * source from the offline flags, and zips it with the state flow. Otherwise it reads a stored
 * theme blob for the portal and zips that with the state flow. The database writes and the theme
 * query run synchronously inside call(), on the calling thread, before anyone subscribes.
 */
package unnamed;

import android.database.Cursor;

import com.zoho.backstage.room.BackstageDatabase;
import com.zoho.backstage.room.entities.eventDetails.event.EventEntity;
import com.zoho.backstage.room.entities.eventDetails.portal.PortalEntity;
import com.zoho.backstage.room.entities.loginSession.SessionIdEntity;
import com.zoho.backstage.room.entities.userDeails.UserDetailsEntity;

import java.util.concurrent.Callable;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import androidx.room.util.DBUtil;
import io.reactivex.Single;
import retrofit2.Response;
import okhttp3.ResponseBody;

public final class PortalThemeLoader implements Callable {
    public final int kind;
    public final PortalDataRepository repository;

    public PortalThemeLoader(PortalDataRepository buildInfo, int i) {
        this.kind = i;
        this.repository = buildInfo;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws PortalLoadException {
        // Only 0 is matched explicitly. Every other value takes the loading path.
        switch (this.kind) {
            case 0:
                return new FlowProvider(0, new ObjectWrapper(15, this.repository));
            default:
                PortalDataRepository buildInfo = this.repository;
                String eventId = buildInfo.sessionInfo.getEventId();
                String portalId;
                Single result;
                // Both ids must be non-null and non-empty for the portal path. If either is
                // missing, the theme-cache branch runs.
                if (eventId != null && eventId.length() != 0 && (portalId = buildInfo.sessionInfo.getPortalId()) != null && portalId.length() != 0) {
                    String eventId2 = buildInfo.sessionInfo.getEventId();
                    String portalId2 = buildInfo.sessionInfo.getPortalId();
                    BackstageDatabase database = DatabaseProvider.getDatabase();
                    PortalDao_Impl portalDao = database.portalDao();
                    Intrinsics.checkNotNull(portalId2);
                    // Inserts minimal portal and event rows, with empty strings for the other
                    // event columns, so that later lookups keyed by these ids find rows.
                    portalDao.insert(new PortalEntity(portalId2));
                    EventDao eventDao = database.eventDao();
                    Intrinsics.checkNotNull(eventId2);
                    eventDao.insert(new EventEntity(eventId2, "", "", "", portalId2));
                    EventActivity2 eventActivity2 = buildInfo.activity;
                    boolean isOfflinePortal = FeatureFlags.isOfflinePortal(portalId2);
                    Single portalSingle;
                    // In offline mode, a portal not flagged as offline needs a stored session.
                    // checkNotNull throws if none exists, and that failure escapes call() as an
                    // exception rather than as an error Single.
                    if (FeatureFlags.isOfflineMode() && !isOfflinePortal) {
                        Intrinsics.checkNotNull(DatabaseProvider.getDatabase().sessionDao().getSessionByPortal(portalId2));
                        portalSingle = buildInfo.createPortalFlow(eventActivity2, eventId2, portalId2);
                    } else if (isOfflinePortal) {
                        SessionIdEntity activeSession = DatabaseProvider.getDatabase().sessionIdDao().getLatestSession();
                        String portalId3 = activeSession.getPortalId();
                        activeSession.getSessionId();
                        if (!AppUtilsKt.isNetworkConnected(eventActivity2)) {
                            portalSingle = Single.error(new PortalLoadException());
                        } else {
                            Single<Response<ResponseBody>> sessionSwitch = AppConfig.portalApi().switchSiteUserSession(portalId2, portalId3, AccountUtil.getSessionId());
                            ObjectWrapper onSwitched = new ObjectWrapper(13, new PortalLoadResult(buildInfo, portalId2, eventId2, 3));
                            portalSingle = new ChainedSingle(sessionSwitch, onSwitched, 0);
                        }
                    } else {
                        // In the remaining case, the concatenated eventId+portalId key is
                        // validated and the portal source is a constant empty list.
                        String userKey = eventId2.concat(portalId2);
                        UserDetailsEntity.Companion.validateKey(userKey);
                        portalSingle = new ConstantSource(4, EmptyList.INSTANCE);
                    }
                    // A pending refresh is kept only while the stored status for eventId+portalId
                    // equals 5. A missing status counts as 0, so it clears the flag, and a status
                    // of 3 clears it too.
                    if (buildInfo.refreshNeeded) {
                        Integer statusByKey = database.getStatusDao().getStatusByKey(buildInfo.sessionInfo.getEventId() + buildInfo.sessionInfo.getPortalId());
                        if ((statusByKey != null ? statusByKey.intValue() : 0) != 5) {
                            buildInfo.refreshNeeded = false;
                        }
                    }
                    // Without a pending refresh and without a network connection, the error Single
                    // is returned as is, skipping the scheduler and mapping steps below.
                    if (!buildInfo.refreshNeeded && !AppUtilsKt.isNetworkConnected(null)) {
                        return Single.error(new PortalLoadException());
                    }
                    System.currentTimeMillis();
                    // Combines the state flow, a constant empty string and the chosen portal
                    // source. The combiner sees all three values only after each one emits.
                    result = Single.zip(buildInfo.createStateFlow(), RxUtils.just(""), portalSingle, new MultiRoleHandler(22, new AttendeeMerger(buildInfo)));
                } else {
                    ChainedSingle stateSingle = buildInfo.createStateFlow();
                    ThemeProtoDao themeDao = ((BackstageDatabase) buildInfo.databaseLazy.getValue()).themeProtoDao();
                    String portalId4 = buildInfo.sessionInfo.getPortalId();
                    Intrinsics.checkNotNullExpressionValue(portalId4, "getPortalId(...)");
                    // A one-parameter query. The portal id is bound to slot 1 below.
                    RoomQuery query = RoomQuery.acquire(1, "SELECT themeProto from ThemeProto where portalId = ?");
                    query.bindString(1, portalId4);
                    DatabaseHandle themeDatabase = themeDao.database;
                    themeDatabase.assertNotSuspendingTransaction();
                    Cursor cursor = DBUtil.query(themeDatabase, query, false);
                    byte[] blob;
                    try {
                        // No row, or a NULL column, leaves blob null.
                        if (cursor.moveToFirst() && !cursor.isNull(0)) {
                            blob = cursor.getBlob(0);
                        } else {
                            blob = null;
                        }
                    } finally {
                        // The cursor and the query are released whether the read succeeds or
                        // throws.
                        cursor.close();
                        query.release();
                    }
                    // With no cached theme, call() throws instead of returning a Single.
                    if (blob == null) {
                        throw new PortalLoadException();
                    }
                    ValueSingle themeSingle = RxUtils.just(blob);
                    TaggedDelegate zipper = new TaggedDelegate(14, new FunctionAdapter(23, new ResponseMapper(buildInfo)));
                    AsyncSource[] sources = {stateSingle, themeSingle};
                    // Zips the state flow with the already loaded blob through the ResponseMapper
                    // adapter.
                    result = new ZippedSingle(sources, 4, zipper);
                }
                // Both loading branches pass through the same schedulers and the ResultHandler
                // mapping.
                ScheduledSingle scheduled = RxUtils.applySchedulers(result);
                return new MappedSingle(scheduled, new ObjectWrapper(16, new ResultHandler(16)), 0);
        }
    }
}
