package stubs.mlkit;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;
import android.hardware.HardwareBuffer;
import android.media.Image;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageInfo;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.impl.TagBundle;
import androidx.camera.core.impl.utils.ExifData;

import com.google.android.gms.common.Feature;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.odml.image.MlImage;
import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.barcode.common.internal.BarcodeSource;
import com.google.mlkit.vision.common.InputImage;

import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Stand-in for the camera feed and ML Kit's barcode scanner, neither of which runs under
 * Robolectric (there is no camera device, and the scanner's model comes from Play services).
 * {@link #scan} hands the analyzer that the app set on its bound ImageAnalysis (see
 * {@link ShadowProcessCameraProvider}) one camera frame, on the analyzer's executor, in which the
 * stand-in scanner "sees" the QR code you give it; the app's own analyzer code then runs unchanged.
 * The shadows {@link ShadowBarcodeScanning} and {@link ShadowInputImage} route ML Kit's entry
 * points here.
 */
public final class QrScanStandIn {
    private static final List<String> pending = new ArrayList<>();
    private static int framesClosed;

    private QrScanStandIn() {
    }

    /** The camera shows a QR code with the given raw value: one frame to each analyzer the running camera feeds. */
    public static void scan(String rawValue) {
        int frames = 0;
        for (ImageAnalysis analysis : ShadowProcessCameraProvider.runningAnalyses()) {
            Executor executor = field(analysis, "mSubscribedAnalyzerExecutor");
            ImageAnalysis.Analyzer analyzer = field(analysis, "mSubscribedAnalyzer");
            if (analyzer != null) {
                synchronized (QrScanStandIn.class) {
                    pending.add(rawValue);
                }
                executor.execute(() -> analyzer.analyze(new Frame()));
                frames++;
            }
        }
        if (frames == 0) {
            throw new IllegalStateException("No analyzer is bound to a running camera");
        }
    }

    @SuppressWarnings("unchecked")
    private static <T> T field(ImageAnalysis analysis, String name) {
        try {
            Field field = ImageAnalysis.class.getDeclaredField(name);
            field.setAccessible(true);
            return (T) field.get(analysis);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** How many frames the analyzer has released so far. */
    public static synchronized int framesClosed() {
        return framesClosed;
    }

    /** The barcodes in the next frame: the code given to {@link #scan}, or none. */
    static synchronized List<Barcode> nextBarcodes() {
        List<Barcode> found = new ArrayList<>();
        if (!pending.isEmpty()) {
            found.add(new Barcode(new Source(pending.remove(0))));
        }
        return found;
    }

    /** A scanner that finds the code of the frame in every image it is given. */
    static final class Scanner implements BarcodeScanner {
        @Override
        public Task<List<Barcode>> process(InputImage image) {
            return Tasks.forResult(nextBarcodes());
        }

        @Override
        public Task<List<Barcode>> process(MlImage image) {
            return Tasks.forResult(nextBarcodes());
        }

        @Override
        public Task<List<Barcode>> process(Bitmap bitmap, int rotationDegrees) {
            return Tasks.forResult(nextBarcodes());
        }

        @Override
        public Task<List<Barcode>> process(Image image, int rotationDegrees) {
            return Tasks.forResult(nextBarcodes());
        }

        @Override
        public Task<List<Barcode>> process(Image image, int rotationDegrees, Matrix matrix) {
            return Tasks.forResult(nextBarcodes());
        }

        @Override
        public Task<List<Barcode>> process(ByteBuffer buffer, int width, int height, int rotationDegrees, int format) {
            return Tasks.forResult(nextBarcodes());
        }

        @Override
        public int getDetectorType() {
            return TYPE_BARCODE_SCANNING;
        }

        @Override
        public Feature[] getOptionalFeatures() {
            return new Feature[0];
        }

        @Override
        public void close() {
        }
    }

    /** A QR code with a raw value and nothing else. */
    private static final class Source implements BarcodeSource {
        private final String rawValue;

        Source(String rawValue) {
            this.rawValue = rawValue;
        }

        @Override public int getFormat() { return Barcode.FORMAT_QR_CODE; }
        @Override public int getValueType() { return Barcode.TYPE_TEXT; }
        @Override public Rect getBoundingBox() { return new Rect(0, 0, 8, 8); }
        @Override public Barcode.CalendarEvent getCalendarEvent() { return null; }
        @Override public Barcode.ContactInfo getContactInfo() { return null; }
        @Override public Barcode.DriverLicense getDriverLicense() { return null; }
        @Override public Barcode.Email getEmail() { return null; }
        @Override public Barcode.GeoPoint getGeoPoint() { return null; }
        @Override public Barcode.Phone getPhone() { return null; }
        @Override public Barcode.Sms getSms() { return null; }
        @Override public Barcode.UrlBookmark getUrl() { return null; }
        @Override public Barcode.WiFi getWifi() { return null; }
        @Override public String getDisplayValue() { return rawValue; }
        @Override public String getRawValue() { return rawValue; }
        @Override public byte[] getRawBytes() { return rawValue.getBytes(); }
        @Override public Point[] getCornerPoints() { return new Point[0]; }
    }

    /** One 8x8 YUV camera frame; the image data is blank, the stand-in scanner does not read it. */
    static final class Frame implements ImageProxy {
        private Rect crop = new Rect(0, 0, 8, 8);

        @Override
        public void close() {
            synchronized (QrScanStandIn.class) {
                framesClosed++;
            }
        }

        @Override public Rect getCropRect() { return crop; }
        @Override public void setCropRect(Rect rect) { crop = rect; }
        @Override public int getFormat() { return android.graphics.ImageFormat.YUV_420_888; }
        @Override public int getHeight() { return 8; }
        @Override public int getWidth() { return 8; }
        @Override public PlaneProxy[] getPlanes() { return new PlaneProxy[0]; }

        @Override
        public ImageInfo getImageInfo() {
            return new ImageInfo() {
                @Override public TagBundle getTagBundle() { return TagBundle.emptyBundle(); }
                @Override public long getTimestamp() { return 0L; }
                @Override public int getRotationDegrees() { return 0; }
                @Override public void populateExifData(ExifData.Builder builder) { }
            };
        }

        @Override
        public Image getImage() {
            return new Image() {
                @Override public int getFormat() { return android.graphics.ImageFormat.YUV_420_888; }
                @Override public int getWidth() { return 8; }
                @Override public int getHeight() { return 8; }
                @Override public long getTimestamp() { return 0L; }
                @Override public int getTransform() { return 0; }
                @Override public int getScalingMode() { return 0; }
                @Override public HardwareBuffer getHardwareBuffer() { return null; }
                @Override public Plane[] getPlanes() { return new Plane[0]; }
                @Override public void close() { }
            };
        }
    }
}
