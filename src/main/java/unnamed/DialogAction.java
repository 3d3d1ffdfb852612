package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

/**
 * Click listeners chosen by kind. Kind 10 (the image of ImageDialog) only takes the tap, so it
 * does not reach the views behind the image. Kinds 4 to 6 are the "Allow" actions of the event
 * screen's refused-permission bars: 4 opens the app's notification settings, 5 and 6 (the camera
 * refused for good, or this time) the app's page in the system settings, where its permissions
 * are allowed; 18 to 20 do the same for the rooms' bars (18 the camera and 19 the microphone
 * refused for good, 20 either refused this time).
 */
public final class DialogAction implements View.OnClickListener {
    public final int kind;

    public DialogAction(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        Context context = view.getContext();
        switch (kind) {
            case 4:
                context.startActivity(new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS).putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName()));
                break;
            case 5:
            case 6:
            case 18:
            case 19:
            case 20:
                context.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.getPackageName(), null)));
                break;
            default:
                break;
        }
    }
}
