/*
 * Handler that, on message code 1, checks Google Play services availability against
 * GmsVersion.VERSION_CODE. It shows an error notification only for result codes 1, 2, 3 and 9, and
 * returns silently for every other result. Any other message code is logged as a warning and
 * ignored. The constructor binds the handler to the calling thread's looper, or to the main looper
 * when that thread has none, and keeps only the application context.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

public final class GoogleApiAvailabilityHandler extends ServiceHandler {
    public final PlayServicesAvailability availability;
    public final Context context;

    public GoogleApiAvailabilityHandler(PlayServicesAvailability availability, Context context) {
        super(Looper.myLooper() == null ? Looper.getMainLooper() : Looper.myLooper(), 1);
        this.availability = availability;
        this.context = context.getApplicationContext();
    }

    @Override // android.os.Handler
    public final void handleMessage(Message message) {
        int what = message.what;
        if (what != 1) {
            Log.w("GoogleApiAvailability", "Don't know how to handle this message: " + what);
            return;
        }
        int versionCode = GmsVersion.VERSION_CODE;
        PlayServicesAvailability availability = this.availability;
        Context context = this.context;
        int isGooglePlayServicesAvailable = availability.isGooglePlayServicesAvailable(context, versionCode);
        int serviceVersion = PlayServicesUtil.SERVICE_VERSION;
        // only user-resolvable states get a notification
        if (isGooglePlayServicesAvailable != 1 && isGooglePlayServicesAvailable != 2 && isGooglePlayServicesAvailable != 3 && isGooglePlayServicesAvailable != 9) {
            return;
        }
        // The resolution intent can be null; in that case the notification is shown with no
        // PendingIntent attached.
        Intent errorResolutionIntent = availability.getErrorResolutionIntent(isGooglePlayServicesAvailable, context, "n");
        availability.showErrorNotification(context, isGooglePlayServicesAvailable, errorResolutionIntent == null ? null : PendingIntent.getActivity(context, 0, errorResolutionIntent, 201326592));
    }
}
