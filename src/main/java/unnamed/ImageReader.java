/*
 * Abstracts a source of image data that decodes to a Bitmap with given options and reports its
 * Glide image type.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.bumptech.glide.load.ImageHeaderParser$ImageType;

import java.io.IOException;

public interface ImageReader {
    void n();

    Bitmap decodeBitmap(BitmapFactory.Options options);

    ImageHeaderParser$ImageType getImageType() throws IOException;

    boolean k() throws IOException;

    int c() throws IOException;
}
