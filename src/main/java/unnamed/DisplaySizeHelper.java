/*
 * Picks a camera preview size from the device's displays and caches it in a process-wide
 * singleton. getPreviewSize computes the size once through computePreviewSize. That method
 * measures the display chosen by findDisplay, replaces sizes under 320x240 in area, turns the size
 * landscape and caps it at 1920x1080 in area. A larger ExtraCroppingQuirk size then wins.
 * findDisplay prefers the display with the largest pixel area and relies on findLargestDisplay for
 * the search.
 */
package unnamed;

import android.content.Context;
import android.graphics.Point;
import android.hardware.display.DisplayManager;
import android.os.Build;
import android.util.Size;
import android.view.Display;

import androidx.camera.camera2.internal.compat.quirk.ExtraCroppingQuirk;
import androidx.camera.camera2.internal.compat.quirk.SmallDisplaySizeQuirk;

import java.util.Locale;

public final class DisplaySizeHelper {
    public static final Size PREVIEW_MAX_SIZE = new Size(1920, 1080);
    public static final Size LOW_RESOLUTION_SIZE = new Size(320, 240);
    public static final Size DEFAULT_SIZE = new Size(640, 480);
    public static volatile DisplaySizeHelper instance = null;
    public static final Object LOCK = new Object();
    public final DisplayManager displayManager;
    /**
     * Volatile, so a size written by one thread is seen by the others; null means it has not been
     * computed yet.
     */
    public volatile Size cachedPreviewSize = null;
    public final EventChannel extraCroppingQuirkCache = new EventChannel(17);
    public final ObjectWrapper smallDisplayQuirkCache = new ObjectWrapper(10);

    public DisplaySizeHelper(Context context) {
        this.displayManager = (DisplayManager) context.getSystemService("display");
    }

    /**
     * Double-checked locking: only the first caller's context builds the helper, and contexts
     * passed on later calls are ignored.
     */
    public static DisplaySizeHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new DisplaySizeHelper(context);
                }
            }
        }
        return instance;
    }

    /**
     * Returns the display with the largest real width times height; when z is true, displays in
     * state 1 (Display.STATE_OFF) are skipped. The strict comparison keeps the first display on
     * ties, and an empty or fully skipped array gives null.
     */
    public static Display findLargestDisplay(Display[] displayArr, boolean z) {
        int area;
        Display display = null;
        int largestArea = -1;
        for (Display candidate : displayArr) {
            if (!z || candidate.getState() != 1) {
                Point point = new Point();
                candidate.getRealSize(point);
                area = point.x * point.y;
                if (area > largestArea) {
                    display = candidate;
                    largestArea = area;
                }
            }
        }
        return display;
    }

    public final Size computePreviewSize() {
        Size previewSize;
        Point point = new Point();
        findDisplay(false).getRealSize(point);
        Size size = new Size(point.x, point.y);
        Size baseSize = SizeUtils.BASE_SIZE;
        // Displays whose area is below 320x240 (76,800 pixels), e.g. 300x200 = 60,000, use the
        // SmallDisplaySizeQuirk entry for the upper-cased Build.MODEL, or 640x480 when the quirk
        // is absent or has no entry.
        if (size.getWidth() * size.getHeight() < SizeUtils.area(LOW_RESOLUTION_SIZE)) {
            SmallDisplaySizeQuirk smallDisplaySizeQuirk = (SmallDisplaySizeQuirk) this.smallDisplayQuirkCache.value;
            if (smallDisplaySizeQuirk == null) {
                previewSize = null;
            } else {
                previewSize = (Size) SmallDisplaySizeQuirk.a.get(Build.MODEL.toUpperCase(Locale.US));
            }
            size = previewSize;
            if (size == null) {
                size = DEFAULT_SIZE;
            }
        }
        // The swap makes the size landscape before the area cap, e.g. 1080x2400 becomes 2400x1080.
        if (size.getHeight() > size.getWidth()) {
            size = new Size(size.getHeight(), size.getWidth());
        }
        Size maxSize = PREVIEW_MAX_SIZE;
        int area = size.getWidth() * size.getHeight();
        int maxArea = maxSize.getWidth() * maxSize.getHeight();
        // Only area is compared: 2400x1080 (2,592,000) exceeds 1920x1080 (2,073,600), so the cap
        // itself is used, not a scaled-down copy of the display size.
        Size size2 = area > maxArea ? maxSize : size;
        if (((ExtraCroppingQuirk) this.extraCroppingQuirkCache.value) != null) {
            Size highResolutionSize = ExtraCroppingQuirk.e(1);
            if (highResolutionSize != null) {
                if (highResolutionSize.getWidth() * highResolutionSize.getHeight() > size2.getWidth() * size2.getHeight()) {
                    return highResolutionSize;
                }
            }
        }
        return size2;
    }

    /**
     * A lone display is returned directly, without checking its state. Otherwise the largest is
     * chosen, and the search is retried with state ignored when z filtered out every display. An
     * empty array throws.
     */
    public final Display findDisplay(boolean z) {
        Display[] displays = this.displayManager.getDisplays();
        if (displays.length == 1) {
            return displays[0];
        }
        Display display = findLargestDisplay(displays, z);
        if (display == null && z) {
            display = findLargestDisplay(displays, false);
        }
        if (display != null) {
            return display;
        }
        throw new IllegalArgumentException("No display can be found from the input display manager!");
    }

    /**
     * Computed on the first call and never refreshed, so later display changes are not reflected.
     * Concurrent first calls may each run computePreviewSize; the later write stays cached.
     */
    public final Size getPreviewSize() {
        if (this.cachedPreviewSize != null) {
            return this.cachedPreviewSize;
        }
        this.cachedPreviewSize = computePreviewSize();
        return this.cachedPreviewSize;
    }
}
