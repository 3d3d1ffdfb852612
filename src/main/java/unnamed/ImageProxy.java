/*
 * A closable image view that exposes format, size, planes, the Image and its info.
 */
package unnamed;

import android.media.Image;

public interface ImageProxy extends AutoCloseable {

    int getFormat();
    int getHeight();
    int getWidth();

    ObjectWrapper[] getPlanes();
    Image getImage();
    TrackInfo getImageInfo();
}
