package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import java.util.concurrent.CancellationException;

import io.reactivex.functions.Consumer;

/**
 * End of the share preparation. Case 0 (success): opens the share chooser for the image URI.
 * Case 1 (error): reports the failure, except when the user closed the dialog.
 */
public final class ShareResultConsumer implements Consumer<Object> {
    public final Activity activity;
    public final int kind;

    public ShareResultConsumer(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        if (kind == 0) {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("image/*");
            intent.putExtra(Intent.EXTRA_STREAM, (Uri) value);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            activity.startActivity(Intent.createChooser(intent, RoleUtils.getMessage("lbl.share.it.on")));
            return;
        }
        if (value instanceof CancellationException) {
            return;
        }
        ((Throwable) value).printStackTrace();
        Toast.makeText(activity, com.zoho.backstage.R.string.something_went_wrong, Toast.LENGTH_SHORT).show();
    }
}
