/*
 * Revokes sign-in access in a fixed order. It drops the stored refresh token, clears SwipeListener
 * state and calls onSignOut on every registered ManagedApiClient. It then bumps the ApiManager
 * generation and posts message 10 at the front of its handler queue, and finally enqueues an
 * ApiRequest on the client.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import java.util.Set;

public final class SignOutHelper {

    public static void revokeAccess(SignInApiClient client)
    {

        Context context = client.context;

        // Logging happens only when the logger level is at most 3, the value of Log.DEBUG.
        if (GoogleSignInLogger.LOGGER.level <= 3)
        {
            EventTracker3 event1 =     GoogleSignInLogger.LOGGER;
            Log.d((String)event1.tag, ((String)event1.prefix).concat("Revoking access"));
        }
        TokenStore.getInstance(context).remove("refreshToken");
        SwipeListener.getInstance(context).clear();
        Set refs = ManagedApiClient.INSTANCES;
        // The set is only read under its lock; the clients are notified outside of it.
        Object[] snapshot;
        synchronized (refs)
        {
            snapshot = refs.toArray();
        }
        // Walking a copied array means an onSignOut that changes the set cannot disturb the loop.
        for (Object ref : snapshot) {
            ((ManagedApiClient) ref).onSignOut();
        }
        synchronized (ApiManager.LOCK)
        {
            ApiManager event2 = ApiManager.instance;
            if (event2 != null) {
                event2.generation.incrementAndGet();
                Handler handler = event2.handler;
                handler.sendMessageAtFrontOfQueue(handler.obtainMessage(10));
            }
        }

        client.enqueue(new ApiRequest(Statuses.DEFAULT, client, 1));
    }
}
