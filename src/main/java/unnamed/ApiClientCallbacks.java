/*
 * Connection callbacks for a client connection manager. wrap runs each API request against its
 * client, while the enabled and suspension hooks clear the manager's stored connection result.
 * Each request is added to the lifecycle holder's set and given its session token before it runs.
 * A dead remote binder fails the request and posts a retry task to the manager's handler, and the
 * remaining hooks do nothing.
 */
package unnamed;

import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.Handler;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import java.util.Set;

public final class ApiClientCallbacks implements SessionCallbacks2 {
    public final ClientConnectionManager this$0;

    public ApiClientCallbacks(ClientConnectionManager clientConnectionManager) {
        this.this$0 = clientConnectionManager;
    }

    @Override // unnamed.SessionCallbacks2
    public final void bindSession(AuthAccount account, ApiKey api, boolean flag) {
    }

    @Override // unnamed.SessionCallbacks2
    public final void clear() {
    }

    @Override // unnamed.SessionCallbacks2
    public final boolean isEnabled() {
        // Reads lifecycle only so a null lifecycle fails at once, then clears the connection
        // result; the method always reports true.
        ClientConnectionManager clientConnectionManager = this.this$0;
        clientConnectionManager.lifecycle.getClass();
        clientConnectionManager.setConnectionResult(null);
        return true;
    }

    @Override // unnamed.SessionCallbacks2
    public final void reset() {
    }

    @Override // unnamed.SessionCallbacks2
    public final void restoreState(Bundle bundle) {
    }

    @Override // unnamed.SessionCallbacks2
    public final void setPage(int cause) {
        // Clears the stored connection result before forwarding the suspension cause to the
        // sign-in broker.
        ClientConnectionManager clientConnectionManager = this.this$0;
        clientConnectionManager.setConnectionResult(null);
        clientConnectionManager.signInBroker.onConnectionSuspended(cause);
    }

    @Override // unnamed.SessionCallbacks2
    public final ApiRequest wrap(ApiRequest apiRequest) {
        ClientConnectionManager clientConnectionManager = this.this$0;
        try {
            MultiRoleHolder multiRoleHolder = clientConnectionManager.lifecycle.holder;
            ((Set) multiRoleHolder.primary).add(apiRequest);
            SessionToken sessionToken = (SessionToken) multiRoleHolder.secondary;
            apiRequest.sessionRef.set(sessionToken);
            ClientKey key = apiRequest.clientKey;
            ClientApi client = (ClientApi) clientConnectionManager.lifecycle.clients.get(key);
            // Throws with this message when no client is registered for the request's key.
            Preconditions.checkNotNull(client, "Appropriate Api was not requested.");
            // Runs the request when its client is connected or nothing is pending for that key;
            // otherwise it fails with code 17 without running.
            if (client.isConnected() || !clientConnectionManager.pending.containsKey(key)) {
                try {
                    apiRequest.execute(client);
                } catch (DeadObjectException e) {
                    apiRequest.setFailedResult(new Status(8, e.getLocalizedMessage(), null, null));
                    throw e;
                } catch (RemoteException e) {
                    apiRequest.setFailedResult(new Status(8, e.getLocalizedMessage(), null, null));
                }
                return apiRequest;
            }
            apiRequest.setFailedResult(new Status(17, null, null, null));
            return apiRequest;
        } catch (DeadObjectException e) {
            ConnectionRetryTask retryTask = new ConnectionRetryTask(this, this);
            Handler handler = clientConnectionManager.handler;
            handler.sendMessage(handler.obtainMessage(1, retryTask));
            return apiRequest;
        }
    }
}
