/*
 * Static pass-throughs for reading and writing the media URI on a MediaDescription or its builder.
 */
package unnamed;

import android.media.MediaDescription;
import android.net.Uri;

public abstract class MediaDescriptionHelper {
    public static Uri getUri(MediaDescription mediaDescription) {
        return mediaDescription.getMediaUri();
    }

    public static void setUri(MediaDescription.Builder builder, Uri uri) {
        builder.setMediaUri(uri);
    }
}
