/*
 * Turns a permission outcome delivered to this ResultReceiver into a call on the callback held by
 * a RequestHolder, then runs FlowFactory.cleanUp with the holder's context. The receiver acts only
 * on result code 121 with a bundle whose "key" string is granted, disabled or denied. Any other
 * code, a missing bundle or any other string is ignored, and no clean-up runs.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

public final class PermissionResultReceiver extends ResultReceiver {
    public final RequestHolder request;

    public PermissionResultReceiver(RequestHolder requestHolder) {
        // new Handler() binds to the looper of the thread that builds the receiver, so results are
        // delivered on that thread, and that thread needs a looper.
        super(new Handler());
        this.request = requestHolder;
    }

    @Override
    public final void onReceiveResult(int i, Bundle bundle) {
        super.onReceiveResult(i, bundle);
        if (i == 121 && bundle != null) {
            String string = bundle.getString("key");
            if (string != null) {
                int hashCode = string.hashCode();
                RequestHolder holder = this.request;
                // The hash checks only narrow down the string; each branch still confirms the
                // exact word with equals before acting.
                if (hashCode != -1335395429) {
                    if (hashCode != 270940796) {
                        // "granted" completes the callback, while "disabled" and "denied" report
                        // two different exception types whose message names the permission; all
                        // three then clean up.
                        if (hashCode == 280295099 && string.equals("granted")) {
                            ((CompletionCallback) holder.callback).onComplete();
                            FlowFactory.cleanUp((Context) holder.context);
                            return;
                        }
                    } else if (string.equals("disabled")) {
                        ((CompletionCallback) holder.callback).onError(new PermissionException(WritableByteBufferHelper.concat("Permission ", (String) holder.permission, " disabled")));
                        FlowFactory.cleanUp((Context) holder.context);
                        return;
                    }
                } else if (string.equals("denied")) {
                    ((CompletionCallback) holder.callback).onError(new PermissionDeniedException(WritableByteBufferHelper.concat("Permission ", (String) holder.permission, " denied")));
                    FlowFactory.cleanUp((Context) holder.context);
                    return;
                }
            }
        }
    }
}
