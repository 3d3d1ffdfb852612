package com.zoho.showtime.conference.view;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.FrameLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The screen-share renderer's own rule: the surface buffer follows the frame cropped to the layout.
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
}
