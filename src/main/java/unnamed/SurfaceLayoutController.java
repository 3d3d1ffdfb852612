package unnamed;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.RectF;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import org.webrtc.RendererCommon;

/**
 * Places a video frame in its view and zooms and pans it by touch. The frame (the unit square) is
 * scaled to its display size by the scaling type of the view's orientation, centred, then the
 * user's zoom (1 to MAX_ZOOM) and pan apply; pan is kept so the zoomed frame covers the view on
 * each axis where it is larger. Each change hands the matrix and the view size to matrixListener;
 * zoomListener hears whether the frame is zoomed.
 */
public final class SurfaceLayoutController {
    public static final float MAX_ZOOM = 4f;

    public final Function3<Matrix, Float, Float, Unit> matrixListener;
    public final Function1<Object, Unit> zoomListener;
    public final GestureHandler gestureHandler;
    public final ScaleHandler scaleHandler;
    /** 0 idle, 1 panning, 2 scaling. */
    public final PanState panState = new PanState();
    public final Matrix matrix = new Matrix();
    public final Matrix zoomMatrix = new Matrix();
    public boolean zoomEnabled;
    public int viewWidth;
    public int viewHeight;
    public int frameWidth;
    public int frameHeight;
    public RendererCommon.ScalingType scalingType = RendererCommon.ScalingType.SCALE_ASPECT_BALANCED;
    public RendererCommon.ScalingType scalingTypeMismatchOrientation = RendererCommon.ScalingType.SCALE_ASPECT_BALANCED;
    public float displayWidth;
    public float displayHeight;
    public float currentZoom = 1f;

    public SurfaceLayoutController(Context context, Function3<Matrix, Float, Float, Unit> matrixListener, Function1<Object, Unit> zoomListener) {
        this.matrixListener = matrixListener;
        this.zoomListener = zoomListener;
        this.gestureHandler = new GestureHandler(context);
        this.scaleHandler = new ScaleHandler(context);
    }

    /** Display size of the frame: the view's size until both sizes are known. */
    public final void updateScaling() {
        if (viewWidth == 0 || viewHeight == 0 || frameWidth == 0 || frameHeight == 0) {
            displayWidth = viewWidth;
            displayHeight = viewHeight;
            return;
        }
        boolean sameOrientation = (frameWidth > frameHeight) == (viewWidth > viewHeight);
        Point size = RendererCommon.getDisplaySize(sameOrientation ? scalingType : scalingTypeMismatchOrientation,
                (float) frameWidth / frameHeight, viewWidth, viewHeight);
        displayWidth = size.x;
        displayHeight = size.y;
    }

    public final void updateTransform() {
        matrix.reset();
        matrix.setScale(displayWidth, displayHeight);
        matrix.postTranslate((viewWidth - displayWidth) / 2f, (viewHeight - displayHeight) / 2f);
        matrix.postConcat(zoomMatrix);
        fixTranslation();
        matrixListener.invoke(matrix, (float) viewWidth, (float) viewHeight);
    }

    /** Centres an axis where the frame is smaller than the view, else keeps the view covered. */
    public final void fixTranslation() {
        RectF rect = new RectF(0f, 0f, 1f, 1f);
        matrix.mapRect(rect);
        float dx = fixAxis(rect.left, rect.right, viewWidth);
        float dy = fixAxis(rect.top, rect.bottom, viewHeight);
        zoomMatrix.postTranslate(dx, dy);
        matrix.postTranslate(dx, dy);
    }

    private static float fixAxis(float start, float end, float size) {
        if (end - start <= size) {
            return (size - (end - start)) / 2f - start;
        }
        if (start > 0f) {
            return -start;
        }
        return end < size ? size - end : 0f;
    }

    public final void resetZoom() {
        zoomMatrix.reset();
        currentZoom = 1f;
        panState.setState(0);
        updateTransform();
        zoomListener.invoke(Boolean.FALSE);
    }

    public final void zoomBy(float factor, float focusX, float focusY) {
        float zoom = Math.max(1f, Math.min(MAX_ZOOM, currentZoom * factor));
        float applied = zoom / currentZoom;
        zoomMatrix.postScale(applied, applied, focusX, focusY);
        currentZoom = zoom;
        updateTransform();
        zoomListener.invoke(Boolean.valueOf(currentZoom > 1f));
    }

    public static final class PanState {
        public int state;

        public final void setState(int state) {
            this.state = state;
        }
    }

    /** Drags pan a zoomed frame; a double tap resets the zoom. */
    public final class GestureHandler extends GestureDetector.SimpleOnGestureListener {
        public final GestureDetector detector;

        public GestureHandler(Context context) {
            this.detector = new GestureDetector(context, this);
        }

        @Override
        public boolean onDown(MotionEvent e) {
            return zoomEnabled;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            if (!zoomEnabled || currentZoom <= 1f || panState.state == 2) {
                return false;
            }
            panState.setState(1);
            zoomMatrix.postTranslate(-distanceX, -distanceY);
            updateTransform();
            return true;
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            if (!zoomEnabled || currentZoom <= 1f) {
                return false;
            }
            resetZoom();
            return true;
        }
    }

    public final class ScaleHandler extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        public final ScaleGestureDetector detector;

        public ScaleHandler(Context context) {
            this.detector = new ScaleGestureDetector(context, this);
        }

        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            if (!zoomEnabled) {
                return false;
            }
            panState.setState(2);
            return true;
        }

        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            zoomBy(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
            return true;
        }

        @Override
        public void onScaleEnd(ScaleGestureDetector detector) {
            panState.setState(0);
        }
    }
}
