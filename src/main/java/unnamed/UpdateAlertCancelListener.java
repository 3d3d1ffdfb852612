/*
 * When the unsupported-update alert is cancelled, saves that fact in the update module's
 * preferences and tracks the alert-ignored event for the owner's host.
 */
package unnamed;

import android.content.DialogInterface;

import com.zoho.apptics.appupdates.AppUpdateModuleImpl;

public final class UpdateAlertCancelListener implements DialogInterface.OnCancelListener {
    public final AlertOwner owner;

    public UpdateAlertCancelListener(AlertOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        AppUpdateModuleImpl module = RuntimeHolder.module;
        // apply commits in the background, so the flag may not be on disk yet when onCancel
        // returns.
        RuntimeHolder.module.g().edit().putBoolean("nonSupportedUpdateAlertCancelled", true).apply();
        RuntimeHolder.trackEvent(this.owner.host, UpdateEvent.NON_SUPPORTED_UPDATED_ALERT_IGNORED);
    }
}
