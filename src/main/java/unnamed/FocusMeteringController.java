/*
 * Keeps the focus and metering region state of a camera control and converts normalized points
 * into sensor metering rectangles. cancelFocusAndMetering unhooks the pending result listener,
 * fails any pending callback and cancels both scheduled futures. When autofocus regions exist and
 * a trigger was sent, it also builds an autofocus cancel request, and only then empties all three
 * region arrays. toMeteringRectangles mirrors points when a quirk applies, remaps them from their
 * own aspect ratio onto the sensor crop, and clamps each resulting rectangle to the sensor. The
 * region arrays share one empty array as their cleared state.
 */
package unnamed;

import android.graphics.PointF;
import android.graphics.Rect;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.MeteringRectangle;
import android.util.Rational;

import androidx.camera.camera2.internal.compat.quirk.AfRegionFlipHorizontallyQuirk;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.ScheduledFuture;

public final class FocusMeteringController {
    /**
     * Volatile, so a write on one thread is seen by readers on another; autoFocusTriggered decides
     * whether cancelling sends the autofocus trigger.
     */
    public volatile boolean autoFocusTriggered = false;
    public volatile Rational aspectRatio = null;
    public final Zs cameraControl;
    public final boolean isDisabled;
    public final TypedHolder quirks;
    public final StateHolder state;
    public Integer afMode = 0;
    public MeteringRectangle[] awbRegions;
    public boolean isAfLocked = false;
    public TorchCallback pendingCallback;
    public boolean isFocusing = false;
    public long lastFocusTime = 0L;
    public boolean isAeLocked = false;
    /**
     * Used as the template of the cancel capture request.
     */
    public int controlMode = 1;
    /**
     * The shared empty array means no regions; the cancel path tests afRegions.length against it.
     */
    public MeteringRectangle[] aeRegions = ZERO_METERING_RECTANGLES;
    public MeteringRectangle[] afRegions = ZERO_METERING_RECTANGLES;
    public CaptureResultListener pendingRequest = null;
    public final TaskExecutor executor;
    public ScheduledFuture cancelFuture;
    public ScheduledFuture resetFuture;
    public static final MeteringRectangle[] ZERO_METERING_RECTANGLES = new MeteringRectangle[0];

    public FocusMeteringController(Zs cameraControl, TaskExecutor executor, StateHolder state, Vr quirks) {
        this.awbRegions = ZERO_METERING_RECTANGLES;
        this.pendingCallback = null;
        this.isDisabled = false;
        this.cameraControl = cameraControl;
        this.state = state;
        this.executor = executor;
        // quirks wraps the passed Vr; toMeteringRectangles reads it back from value to check for
        // the horizontal-flip quirk.
        this.quirks = new TypedHolder(14, quirks);
    }

    public final void cancelFocusAndMetering() {
        Zs cameraControl = this.cameraControl;
        ((HashSet) cameraControl.b.b).remove(null);
        // Null and the pending CaptureResultListener are both removed from the HashSet reached
        // through the camera control before the pending callback is failed.
        CaptureResultListener removeAndUnlock = this.pendingRequest;
        ((HashSet) cameraControl.b.b).remove(removeAndUnlock);
        TorchCallback torchCallback = this.pendingCallback;
        // A pending callback is failed with a CameraException and then dropped, so its caller gets
        // a cancellation instead of no answer.
        if (torchCallback != null) {
            torchCallback.fail(new CameraException("Cancelled by cancelFocusAndMetering()"));
            this.pendingCallback = null;
        }
        ScheduledFuture scheduledFuture = this.cancelFuture;
        if (scheduledFuture != null) {
            // Each scheduled future is cancelled with interruption allowed and then nulled, so a
            // later call does not touch it again.
            scheduledFuture.cancel(true);
            this.cancelFuture = null;
        }
        ScheduledFuture scheduledFuture2 = this.resetFuture;
        if (scheduledFuture2 != null) {
            scheduledFuture2.cancel(true);
            this.resetFuture = null;
        }
        // The trigger value 2 is CONTROL_AF_TRIGGER_CANCEL. It is sent only while autofocus regions
        // are set and autofocus was triggered.
        if (this.afRegions.length > 0) {
            Integer afTriggerCancel = 2;
            if (this.autoFocusTriggered) {
                // The cancel request uses the repeating surface and the current control mode as
                // its template, and carries only the autofocus trigger option.
                Builder2 captureBuilder = new Builder2();
                captureBuilder.useRepeatingSurface = true;
                captureBuilder.template = this.controlMode;
                ConfigBuilder builder = ConfigBuilder.create();
                CaptureOption key = CaptureOption.keyOf(CaptureRequest.CONTROL_AF_TRIGGER);
                builder.setOption(key, afTriggerCancel);
                captureBuilder.addOption(new CaptureOption(7, NP0.a(builder)));
                this.cameraControl.x(Collections.singletonList(captureBuilder.build()));
            }
        }
        // The regions are cleared only after the cancel request above is built, because that step
        // reads afRegions.
        this.aeRegions = ZERO_METERING_RECTANGLES;
        this.afRegions = ZERO_METERING_RECTANGLES;
        this.awbRegions = ZERO_METERING_RECTANGLES;
        this.isFocusing = false;
        cameraControl.y();
    }

    /**
     * Returns at most maxRegionCount rectangles in sensor coordinates, one per valid point in
     * input order, as an unmodifiable list; an empty input or a count of 0 gives an empty list.
     */
    public final List toMeteringRectangles(List data, int maxRegionCount, Rational deviceAspectRatio, Rect sensorRect, int lensFacing) {
        if (data.isEmpty() || maxRegionCount == 0) {
            return Collections.emptyList();
        }
        ArrayList meteringRectanglesList = new ArrayList<>();
        Rational sensorAspectRatio = new Rational(sensorRect.width(), sensorRect.height());
        for (wC0 meteringPoint : (List<wC0>) data) {
            // The cap counts only rectangles actually added, so skipped points don't use up a
            // slot.
            if (meteringRectanglesList.size() == maxRegionCount) {
                break;
            }
            float x = meteringPoint.a;
            float size = meteringPoint.c;
            // Points whose x or y lies outside 0 to 1 are skipped without any error.
            if (x >= 0.0F && x <= 1.0F) {
                float y = meteringPoint.b;
                if (y >= 0.0F && y <= 1.0F) {
                    // A point without its own aspect ratio uses the device's.
                    Rational rational = meteringPoint.d;
                    if (rational == null) {
                        rational = deviceAspectRatio;
                    }
                    PointF pointFAdjustPoint;
                    // For lensFacing 1 with the flip quirk present, x is mirrored, so 0.2 becomes
                    // 0.8.
                    if (lensFacing == 1 && ((Vr) this.quirks.value).b(AfRegionFlipHorizontallyQuirk.class)) {
                        pointFAdjustPoint = new PointF(1.0F - x, y);
                    } else {
                        pointFAdjustPoint = new PointF(x, y);
                    }
                    // Map the point from the preview's aspect ratio onto the sensor's
                    if (!rational.equals(sensorAspectRatio)) {
                        // Example: a 16:9 point ratio on a 4:3 sensor gives distortionRange 1.333,
                        // so y becomes 0.75 × (0.1667 + y). y 0 maps to 0.125 and y 1 to 0.875,
                        // putting the preview's full height on the middle 75% of the sensor.
                        if (rational.compareTo(sensorAspectRatio) > 0) {
                            float distortionRange = (float) (rational.doubleValue() / sensorAspectRatio.doubleValue());
                            pointFAdjustPoint.y = 1.0F / distortionRange * ((float) ((distortionRange - 1.0) / 2.0) + pointFAdjustPoint.y);
                        } else {
                            float distortionRange2 = (float) (sensorAspectRatio.doubleValue() / rational.doubleValue());
                            pointFAdjustPoint.x = 1.0F / distortionRange2 * ((float) ((distortionRange2 - 1.0) / 2.0) + pointFAdjustPoint.x);
                        }
                    }
                    float left = sensorRect.left;
                    // Example: on a 4000×3000 sensor at the origin, point (0.5, 0.5) with size
                    // 0.15 gives centre (2000, 1500), width 600 and height 450, so the rectangle
                    // is (1700, 1275, 2300, 1725).
                    int centerX = (int) (pointFAdjustPoint.x * sensorRect.width() + left);
                    float top = sensorRect.top;
                    int centerY = (int) (pointFAdjustPoint.y * sensorRect.height() + top);
                    int width = (int) (sensorRect.width() * size);
                    int height = (int) (size * sensorRect.height());
                    int halfWidth = width / 2;
                    int halfHeight = height / 2;
                    Rect meteringRegion = new Rect(centerX - halfWidth, centerY - halfHeight, centerX + halfWidth, centerY + halfHeight);
                    // Each edge is clamped into the sensor rectangle, so a region near a border is
                    // cut rather than shifted; a point at x 0 keeps only its right half.
                    meteringRegion.left = Math.min(Math.max(meteringRegion.left, sensorRect.left), sensorRect.right);
                    meteringRegion.right = Math.min(Math.max(meteringRegion.right, sensorRect.left), sensorRect.right);
                    meteringRegion.top = Math.min(Math.max(meteringRegion.top, sensorRect.top), sensorRect.bottom);
                    meteringRegion.bottom = Math.min(Math.max(meteringRegion.bottom, sensorRect.top), sensorRect.bottom);
                    // 1000 is the largest weight MeteringRectangle accepts.
                    MeteringRectangle meteringRectangle = new MeteringRectangle(meteringRegion, 1000);
                    // A point of size 0, or one clamped down to nothing, yields zero width or
                    // height and is dropped.
                    if (meteringRectangle.getWidth() != 0 && meteringRectangle.getHeight() != 0) {
                        meteringRectanglesList.add(meteringRectangle);
                    }
                }
            }
        }
        return Collections.unmodifiableList(meteringRectanglesList);
    }
}
