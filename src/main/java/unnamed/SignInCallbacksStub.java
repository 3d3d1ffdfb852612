/*
 * Implements the receiving side of a binder interface for sign-in callbacks. handleCommand
 * dispatches on the transaction code, reads that call's typed arguments from the parcel and checks
 * nothing is left unread. Only code 8 passes its decoded details on, through onEvent; the other
 * known codes decode their arguments and drop them. Known codes write a no-exception reply and
 * return true, while unknown codes return false without writing a reply.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

public abstract class SignInCallbacksStub extends TransactionBinder implements RemoteEventListener {
    public SignInCallbacksStub() {
        super("com.google.android.gms.signin.internal.ISignInCallbacks", 0);
    }

    @Override
    public final boolean handleCommand(int code, Parcel in, Parcel out) {
        switch (code) {
            case 3:
                AuthAccount authAccount = (AuthAccount) ParcelHelper.readTyped(in, AuthAccount.CREATOR);
                ActivityResultHolder resultHolder = (ActivityResultHolder) ParcelHelper.readTyped(in, ActivityResultHolder.CREATOR);
                // Arguments are read in the order the caller wrote them, and ensureConsumed runs
                // only after the last read.
                ParcelHelper.ensureConsumed(in);
                break;
            case 4:
                Status status = (Status) ParcelHelper.readTyped(in, Status.CREATOR);
                ParcelHelper.ensureConsumed(in);
                break;
            case 6:
                Status otherStatus = (Status) ParcelHelper.readTyped(in, Status.CREATOR);
                ParcelHelper.ensureConsumed(in);
                break;
            case 7:
                Status accountStatus = (Status) ParcelHelper.readTyped(in, Status.CREATOR);
                GoogleSignInAccount account = (GoogleSignInAccount) ParcelHelper.readTyped(in, GoogleSignInAccount.CREATOR);
                ParcelHelper.ensureConsumed(in);
                break;
            case 8:
                AuthDetails details = (AuthDetails) ParcelHelper.readTyped(in, AuthDetails.CREATOR);
                ParcelHelper.ensureConsumed(in);
                // Dispatched only after the parcel has been fully consumed.
                onEvent(details);
                break;
            case 9:
                AuthStatus authStatus = (AuthStatus) ParcelHelper.readTyped(in, AuthStatus.CREATOR);
                ParcelHelper.ensureConsumed(in);
                break;
            default:
                return false;
        }
        out.writeNoException();
        return true;
    }
}
