/*
 * Lifecycle callback that also listens for dialog cancels; subclasses decide how an account result
 * is handled and what follows a dialog dismissal.
 */
package unnamed;

import android.content.DialogInterface;

import com.google.android.gms.common.api.internal.LifecycleCallback;

public abstract class CancelableLifecycleCallback extends LifecycleCallback implements DialogInterface.OnCancelListener {

    public abstract void handleResult( AuthAccount account, int result );

    public abstract void onDialogDismissed();
}
