package unnamed;

import android.util.Log;

import com.zoho.backstage.room.BackstageDatabase;
import com.zoho.backstage.model.EventData;
import com.zoho.backstage.room.entities.loginSession.SessionIdEntity;
import com.zoho.backstage.room.entities.notifications.NotificationRegistererEntity;

import io.reactivex.Single;

import kotlin.Triple;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine body that MyFirebaseMessagingService launches when the push token changes. Each
 * portal that registered this device for pushes (a NotificationRegisterer row) is sent the new
 * token with its sign-in session, and its row then keeps the new token. A portal without a
 * session or without an API is skipped; a failed request is logged and its row keeps the old
 * token, so the next token change tries again. The portal of the latest sign-in session, when
 * not registered yet, registers the device (its session, the token and the installation id,
 * ApiRequestAction 5) and stores its row (ActionFunction 4).
 */
public final class TokenRegistration implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final String token;

    /**
     * completion is the continuation slot every coroutine body takes; it is not used.
     */
    public TokenRegistration(String token, Continuation<? super Unit> completion) {
        this.token = token;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        BackstageDatabase database = DatabaseProvider.getDatabase();
        NotificationRegistererDao registererDao = database.notificationRegistererDao();
        for (NotificationRegistererEntity registerer : registererDao.getAll()) {
            String portalId = registerer.getPortalId();
            if (token.equals(registerer.getDeviceInstanceId())) {
                continue;
            }
            String sessionId = database.sessionIdDao().getSessionId(portalId);
            PortalApiService api = AppConfig.portalApi(portalId);
            if (sessionId == null || api == null) {
                continue;
            }
            try {
                api.updateDeviceToken(portalId, token, sessionId).blockingAwait();
                registererDao.upsert(new NotificationRegistererEntity(portalId, token));
                Analytics.logEvent("PUSH NOTIFICATION", "DEVICE TOKEN UPDATED", null);
            } catch (RuntimeException error) {
                Log.w("TokenRegistration", "Device token update failed for portal " + portalId, error);
            }
        }
        SessionIdEntity latest = database.sessionIdDao().getLatestSession();
        if (latest != null && registererDao.getToken(latest.getPortalId()) == null) {
            String tld = EventData.getInstance().getTld();
            Triple tokens = new Triple(latest.getSessionId(), token, AppPreferenceStore.getInstallationId(tld == null ? "com" : tld));
            try {
                Single registration = (Single) new ApiRequestAction(latest.getPortalId(), latest.getEventId(), 5).invoke(tokens);
                registration.map(new ActionFunction(latest.getPortalId(), 4)::invoke).blockingGet();
            } catch (RuntimeException error) {
                Log.w("TokenRegistration", "Push registration failed for portal " + latest.getPortalId(), error);
            }
        }
        return Unit.INSTANCE;
    }
}
