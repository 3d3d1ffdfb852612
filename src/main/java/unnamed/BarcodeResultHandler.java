/*
 * Delivers messages from the decoder and camera threads to a BarcodeView on the handler's thread.
 * A successful decode pauses the BarcodeView held by the callback's CameraHolder, fires its
 * feedback controller under that controller's lock, and posts the result to the holder's handler.
 * Possible result points go into the decorated view's viewfinder. A preview-size message computes
 * three rectangles in a fixed order: the scaled surface, the framing rectangle in view
 * coordinates, and that same rectangle mapped into preview pixels; it then requests layout and
 * tries to start the preview. Camera errors pause the view and notify the state listener, and
 * camera closure is only reported.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.journeyapps.barcodescanner.BarcodeView;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.journeyapps.barcodescanner.ViewfinderView;
import com.zoho.backstage.R;

import java.util.List;

// Variant 0 handles decoder results; other variants handle camera state messages.
public final class BarcodeResultHandler implements Handler.Callback {
    /**
     * Chooses the branch in handleMessage: 0 runs the decoder branch, and any other value runs the
     * camera-state branch.
     */
    public final int variant;
    public final BarcodeView barcodeView;

    public BarcodeResultHandler(BarcodeView view, int i) {
        this.variant = i;
        this.barcodeView = view;
    }

    @Override
    public final boolean handleMessage(Message message) {
        switch (this.variant) {
            case 0: {
                BarcodeView barcodeView = this.barcodeView;
                int what = message.what;
                // A successful decode carries a NamedPair in obj. A null result is ignored, and
                // the message is still reported as handled.
                if (what == R.id.zxing_decode_succeeded) {
                    NamedPair result = (NamedPair) message.obj;
                    if (result != null) {
                        ActionModeCallback barcodeCallback = barcodeView.callback;
                        // Nothing is delivered when no callback is set or decodeMode is 1, the
                        // mode that the single-shot path below switches to.
                        if (barcodeCallback != null && barcodeView.decodeMode != 1) {
                            ClickCallbackRunnable callback = (ClickCallbackRunnable) barcodeCallback.delegate;
                            ((CameraHolder) callback.primary).cameraManager.barcodeView.pause();
                            // The enabled check and trigger run together while holding the
                            // controller's monitor, so other threads that lock it cannot
                            // interleave between them.
                            FeedbackController lock = ((CameraHolder) callback.primary).lock;
                            synchronized (lock) {
                                if (lock.enabled) {
                                    lock.trigger();
                                }
                            }
                            ((CameraHolder) callback.primary).handler.post(new DispatchRunnable(5, callback, result, false));
                            // Single-shot decoding stops after the first result.
                            if (barcodeView.decodeMode == 2) {
                                // Setting mode 1 and dropping the callback makes later success and
                                // point messages fall through without delivery, including any
                                // already queued.
                                barcodeView.decodeMode = 1;
                                barcodeView.callback = null;
                                barcodeView.stopDecoderThread();
                                return true;
                            }
                        }
                    }
                } else if (what != R.id.zxing_decode_failed) {
                    if (what != R.id.zxing_possible_result_points) {
                        return false;
                    }
                    // For point messages, obj must be a List of Point2D; a null list would throw
                    // when iterated.
                    List<Point2D> resultPoints = (List) message.obj;
                    ActionModeCallback barcodeCallback = barcodeView.callback;
                    if (barcodeCallback != null && barcodeView.decodeMode != 1) {
                        for (Point2D point : resultPoints) {
                            ViewfinderView view = ((DecoratedBarcodeView) barcodeCallback.secondary).viewFinder;
                            // At most 20 points are kept; points past the cap are dropped rather
                            // than replacing older ones.
                            if (view.possibleResultPoints.size() < 20) {
                                view.possibleResultPoints.add(point);
                            }
                        }
                    }
                }
                return true;
            }
            default: {
                BarcodeView barcodeView = this.barcodeView;
                PreviewStateListener stateListener = barcodeView.fireState;
                int what = message.what;
                boolean handled;
                // The preview size is always stored, but the rectangles are recomputed only once
                // containerSize is known.
                if (what == R.id.zxing_prewiew_size_ready) {
                    FrameSize previewSize = (FrameSize) message.obj;
                    barcodeView.previewSize = previewSize;
                    FrameSize containerSize = barcodeView.containerSize;
                    if (containerSize != null) {
                        DisplayConfig displayConfig;
                        // All three rectangles are cleared before the throw, so no stale geometry
                        // survives a missing preview size or display configuration.
                        if (previewSize == null || (displayConfig = barcodeView.displayConfiguration) == null) {
                            barcodeView.previewFramingRect = null;
                            barcodeView.framingRect = null;
                            barcodeView.surfaceRect = null;
                            throw new IllegalStateException("containerSize or previewSize is not set yet");
                        }
                        int previewWidth = previewSize.width;
                        int previewHeight = previewSize.height;
                        int containerWidth = containerSize.width;
                        int containerHeight = containerSize.height;
                        // The surface rectangle is the preview scaled by the display
                        // configuration's strategy to fit its viewfinder size, and it may extend
                        // past the container.
                        barcodeView.surfaceRect = ((ScalingStrategy) displayConfig.scalingStrategy)
                                .scalePreview(previewSize, (FrameSize) displayConfig.viewfinderSize);
                        Rect container = new Rect(0, 0, containerWidth, containerHeight);
                        Rect surface = barcodeView.surfaceRect;
                        Rect framing = new Rect(container);
                        // Framing starts as the part of the container that the surface covers;
                        // Rect.intersect leaves it unchanged when the two do not overlap.
                        framing.intersect(surface);
                        if (barcodeView.framingRectSize != null) {
                            // A fixed framingRectSize shrinks framing evenly toward that size but
                            // never grows it: 1000x800 with 600x600 insets by 200 and 100 to give
                            // 600x600.
                            framing.inset(Math.max(0, (framing.width() - barcodeView.framingRectSize.width) / 2),
                                    Math.max(0, (framing.height() - barcodeView.framingRectSize.height) / 2));
                        } else {
                            // Otherwise marginFraction of the shorter side is taken from every
                            // edge, then a tall result is trimmed to a square: 600x1000 at 0.1
                            // insets 60 to 480x880, then 200 vertically to 480x480.
                            int margin = (int) Math.min(framing.width() * barcodeView.marginFraction,
                                    framing.height() * barcodeView.marginFraction);
                            framing.inset(margin, margin);
                            if (framing.height() > framing.width()) {
                                framing.inset(0, (framing.height() - framing.width()) / 2);
                            }
                        }
                        barcodeView.framingRect = framing;
                        // Map the framing rectangle from view coordinates into preview coordinates.
                        Rect framingInPreview = new Rect(barcodeView.framingRect);
                        Rect surfaceOffset = barcodeView.surfaceRect;
                        // Moving by the surface origin makes framing relative to the surface, then
                        // each edge is scaled by preview over surface size with truncating integer
                        // division: left 100 on a 1000-wide surface with a 500-wide preview
                        // becomes 50.
                        framingInPreview.offset(-surfaceOffset.left, -surfaceOffset.top);
                        barcodeView.previewFramingRect = new Rect(
                                framingInPreview.left * previewWidth / barcodeView.surfaceRect.width(),
                                framingInPreview.top * previewHeight / barcodeView.surfaceRect.height(),
                                framingInPreview.right * previewWidth / barcodeView.surfaceRect.width(),
                                framingInPreview.bottom * previewHeight / barcodeView.surfaceRect.height());
                        // An empty mapped rectangle clears both framing rectangles, and
                        // previewSized is not fired.
                        if (barcodeView.previewFramingRect.width() > 0 && barcodeView.previewFramingRect.height() > 0) {
                            stateListener.previewSized();
                        } else {
                            barcodeView.previewFramingRect = null;
                            barcodeView.framingRect = null;
                            Log.w("uu", "Preview frame is too small");
                        }
                        // Layout and preview start are requested in both outcomes.
                        barcodeView.requestLayout();
                        barcodeView.startPreviewIfReady();
                    }
                    handled = true;
                } else {
                    // An error is reported only while a camera instance exists, and the view is
                    // paused before the listener is told.
                    if (what == R.id.zxing_camera_error) {
                        Exception error = (Exception) message.obj;
                        if (barcodeView.cameraInstance != null) {
                            barcodeView.pause();
                            stateListener.cameraError(error);
                        }
                    } else if (what == R.id.zxing_camera_closed) {
                        stateListener.cameraClosed();
                    }
                    // Error, closed and unknown messages all return false, even when acted on, so
                    // the Handler's own handleMessage also receives them.
                    handled = false;
                }
                return handled;
            }
        }
    }
}
