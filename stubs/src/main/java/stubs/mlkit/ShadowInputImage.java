package stubs.mlkit;

import android.graphics.Matrix;
import android.media.Image;

import com.google.mlkit.vision.common.InputImage;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.lang.reflect.Constructor;

/**
 * Stand-in for ML Kit's InputImage.fromMediaImage, which checks the camera image's YUV planes and
 * needs ML Kit's Play services context: the stand-in frame (see QrScanStandIn) is wrapped as it
 * is, through InputImage's own media-image constructor.
 */
@Implements(value = InputImage.class, isInAndroidSdk = false)
public class ShadowInputImage {
    @Implementation
    protected static InputImage fromMediaImage(Image image, int rotationDegrees) {
        return fromMediaImage(image, rotationDegrees, null);
    }

    @Implementation
    protected static InputImage fromMediaImage(Image image, int rotationDegrees, Matrix matrix) {
        try {
            Constructor<InputImage> wrap = InputImage.class.getDeclaredConstructor(
                    Image.class, int.class, int.class, int.class, Matrix.class);
            wrap.setAccessible(true);
            return wrap.newInstance(image, image.getWidth(), image.getHeight(), rotationDegrees, matrix);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
