package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.net.Uri;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Ref;

/**
 * Keeps the prepared image's URI in ref once the download is done.
 */
public final class ShareSuccessConsumer implements Consumer<Uri> {
    public final Activity activity;
    public final Ref.ObjectRef ref;
    public final Dialog dialog;

    public ShareSuccessConsumer(Activity activity, Ref.ObjectRef ref, Dialog dialog) {
        this.activity = activity;
        this.ref = ref;
        this.dialog = dialog;
    }

    @Override
    public void accept(Uri uri) {
        ref.element = uri;
    }
}
