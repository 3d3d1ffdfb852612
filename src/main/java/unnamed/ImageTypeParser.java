/*
 * Contract for reading image header facts (orientation, alpha presence and image type) from either
 * an InputStream or a ByteBuffer, where the orientation and alpha reads also receive an ArrayPool.
 */
package unnamed;

import com.bumptech.glide.load.ImageHeaderParser$ImageType;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public interface ImageTypeParser {

    int getOrientation(InputStream is, ArrayPool byteArrayPool) throws IOException;

    int getOrientation(ByteBuffer byteBuffer, ArrayPool byteArrayPool) throws IOException;

    boolean hasAlpha(InputStream is, ArrayPool byteArrayPool) throws IOException;

    boolean hasAlpha(ByteBuffer byteBuffer, ArrayPool byteArrayPool) throws IOException;

    ImageHeaderParser$ImageType getImageType(InputStream is) throws IOException;

    ImageHeaderParser$ImageType getImageType(ByteBuffer byteBuffer) throws IOException;
}
