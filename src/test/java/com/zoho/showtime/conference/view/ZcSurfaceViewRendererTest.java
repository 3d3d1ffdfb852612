package com.zoho.showtime.conference.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.RectF;
import android.widget.FrameLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.webrtc.RendererCommon;

import unnamed.SurfaceLayoutController;

/**
 * The screen-share renderer's own rules: the surface buffer follows the frame cropped to the
 * layout, and the zoom controller places, zooms (1x to 4x) and pans the frame that the renderer
 * draws.
 */
@RunWith(RobolectricTestRunner.class)
public class ZcSurfaceViewRendererTest {
    private ZcSurfaceViewRenderer renderer;
    private FrameLayout parent;

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        renderer = new ZcSurfaceViewRenderer(activity, null);
        parent = new FrameLayout(activity);
        parent.addView(renderer);
        renderer.layout(0, 0, 540, 960);
    }

    @Test
    public void fixedSurfaceIsTheFrameCroppedToTheLayout() {
        // Without the hardware scaler the surface follows the layout.
        renderer.onFrameResolutionChanged(1280, 720, 0);
        assertEquals(0, renderer.surfaceWidth);
        assertEquals(1280, renderer.rotatedFrameWidth);

        // 1280x720 in a 540x960 view: the width is cropped to 720 * 0.5625 = 405.
        renderer.setEnableHardwareScaler(true);
        assertEquals(405, renderer.surfaceWidth);
        assertEquals(720, renderer.surfaceHeight);

        // Rotated by 90 degrees the frame is 720x1280, the view's own ratio, capped at the view.
        renderer.onFrameResolutionChanged(1280, 720, 90);
        assertEquals(720, renderer.rotatedFrameWidth);
        assertEquals(540, renderer.surfaceWidth);
        assertEquals(960, renderer.surfaceHeight);
    }

    @Test
    public void zoomIsClampedPannedInsideTheViewAndReset() {
        SurfaceLayoutController controller = renderer.layoutController;
        renderer.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FIT);
        controller.viewWidth = 540;
        controller.viewHeight = 960;
        controller.frameWidth = 1280;
        controller.frameHeight = 720;
        controller.scalingType = RendererCommon.ScalingType.SCALE_ASPECT_FIT;
        controller.scalingTypeMismatchOrientation = RendererCommon.ScalingType.SCALE_ASPECT_FIT;
        controller.updateScaling();
        controller.updateTransform();
        // Fitted and centred: 540 wide, 304 high (540 / 1.78, rounded).
        RectF shown = renderer.frameRenderer.displayRect;
        assertEquals(0f, shown.left, 0.001f);
        assertEquals(1f, shown.right, 0.001f);
        assertEquals(304f / 960f, shown.height(), 0.001f);

        // Zoom is off until the room turns the gesture on.
        controller.zoomBy(2f, 270f, 480f);
        renderer.setEnableZoomGesture(true);
        assertTrue(controller.zoomEnabled);

        // 8x asks too much: the zoom stops at 4x, about the focus in the middle.
        controller.zoomBy(8f, 270f, 480f);
        assertEquals(SurfaceLayoutController.MAX_ZOOM, controller.currentZoom, 0.001f);
        shown = renderer.frameRenderer.displayRect;
        assertEquals(4f, shown.width(), 0.001f);
        assertEquals(-1.5f, shown.left, 0.001f);

        // A pan far to the right stops where the frame's left edge meets the view's.
        controller.zoomMatrix.postTranslate(5000f, 0f);
        controller.updateTransform();
        assertEquals(0f, renderer.frameRenderer.displayRect.left, 0.001f);

        // Turning the gesture off resets the zoom and centres the frame again.
        renderer.setEnableZoomGesture(false);
        assertFalse(controller.zoomEnabled);
        assertEquals(1f, controller.currentZoom, 0.001f);
        assertEquals(0f, renderer.frameRenderer.displayRect.left, 0.001f);
        assertEquals(1f, renderer.frameRenderer.displayRect.width(), 0.001f);
    }

    @Test
    public void releaseBeforeInitDoesNotWait() {
        renderer.release();
        assertNull(renderer.frameRenderer.renderThreadHandler);
    }
}
