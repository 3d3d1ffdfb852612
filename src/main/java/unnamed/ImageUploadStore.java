/*
 * Holds the "image_upload" directory under the app's files directory, which is created when the
 * class loads if it is absent. It also builds the upload source for one picked image.
 */
package unnamed;

import android.net.Uri;

import java.io.File;
import java.util.LinkedHashMap;
import kotlin.jvm.internal.Intrinsics;

public abstract class ImageUploadStore {

    public static final File uploadDir;

    static {
        File filesDir = AppContextHolder.getContext().getFilesDir();
        Intrinsics.checkNotNullExpressionValue(filesDir, "getFilesDir(...)");
        File joined = FileJoiner.join(filesDir, "image_upload");
        if (!joined.exists()) {
            joined.mkdir();
        }
        uploadDir = joined;
        new LinkedHashMap<>();
    }

    public static ScheduledSource createUploadFlow(EventActivity2 eventActivity2, Uri uri) {
        // Subscribing to the returned source runs the upload work on BackgroundSchedulers.IO
        // rather than on the caller's thread.
        return new CreateSource(new UploadEmitter(eventActivity2, 2, uri), 1).subscribeOn(BackgroundSchedulers.IO);
    }
}
