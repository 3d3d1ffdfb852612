package unnamed;

import android.webkit.CookieManager;

import com.zoho.backstage.activity.EventActivity;
import com.zoho.backstage.model.userDetails.UserDetailsResponse;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import io.reactivex.Single;
import io.reactivex.internal.observers.ConsumerSingleObserver;

public final class UserDetailsFetcher implements Function1
{

    public final EventActivity activity;
    public final String accountName;
    public final String siteUrl;
    public final SessionRecord link;
    public final PendingRedirect session;
    public final SessionRegistry store;

    public UserDetailsFetcher(SessionRegistry sessionRegistry, SessionRecord sessionRecord, PendingRedirect pendingRedirect, EventActivity eventActivity, String accountName, String siteUrl) {
        this.store = sessionRegistry;
        this.link = sessionRecord;
        this.session = pendingRedirect;
        this.activity = eventActivity;
        this.accountName = accountName;
        this.siteUrl = siteUrl;
    }

    public final Object invoke(Object object) {
        UserDetailsResponse response = (UserDetailsResponse)object;
        int flags = EventActivity.NO_FLAGS3;
        String sessionId = this.session.sessionId;
        subscribe: {
            synchronized (this.link) {
                if (!this.link.active) {
                    break subscribe;
                }
                this.store.activate(this.link);
                String url = this.link.url;
                CookieManager cookieManager = CookieManager.getInstance();
                cookieManager.setCookie(url, "X-ZE-SITE-SESSIONID=" + sessionId + "; Path=/; Secure");
                cookieManager.flush();
            }
            Single userDetails = ComposeFlowUtils.asReplayFlow(FeatureFlags.load(this.activity, this.accountName, this.siteUrl, 4));
            EventActivityCallback successCallback = new EventActivityCallback(this.activity, 0);
            FunctionConsumer onSuccess = new FunctionConsumer(successCallback);
            EventActivityCallback errorCallback = new EventActivityCallback(this.activity, 1);
            FunctionConsumer onError = new FunctionConsumer(errorCallback);
            userDetails.e(new ConsumerSingleObserver(onSuccess, onError));
        }
        return Unit.INSTANCE;
    }
}
