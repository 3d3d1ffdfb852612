/*
 * Receives a result on the main thread and turns it into a LoginResult for the callback. The
 * cancellation marker yields a Failure with a NetworkError. Any other string under
 * login_result_key yields a Success carrying that string, and anything else is dropped.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.ResultReceiver;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LoginResultReceiver extends ResultReceiver {

    public final Function1<LoginResult, Unit> callback;

    public LoginResultReceiver(Function1<LoginResult, Unit> multiActionLambda2) {
        // The main-looper Handler makes results, and so the callback, arrive on the main thread.
        super(new Handler(Looper.getMainLooper()));
        this.callback = multiActionLambda2;
    }

    @Override
    public final void onReceiveResult(int i, Bundle bundle) {
        super.onReceiveResult(i, bundle);
        // only result code 110011 carries the login outcome
        if (i != 110011 || bundle == null) {
            return;
        }
        Object obj = bundle.get("login_result_key");
        // Checked before the String branch because the marker is itself a String.
        if (Intrinsics.areEqual(obj, "login_cancelled")) {
            callback.invoke(new LoginResult.Failure(new NetworkError("User Cancelled")));
        } else if (obj instanceof String) {
            callback.invoke(new LoginResult.Success((String) obj));
        }
    }
}
