/*
 * Task run for a sign-in client that either reports a connection failure or finishes account
 * resolution after sign-in. The first constructor stores a helper and a ConnectionResult, and run
 * forwards that result as a failure to the helper's client. The second stores a client and auth
 * details; if the client's checkResult(0) passes, run installs the resolved account accessor and
 * session values on success, and otherwise either resets or reports a failure. kind records which
 * constructor was used and decides how target and argument are cast.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.util.Log;

public final class SignInResultTask extends TaskBase {

    public final Object target;
    public final Object argument;
    public final int kind;

    public SignInResultTask(SignInHelper helper, SessionCallbacks2 sessionCallbacks, final ConnectionResult result) {
        super(sessionCallbacks);
        kind = 0;
        target = helper;
        argument = result;
    }

    /**
     * run acts on otherClient, kept in argument; the first client only goes to the superclass.
     */
    public SignInResultTask(BaseClient client, BaseClient otherClient, AuthDetails details) {
        super(client);
        kind = 1;
        argument = otherClient;
        target = details;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                ((SignInHelper) target).client.notifyFailure((ConnectionResult) argument);
            }
            break;
            case 1: {
                BaseClient client = (BaseClient) argument;
                AuthDetails details = (AuthDetails) target;
                // When checkResult(0) returns false, the task returns without doing anything.
                if (client.checkResult(0)) {
                    if (details.action.isSuccess()) {
                        // A successful action must carry a resolve result, or Preconditions
                        // throws.
                        ResolveAccountResponse resolveAccountResponse = (ResolveAccountResponse) Preconditions.checkNotNull(details.resolveResult);
                        ConnectionResult connectionResult = resolveAccountResponse.connectionResult;
                        if (connectionResult.isSuccess()) {
                            client.isAccountResolved = true;
                            IBinder iBinder = resolveAccountResponse.binder;
                            IAccountAccessor iAccountAccessor;
                            if (iBinder == null) {
                                iAccountAccessor = null;
                            } else {
                                // A binder in this process returns its local implementation
                                // directly; a remote binder is wrapped in a proxy for the
                                // account-accessor descriptor.
                                IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
                                if (queryLocalInterface instanceof IAccountAccessor) {
                                    iAccountAccessor = (IAccountAccessor) queryLocalInterface;
                                } else {
                                    iAccountAccessor = new InterfaceProxy(iBinder, "com.google.android.gms.common.internal.IAccountAccessor", 1);
                                }
                            }
                            // A null binder leaves the accessor null, and checkNotNull then
                            // throws, so a successful resolve must include a binder.
                            client.accountAccessor = (IAccountAccessor) Preconditions.checkNotNull(iAccountAccessor);
                            client.accountSessionId = resolveAccountResponse.accountSessionId;
                            client.accountSessionToken = resolveAccountResponse.accountSessionToken;
                            // onAccountResolved runs only after the accessor, session id and token
                            // have been stored.
                            client.onAccountResolved();
                            return;
                        }
                        String valueOf = String.valueOf(connectionResult);
                        // The exception is created only so that the log entry carries a stack
                        // trace.
                        Exception wtfException = new Exception();
                        int length = valueOf.length();
                        StringBuilder stringBuilder = new StringBuilder(length + 62);
                        stringBuilder.append("Sign-in succeeded with resolve account failure: ");
                        stringBuilder.append(valueOf);
                        Log.wtf("GACConnecting", stringBuilder.toString(), wtfException);
                        client.notifyFailure(connectionResult);
                        return;
                    }
                    ConnectionResult result = details.action;
                    // A failed action is not reported when the client is set to resolve and the
                    // result offers no resolution; state is reset and the flow goes on through
                    // onAccountResolved.
                    if (client.shouldResolve && !result.hasResolution()) {
                        client.resetState();
                        client.onAccountResolved();
                        return;
                    }
                    client.notifyFailure(result);
                }
                return;
            }
        }
    }
}
