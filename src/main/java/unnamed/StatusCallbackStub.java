/*
 * Binder stub for a remote status callback. onTransact first lets Binder handle codes above
 * 16777215 and enforces the interface descriptor on all lower codes. Code 1 turns the received
 * Status into success or a typed error on the presenter held by callback. Codes 2 to 4 only read
 * their arguments and report the transaction handled, and any other code returns false. callback
 * must be set before a code-1 transaction arrives, because it is dereferenced without a null
 * fallback.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public final class StatusCallbackStub extends Binder implements IInterface {
    public CallbackHolder callback;

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        boolean handled;
        // For lower codes, enforceInterface checks this interface's descriptor before any argument
        // is read; handled stays false, so the switch below decides the result.
        if (code > 16777215) {
            handled = super.onTransact(code, data, reply, flags);
        } else {
            data.enforceInterface(getInterfaceDescriptor());
            handled = false;
        }
        if (handled) {
            return true;
        }
        if (code != 1) {
            if (code != 2) {
                if (code != 3) {
                    if (code != 4) {
                        return false;
                    }
                    ParcelHelper.readParcelable(data, ResultParcel.CREATOR);
                    return true;
                }
                // The arguments are read even though they go unused, so the parcel is consumed in
                // its written order.
                ParcelHelper.readParcelable(data, Status.CREATOR);
                data.readInt();
                return true;
            }
            ParcelHelper.readParcelable(data, Status.CREATOR);
            ParcelHelper.readParcelable(data, ParcelFileDescriptor.CREATOR);
            return true;
        }
        Status status = (Status) ParcelHelper.readParcelable(data, Status.CREATOR);
        CallbackHolder callbackHolder = this.callback;
        callbackHolder.getClass();
        // A status code of 0 or below counts as success, and the presenter receives null as the
        // result.
        if (status.getStatusCode() <= 0) {
            callbackHolder.presenter.onSuccess(null);
        } else {
            Presenter presenter = callbackHolder.presenter;
            String statusMessage = status.getStatusMessage();
            // A null or empty message is replaced by a generic text, so every exception carries a
            // message.
            if (statusMessage == null || statusMessage.isEmpty()) {
                statusMessage = "User Action indexing error, please try again.";
            }
            int statusCode = status.getStatusCode();
            UserActionException exception;
            // 17510, 17511, 17513, 17515, 17518 and 17602 map to InvalidUserActionException, and
            // 17514, 17516 and 17517 map to UserActionLimitException. Any other positive code,
            // such as 17512, gets the base UserActionException.
            if (statusCode != 17510) {
                if (statusCode != 17511) {
                    if (statusCode != 17602) {
                        switch (statusCode) {
                            case 17513:
                                exception = new InvalidUserActionException(statusMessage);
                                break;
                            case 17514:
                                exception = new UserActionLimitException(statusMessage);
                                break;
                            case 17515:
                                exception = new InvalidUserActionException(statusMessage);
                                break;
                            case 17516:
                                exception = new UserActionLimitException(statusMessage);
                                break;
                            case 17517:
                                exception = new UserActionLimitException(statusMessage);
                                break;
                            case 17518:
                                exception = new InvalidUserActionException(statusMessage);
                                break;
                            default:
                                exception = new UserActionException(statusMessage);
                                break;
                        }
                    } else {
                        exception = new InvalidUserActionException(statusMessage);
                    }
                } else {
                    exception = new InvalidUserActionException(statusMessage);
                }
            } else {
                exception = new InvalidUserActionException(statusMessage);
            }
            presenter.onError(exception);
        }
        return true;
    }
}
