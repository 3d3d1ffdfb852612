/*
 * Builds load data for MediaStore URIs in three modes chosen by kind. Kind 0 fetches any such URI
 * directly through UriFetcher. Kind 1 handles non-video URIs with an ImageThumbnailQuery through
 * ThumbnailFetcher, and kind 2 handles video URIs with a SwipeListener. handles decides which URIs
 * a mode accepts, and buildLoadData returns a LoadEntry keyed by the URI, or null when the request
 * does not fit.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

public final class UriThumbnailFactory implements LoadDataFactory {
    public final int kind;
    public final Context context;

    public UriThumbnailFactory(Context context, int i) {
        this.kind = i;
        // Kinds 1 and 2 keep the application context; any other kind keeps the given context.
        switch (i) {
            case 1:
                this.context = context.getApplicationContext();
                break;
            case 2:
                this.context = context.getApplicationContext();
                break;
            default:
                this.context = context;
                break;
        }
    }

    @Override
    public LoadEntry buildLoadData(Object obj, int i, int i2, OptionsKey optionsKey) {
        switch (this.kind) {
            case 0: {
                Uri uri = (Uri) obj;
                Object fetcherDefault = UriFetcher.DEFAULT;
                return new LoadEntry(new UriKey(uri), new UriFetcher(this.context, 0, uri));
            }
            case 1: {
                Uri uri2 = (Uri) obj;
                // Entries are built only for explicit sizes within 512 by 384. Integer.MIN_VALUE
                // in either dimension, or a larger size, returns null, so 600 by 300 is rejected.
                if (i == Integer.MIN_VALUE || i2 == Integer.MIN_VALUE || i > 512 || i2 > 384) {
                    return null;
                }
                Object queryDefault = ImageThumbnailQuery.DEFAULT;
                return new LoadEntry(new UriKey(uri2), ThumbnailFetcher.build(this.context, uri2, new ImageThumbnailQuery(0, this.context.getContentResolver())));
            }
            default: {
                Uri uri3 = (Uri) obj;
                if (i == Integer.MIN_VALUE || i2 == Integer.MIN_VALUE || i > 512 || i2 > 384) {
                    return null;
                }
                Long l = (Long) optionsKey.get(VideoFrameOptions.FRAME_TIME);
                // The video mode also needs the FRAME_TIME option set to exactly -1. A missing
                // option or any other time returns null.
                if (l == null || l.longValue() != -1) {
                    return null;
                }
                Object listenerDefault = SwipeListener.DEFAULT;
                return new LoadEntry(new UriKey(uri3), ThumbnailFetcher.build(this.context, uri3, new SwipeListener(1, this.context.getContentResolver())));
            }
        }
    }

    @Override
    public boolean handles(Object obj) {
        switch (this.kind) {
            case 0:
                return MediaStoreUris.isMediaStoreUri((Uri) obj);
            case 1: {
                Uri uri = (Uri) obj;
                // Kind 1 accepts MediaStore URIs without a "video" path segment and kind 2 only
                // those with one, so no URI is accepted by both.
                return MediaStoreUris.isMediaStoreUri(uri) && !uri.getPathSegments().contains("video");
            }
            default: {
                Uri uri2 = (Uri) obj;
                return MediaStoreUris.isMediaStoreUri(uri2) && uri2.getPathSegments().contains("video");
            }
        }
    }
}
