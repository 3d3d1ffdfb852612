/*
 * Receives binder transactions for module install callbacks and unpacks each parcel into typed
 * values before routing them to a callback method. Codes 1 and 2 read a Status plus a response or
 * progress object, finish the read, and call onInstallResult or onInstallProgress. Those methods
 * forward to ModuleInstallUtils.deliverResult with the stored Presenter only when callbackType
 * matches: 0 for results, 1 for progress. Codes 3 and 4 consume their payload and then throw
 * UnsupportedOperationException.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.common.api.Status;

/**
 * Binder stub that dispatches module install callbacks by transaction code.
 */
public final class ModuleInstallCallbackStub extends TransactionBinder implements ModuleInstallCallbacks {

    /**
     * Chooses the one callback kind this instance accepts; it is fixed in the constructor.
     */
    public final int callbackType;
    public final Presenter callback;

    public ModuleInstallCallbackStub(Presenter callback, int callbackType) {
        super("com.google.android.gms.common.moduleinstall.internal.IModuleInstallCallbacks", 0);
        this.callbackType = callbackType;
        this.callback = callback;
    }

    @Override
    public final boolean handleCommand(int transactionCode, Parcel data, Parcel replyExternal) {
        Status status;
        switch (transactionCode) {
            case 1:
                status = (Status) ParcelHelper.readParcelable(data, Status.CREATOR);
                InstallResponse installResponse = (InstallResponse) ParcelHelper.readParcelable(data, InstallResponse.CREATOR);
                // The read is finished before dispatch, so the parcel is fully consumed even when
                // the handler then throws.
                ParcelHelper.finishRead(data);
                onInstallResult(status, installResponse);
                break;
            case 2:
                status = (Status) ParcelHelper.readParcelable(data, Status.CREATOR);
                InstallProgress installProgress = (InstallProgress) ParcelHelper.readParcelable(data, InstallProgress.CREATOR);
                ParcelHelper.finishRead(data);
                onInstallProgress(status, installProgress);
                break;
            case 3:
                status = (Status) ParcelHelper.readParcelable(data, Status.CREATOR);
                ModuleInfo moduleInfo = (ModuleInfo) ParcelHelper.readParcelable(data, ModuleInfo.CREATOR);
                ParcelHelper.finishRead(data);
                // The payload is read and finished first, then the code is rejected.
                throw new UnsupportedOperationException();
            case 4:
                status = (Status) ParcelHelper.readParcelable(data, Status.CREATOR);
                ParcelHelper.finishRead(data);
                throw new UnsupportedOperationException();
            default:
                // Unknown codes return false, so the binder layer treats the transaction as
                // unhandled.
                return false;
        }
        return true;
    }

    /**
     * Delivers the install result; only supported for callback type 0.
     */
    @Override
    public void onInstallResult(Status status, InstallResponse installResponse) {
        // For example, a stub built with type 1 that receives code 1 throws here instead of
        // delivering the result.
        switch (this.callbackType) {
            case 0:
                ModuleInstallUtils.deliverResult(status, installResponse, this.callback);
                return;
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Delivers the install progress; only supported for callback type 1.
     */
    @Override
    public void onInstallProgress(Status status, InstallProgress installProgress) {
        switch (this.callbackType) {
            case 1:
                ModuleInstallUtils.deliverResult(status, installProgress, this.callback);
                return;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
