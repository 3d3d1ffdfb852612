/*
 * Binder stub that answers one transaction by turning an int status code from the parcel into a
 * Status and passing it to the stored ApiRequest.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.common.api.Status;

public final class CommonCallbacksStub extends TransactionBinder {
    public final ApiRequest callback;

    public CommonCallbacksStub(ApiRequest apiRequest) {
        super("com.google.android.gms.common.internal.service.ICommonCallbacks", 0);
        this.callback = apiRequest;
    }

    @Override // unnamed.TransactionBinder
    public final boolean handleCommand(int i, Parcel parcel, Parcel parcel2) {
        // Only transaction code 1 is handled. Returning false for other codes leaves them
        // unhandled.
        if (i != 1) {
            return false;
        }
        int readInt = parcel.readInt();
        // Checks that the status int was the last item before the callback runs.
        ParcelHelper.checkEnd(parcel);
        this.callback.onStatus(new Status(readInt, null, null, null));
        return true;
    }
}
