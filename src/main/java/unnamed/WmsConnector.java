/*
 * Manages one socket session, kept in static state and keyed by the anonymous user id. connect
 * rebuilds the session: it copies the open chats' listeners from any existing session, tears that
 * session down with clearSession, then creates a new one. The new session reports to stateHolder
 * and uses a server address built from the domain, subdomain and access token that
 * ActionFunction's sign-in branch stores. Both methods log exceptions under "WMSLibrary" instead
 * of throwing them.
 */
package unnamed;

import com.zoho.backstage.activity.EventActivity;
import com.zoho.backstage.model.EventData;
import com.zoho.backstage.room.BackstageDatabase;

import android.util.Log;

import java.util.HashMap;
import java.util.Hashtable;
import java.util.Set;
import io.reactivex.subjects.BehaviorSubject;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;

public final class WmsConnector {
    public static EventActivity activity;
    /**
     * When true, connect resets it to false and goes on to reconnect.
     */
    public static boolean refreshPending;
    public static final WmsConnector INSTANCE;
    /**
     * Holds the latest connection state; each new session's listener wraps this subject, so
     * subscribers see every session's updates.
     */
    public static final BehaviorSubject stateHolder;
    public static final Lazy messageCallback;
    public static final Lazy statusCallback;
    /**
     * Starts empty and is overwritten with the anonymous user id at the start of each connect.
     */
    public static String sessionId;

    static {
        WmsConnector _default = new WmsConnector();
        INSTANCE = _default;
        stateHolder = BehaviorSubject.create();
        final Lazy lazyMessageCallback = LazyKt.lazy(new CompositeDisposableFactory(19));
        messageCallback = lazyMessageCallback;
        final Lazy lazyStatusCallback = LazyKt.lazy(new CompositeDisposableFactory(20));
        statusCallback = lazyStatusCallback;
        sessionId = "";
    }
    /**
     * Removes the current session, clears the tokens of any entry still stored under the id, and
     * clears the sid, xa and wmsserver system properties; failures are logged, not thrown.
     */
    public static void clearSession(WmsConnector connector) {
        try {
            if(WmsSessions.hasSession(WmsConnector.sessionId)) {
                WmsSessions.removeSession(WmsConnector.sessionId);
            }
            final String sessionId = WmsConnector.sessionId;
            if(sessionId != null) {
                final Hashtable sessions = WmsSessions.sessions;
                if(sessions.containsKey(sessionId)) {
                    ReconnectManager socketConnectionState = (ReconnectManager)sessions.get(sessionId);
                    socketConnectionState.sessionToken = null;
                    socketConnectionState.connectionToken = null;
                    System.clearProperty("sid");
                    System.clearProperty("xa");
                }
            }
            // Cleared so that connect always sets a fresh server address.
            System.clearProperty("wmsserver");
        }
        catch(Exception ex) {
            Log.e("WMSLibrary", Log.getStackTraceString(ex));
        }
    }
    public final void connect() {
        final Boolean enabled = Boolean.TRUE;
        Set keys = AppPreferenceStore.trustedDomains;
        WmsConnector.sessionId = AppPreferenceStore.getAnonUserId();
        boolean pending = WmsConnector.refreshPending;
        BehaviorSubject sink = WmsConnector.stateHolder;
        // A pending refresh is consumed here, so the flag is false again after this reconnect.
        if (pending) {
            WmsConnector.refreshPending = false;
        } else if (!enabled.equals(enabled)) {
            Object state = sink.getValue();
            if (state != null && !state.equals(ChoiceOption.FIRST)) {
                return;
            }
        }
        // The open chats' listeners (WmsSessions.addChatListener) go on to the new connection.
        HashMap chatListeners = WmsSessions.hasSession(WmsConnector.sessionId) ? WmsSessions.getSession(WmsConnector.sessionId).pendingRequests : new HashMap();
        clearSession(this);
        try {
            // When the network is down the old session is still cleared, but no new one is
            // created.
            if(AppUtilsKt.isNetworkConnected(null)) {
                final String sessionId = WmsConnector.sessionId;
                final TaggedDelegate eventChannel = new TaggedDelegate(sink);
                if(sessionId != null) {
                    // The new session's events go through TaggedDelegate into stateHolder, and the
                    // saved chat listeners are merged back in.
                    WmsSessions.getSession(sessionId).listener = eventChannel;
                    WmsSessions.getSession(sessionId).pendingRequests.putAll(chatListeners);
                } else {
                    Hashtable sessions = WmsSessions.sessions;
                }
                /* Not in the build yet: CompanionPrivateSetter and VisibilityGuard (the session's action callback and chat reporter) and WmsSessions.setActionCallback/setChatReporter are in neither the tree nor a served library; the built message handler reads no such callback.
                WmsSessions.setActionCallback(WmsConnector.sessionId, new CompanionPrivateSetter(WmsConnector.activity));
                WmsSessions.setChatReporter(WmsConnector.sessionId, new VisibilityGuard(WmsConnector.activity));
                */
                final EventData instance = EventData.getInstance();
                final String eventId = instance.getEventId();
                final EventData instance2 = EventData.getInstance();
                final String portalId = instance2.getPortalId();
                String site = "com";
                // The visited event's domain suffix is looked up under eventId followed by
                // portalId, so ids "e1" and "p9" look up "e1p9". The suffix falls back to "com"
                // when either id is null or no row exists.
                if(eventId != null && portalId != null) {
                    Lazy lazyValue = BackstageDatabase.lazyDatabase;
                    String site2 = DatabaseProvider.getDatabase().visitedEventDao().getTld(eventId.concat(portalId));
                    if(site2 == null) {
                        site2 = site;
                    }
                    site = site2;
                }
                final String region = ConferenceRole.region;
                Object serverUrl =
                        Intrinsics.areEqual(region, "localzoho") ? "wss://wms.local-dev.example.".concat(site) : Intrinsics.areEqual(region, "csez.zohocorpin") ? "ws://203.0.113.33:8080" : "wss://" + ConferenceRole.domain + "." + ConferenceRole.subdomain;
                // The "wms.url" system property, when set, replaces the server (runs and tests point it
                // at the stub server's live-events socket), as "backend.url" does for the backend.
                System.setProperty("wmsserver", System.getProperty("wms.url", (String)serverUrl));
                // This is the access token that ActionFunction's sign-in branch saved into
                // siteUrl.
                final String site3 = SiteDataHolder.getInstance().siteUrl;
                String anonUserId = AppPreferenceStore.getAnonUserId();
                if(anonUserId.length() > 0) {
                }
                else {
                    // An empty anonymous id becomes null, so no session is created until sign-in
                    // has stored an id.
                    anonUserId = null;
                }
                if(anonUserId != null) {
                    final ConnectionConfig connectionConfig = new ConnectionConfig();
                    final Hashtable hashtable = new Hashtable<>();
                    connectionConfig.headers = hashtable;
                    connectionConfig.siteUrl = site3;
                    connectionConfig.protocolVersion = 14;
                    connectionConfig.sessionId = anonUserId;
                    /* Not in the build yet: FeatureFlags.enabled (the FeatureFlags in the build has no such field).
                    boolean flagEnabled = FeatureFlags.enabled;
                    */
                    final String userAgent = AppticsUtils.getUserAgent(AppContextHolder.get());
                    // The user agent is stored both as a header and as a config field.
                    hashtable.put("useragent", userAgent);
                    connectionConfig.userAgent = userAgent;
                    // The callbacks are lazy, so they are built on the first connect and reused
                    // afterwards.
                    // The router, built once, goes to the event screen open at this connect.
                    ((MultiRoleHolder) WmsConnector.messageCallback.getValue()).primary = ChatCallbacks.messageListener;
                    // The installation id is looked up by the chosen site suffix, and the session
                    // gets the two lazily built callbacks.
                    WmsSessions.createSession(anonUserId, AppPreferenceStore.getInstallationId(site), connectionConfig, (MultiRoleHolder)WmsConnector.messageCallback.getValue(), (TaggedDelegate)WmsConnector.statusCallback.getValue());
                }
            }
        }
        catch(Exception ex) {
            // Exceptions stop connect and are only logged, so callers never see a failed reconnect
            // as a thrown Exception.
            Log.e("WMSLibrary", Log.getStackTraceString(ex));
        }
    }
}
