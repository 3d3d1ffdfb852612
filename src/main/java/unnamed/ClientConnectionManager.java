/*
 * Coordinates a set of API clients through a swappable connection state object: start, enqueue and
 * disconnect go to the current state, while connection callbacks reach that state under the shared
 * lock. The state begins disconnected. setConnectionResult records an outcome, replaces the state
 * with a fresh DisconnectedState and wakes any thread blocked in getProvider on the stateChanged
 * condition. getProvider starts connecting, waits while the state is a ConnectingState and then
 * maps the final state to a result. The pending map is cleared when the current state reports that
 * it disconnected.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;

public final class ClientConnectionManager implements ConnectionController, ConnectionListener {
    public final ClientBuilder clientFactory;
    public final Map keyToClient;
    public final ClientConfig clientSettings;
    public final Map clientsById;
    public final AvailabilityChecker clientCallbacks;
    public final ConnectionHandler handler;
    public final Condition stateChanged;
    public final HashMap pending = new HashMap();
    /**
     * Last outcome stored by setConnectionResult; getProvider returns it when the state ends up
     * neither connecting nor connected.
     */
    public AuthAccount connectionResult = null;
    /**
     * Volatile, so isConnected and getProvider's wait loop see a state that another thread has
     * replaced.
     */
    public volatile ConnectionState state;
    public final Context context;
    public final Lock lock;
    public final ApiClientOwner lifecycle;
    public int reconnectAttempts;
    public final ConnectionObserver signInBroker;

    public ClientConnectionManager(Context context, ApiClientOwner owner, Lock lock, Looper looper, AvailabilityChecker availabilityChecker, HashedArrayMap clientsById, ClientConfig clientConfig, HashedArrayMap keyToClient, ClientBuilder clientBuilder, ArrayList registrations, ConnectionObserver observer) {
        this.context = context;
        this.lock = lock;
        this.clientCallbacks = availabilityChecker;
        this.clientsById = clientsById;
        this.clientSettings = clientConfig;
        this.keyToClient = keyToClient;
        this.clientFactory = clientBuilder;
        this.lifecycle = owner;
        this.signInBroker = observer;
        int size = registrations.size();
        int i = 0;
        // Points each registration back at this manager before any state exists, so its callbacks
        // can reach the manager.
        while (i < size) {
            ((CallbackRegistration) registrations.get(i)).manager = this;
            i++;
        }
        this.handler = new ConnectionHandler(this, looper, 1);
        this.stateChanged = lock.newCondition();
        // Every manager starts disconnected; start moves it on by calling the state's connect.
        this.state = new DisconnectedState(this);
    }

    @Override
    public final boolean trySignIn(ServiceRequest request) {
        // Always refuses, so this manager takes no sign-in request.
        return false;
    }

    @Override
    public final void start() {
        this.state.connect();
    }

    @Override
    public final boolean isConnected() {
        return this.state instanceof ConnectedState;
    }

    @Override
    public final ApiRequest enqueue(ApiRequest apiRequest) {
        // The request is prepared first, then the current state decides how to handle it, and the
        // request the state returns is passed back to the caller.
        apiRequest.prepare();
        return this.state.enqueue(apiRequest);
    }

    @Override
    public final void onIdle() {
    }

    @Override
    public final void disconnect() {
        // The pending map is cleared only when the state reports that it actually disconnected.
        if (this.state.disconnect()) {
            this.pending.clear();
        }
    }

    @Override
    public final void onConnectionSuspended(int cause) {
        // Suspension and connection callbacks run under the lock, so they cannot interleave with
        // setConnectionResult swapping the state.
        this.lock.lock();
        try {
            this.state.onConnectionSuspended(cause);
        } finally {
            this.lock.unlock();
        }
    }

    @Override
    public final void dump(String prefix, FileDescriptor fileDescriptor, PrintWriter writer, String[] args) {
        // Prints the current state, then each registered key's label followed by that client's own
        // dump, indented two more spaces.
        writer.append(prefix).append("mState=").println(this.state);
        Iterator iterator = this.keyToClient.keySet().iterator();
        while (iterator.hasNext()) {
            String nestedPrefix = String.valueOf(prefix);
            ga api = (ga) iterator.next();
            writer.append(prefix).append(api.c).println(":");
            ApiClient client = (ApiClient) this.clientsById.get(api.b);
            A32.f(client);
            ((ApiClient) client).dump(nestedPrefix.concat("  "), writer);
        }
    }

    @Override
    public final AuthAccount getProvider() {
        start();
        // Condition.await requires the calling thread to hold lock and releases it while waiting.
        // The loop rechecks after each wakeup because a signal does not promise that the state has
        // left ConnectingState.
        while (this.state instanceof ConnectingState) {
            try {
                this.stateChanged.await();
            } catch (InterruptedException ignored) {
                // The interrupt flag is restored so callers still see it, and a result with code
                // 15 is returned instead of waiting on.
                Thread.currentThread().interrupt();
                return new AuthAccount(15, null);
            }
        }
        if (this.state instanceof ConnectedState) {
            return AuthAccount.SUCCESS;
        }
        // When not connected, the stored outcome is returned, or a code 13 result if none was
        // recorded.
        AuthAccount authAccount = this.connectionResult;
        if (authAccount != null) {
            return authAccount;
        }
        return new AuthAccount(13, null);
    }

    public final void setConnectionResult(AuthAccount connectionResult) {
        this.lock.lock();
        try {
            this.connectionResult = connectionResult;
            // The new disconnected state is created and begun before waiters are signalled, so a
            // woken getProvider finds a non-connecting state and leaves its loop.
            this.state = new DisconnectedState(this);
            this.state.begin();
            this.stateChanged.signalAll();
        } finally {
            this.lock.unlock();
        }
    }

    @Override
    public final void onConnected(Bundle bundle) {
        this.lock.lock();
        try {
            this.state.onConnected(bundle);
        } finally {
            this.lock.unlock();
        }
    }
}
