/*
 * Keeps the image, the annotations and the drawing logic of an image annotation screen in a
 * ViewModel, which the androidx lifecycle keeps across configuration changes. An image is decoded
 * from a Uri or a style resource to fit the measured view, centred by imageOffsetX/Y, and copied
 * once through a RenderScript blur. Touch events then add arrows, straight blur strokes, freehand
 * scribbles and boxes to lists kept per orientation, and drawStyleHistory records the style of
 * each one in order. When recomputeLayout runs in one orientation, annotations made in the other
 * are mapped through a rect-to-rect matrix into the matching Transformed lists, so drawAnnotations
 * shows both sets. loadImage, which reaches recomputeLayout, has to run before drawing or adding
 * blur strokes, because it creates the blurred copy and the placeholder bitmap; pathBounds and
 * tempBounds are shared scratch rectangles that the bounds helpers write and the crop, clip and
 * draw steps read straight after.
 */
package com.zoho.apptics.feedback.annotation;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import java.io.FileDescriptor;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import unnamed.AnnotationAction;
import kotlin.jvm.functions.Function0;
import unnamed.DebugFlags;
import unnamed.DefaultAnnotationAction;
import kotlin.jvm.functions.Function1;
import unnamed.FloatPoint;
import unnamed.GestureHandler;
import kotlin.collections.CollectionsKt;
import androidx.lifecycle.MutableLiveData;
import kotlin.ExceptionsKt;
import androidx.lifecycle.ViewModel;

import unnamed.StringHelper;
public final class IZAImageAnnotationViewModel extends ViewModel {
    /**
     * recomputeLayout casts this to DefaultAnnotationAction, so an action of another class makes
     * layout fail there with a ClassCastException.
     */
    public final AnnotationAction action;
    /**
     * Blurred full-size copy of sourceBitmap made by recomputeLayout; blur strokes and smart masks
     * show areas cut from it, and while it is null drawAnnotations draws nothing and calls the
     * error callback.
     */
    private Bitmap blurredBitmap;
    /**
     * Angles in radians, fed to Math.tan in buildArrowPath: each outline vertex is where a line
     * through the arrow start, turned by a tail angle, crosses a line through the tip turned the
     * other way by a head angle; the full pair gives the barbs and the Small pair the points where
     * the shaft meets the head.
     */
    public final double arrowHeadAngle;
    public final double arrowHeadAngleSmall;
    public final double arrowTailAngle;
    public final double arrowTailAngleSmall;
    /**
     * Point of the last ACTION_DOWN; a blur stroke is rebuilt on every move as a straight segment
     * from here to the finger.
     */
    private float touchDownX;
    private float touchDownY;
    /**
     * Extra reach in pixels around a smart mask's bounds when erasing; set by updateTouchSlop.
     */
    private int touchSlop;
    /**
     * Shared matrix: recomputeLayout sets it to map one orientation's image bounds onto the
     * other's, and the update*Transforms methods overwrite it with plain scales, so a value only
     * holds until the next of these calls.
     */
    public final Matrix matrix;
    /**
     * Passed as the padding rectangle to both decodeFileDescriptor calls, which may write into it.
     */
    public final Rect decodePadding;
    /**
     * Mask paths per orientation; the Used lists are reset from these in onOrientationChanged and
     * shrink as masks are erased, and the Visible lists hold the Used masks whose bounds start
     * inside the blurred bitmap.
     */
    public final ArrayList smartMaskPortrait;
    public final ArrayList smartMaskLandscape;
    public final ArrayList portraitSmartMaskUsed;
    public final ArrayList landscapeSmartMaskUsed;
    public final ArrayList landscapeSmartMaskVisible;
    public final ArrayList portraitSmartMaskVisible;
    /**
     * Decoded image scaled to fit the view; null until a load succeeds, and replaced by each later
     * load.
     */
    private Bitmap sourceBitmap;
    /**
     * Where the image sat in the view the first time it was laid out in each orientation; written
     * only while empty, these are the source and target rectangles of the matrix that moves
     * annotations between orientations.
     */
    public final RectF portraitBounds;
    public final RectF landscapeBounds;
    /**
     * Bitmap size recorded together with the bounds above; the diagonals of the two sizes give the
     * stroke-width ratio, and a zero width means that orientation has not been laid out yet.
     */
    private int portraitWidth;
    private int portraitHeight;
    private int landscapeWidth;
    private int landscapeHeight;
    private float portraitOriginX;
    private float portraitOriginY;
    private float landscapeOriginX;
    private float landscapeOriginY;
    /**
     * Blur crops kept index-aligned with blur path lists: the Source lists with portraitBlurPaths
     * and landscapeBlurPaths, the Transformed lists with the Transformed blur paths.
     */
    public final ArrayList portraitBlurSourceBitmaps;
    public final ArrayList portraitBlurTransformedBitmaps;
    public final ArrayList landscapeBlurSourceBitmaps;
    public final ArrayList landscapeBlurTransformedBitmaps;
    /**
     * Ratio of this orientation's image diagonal to the other's, applied to stroke widths once the
     * orientation differs from the first one seen.
     */
    private float portraitScale;
    private float landscapeScale;
    /**
     * Annotations drawn in portrait, in view coordinates: pen and blur strokes as paths, arrows as
     * a start and tip point plus one outline path each, and boxes as two opposite corners.
     */
    public final ArrayList portraitPenPaths;
    public final ArrayList portraitBlurPaths;
    public final ArrayList portraitArrowPaths;
    public final ArrayList portraitRectangleCoords;
    public final ArrayList portraitArrowCoords;
    /**
     * Copies of the landscape annotations mapped into portrait by recomputeLayout and rebuilt from
     * scratch on each call; boxes arrive here as closed paths.
     */
    public final ArrayList portraitPenPathsTransformed;
    public final ArrayList portraitBlurPathsTransformed;
    public final ArrayList portraitArrowPathsTransformed;
    public final ArrayList portraitRectanglePathsTransformed;
    /**
     * Portrait annotations mapped into landscape, filled the same way as the lists above.
     */
    public final ArrayList landscapePenPathsTransformed;
    public final ArrayList landscapeBlurPathsTransformed;
    public final ArrayList landscapeArrowPathsTransformed;
    public final ArrayList landscapeRectanglePathsTransformed;
    /**
     * Landscape annotation lists, laid out like the portrait ones.
     */
    private ArrayList<Path> landscapePenPaths;
    private ArrayList<Path> landscapeBlurPaths;
    private ArrayList<Path> landscapeArrowPaths;
    private ArrayList<ArrayList<FloatPoint>> landscapeRectangleCoords;
    private ArrayList<ArrayList<FloatPoint>> landscapeArrowCoords;
    /**
     * Draw style of each annotation added by handleTouch, keyed by creation order 0, 1, 2, ..., so
     * the entry under size() - 1 is the latest; eraseAnnotationAt removes that entry.
     */
    private HashMap<Integer, Integer> drawStyleHistory;
    /**
     * Paints built with the anti-alias flag; loadImage sets their colours and styles, and
     * recomputeLayout sets the scribble and box stroke widths.
     */
    public final Paint scribblePaint;
    public final Paint boxPaint;
    public final Paint arrowPaint;
    /**
     * Current draw style, using the values listed in setDrawStyleFromTag; starts at 2.
     */
    private MutableLiveData drawStyleLiveData;
    /**
     * Maps a position in the matching Visible mask list to that mask's index in the Used list it
     * came from; filled by the update*Transforms methods.
     */
    public final HashMap portraitSourceIndexMap;
    public final HashMap landscapeSourceIndexMap;
    /**
     * Top-left of the centred image inside the view; negative when the bitmap is larger than the
     * view.
     */
    private float imageOffsetX;
    private float imageOffsetY;
    /**
     * Orientation of the first layout, -1 until then; stroke widths stay unscaled while the
     * current orientation equals it.
     */
    private int initialOrientation;
    private int currentOrientation;
    /**
     * Flag given to onOrientationChanged, starting true; smart masks are drawn only while it is
     * true.
     */
    private MutableLiveData portraitModeLiveData;
    /**
     * True when the configuration was portrait at the last recomputeLayout; picks which set of
     * lists touch, erase and draw work on.
     */
    private boolean isPortraitMode;
    /**
     * False from an arrow's ACTION_DOWN until the next ACTION_UP or clear; meanwhile the newest
     * arrow is drawn half transparent.
     */
    private boolean isDrawingFinished;
    /**
     * Scratch rectangle written by computeTouchBounds, computeOffsetBounds and shiftBoundsToImage
     * and read right after by cropBlurredRegion, clipBoundsToBitmap, the erase hit test and the
     * smart-mask draw.
     */
    private RectF pathBounds;
    /**
     * Raw view-coordinate bounds of the last path given to shiftBoundsToImage; drawAnnotations
     * clips and places blur crops with it and reuses it while drawing smart masks.
     */
    public final RectF tempBounds;
    /**
     * 1x1 bitmap created on first layout; a new blur stroke holds it until a real crop is cut.
     */
    private Bitmap placeholderBitmap;
    private TypedArray styleAttributes;
    /**
     * Must be assigned before handleTouch, which passes every event to its detector first.
     */
    public GestureHandler gestureHandler;

    public IZAImageAnnotationViewModel(AnnotationAction action) {
        this.action = action;
        this.initialOrientation = -1;
        this.matrix = new Matrix();
        this.decodePadding = new Rect(-1, -1, -1, -1);
        this.smartMaskPortrait = new ArrayList();
        this.smartMaskLandscape = new ArrayList();
        this.portraitSmartMaskUsed = new ArrayList();
        this.landscapeSmartMaskUsed = new ArrayList();
        this.portraitModeLiveData = new MutableLiveData(Boolean.TRUE);
        this.portraitBounds = new RectF();
        this.landscapeBounds = new RectF();
        this.portraitBlurSourceBitmaps = new ArrayList(2);
        this.portraitBlurTransformedBitmaps = new ArrayList();
        this.landscapeBlurSourceBitmaps = new ArrayList(2);
        this.landscapeBlurTransformedBitmaps = new ArrayList();
        this.portraitPenPaths = new ArrayList(2);
        this.portraitBlurPaths = new ArrayList(2);
        this.portraitArrowPaths = new ArrayList(2);
        this.portraitRectangleCoords = new ArrayList(2);
        this.portraitArrowCoords = new ArrayList(2);
        this.portraitPenPathsTransformed = new ArrayList();
        this.portraitBlurPathsTransformed = new ArrayList();
        this.portraitSmartMaskVisible = new ArrayList();
        this.landscapeSmartMaskVisible = new ArrayList();
        this.portraitArrowPathsTransformed = new ArrayList();
        this.portraitRectanglePathsTransformed = new ArrayList();
        this.landscapePenPathsTransformed = new ArrayList();
        this.landscapeBlurPathsTransformed = new ArrayList();
        this.landscapeArrowPathsTransformed = new ArrayList();
        this.landscapeRectanglePathsTransformed = new ArrayList();
        this.landscapePenPaths = new ArrayList<>(2);
        this.landscapeBlurPaths = new ArrayList<>(2);
        this.landscapeArrowPaths = new ArrayList<>(2);
        this.landscapeRectangleCoords = new ArrayList<>(2);
        this.landscapeArrowCoords = new ArrayList<>(2);
        this.pathBounds = new RectF();
        this.tempBounds = new RectF();
        this.arrowHeadAngle = 0.5235987755982988d;
        this.arrowHeadAngleSmall = 0.3490658503988659d;
        this.arrowTailAngleSmall = 0.06981317007977318d;
        this.arrowTailAngle = 0.13962634015954636d;
        this.drawStyleHistory = new HashMap<>();
        this.scribblePaint = new Paint(1);
        this.boxPaint = new Paint(1);
        this.arrowPaint = new Paint(1);
        this.drawStyleLiveData = new MutableLiveData(Integer.valueOf(2));
        this.portraitSourceIndexMap = new HashMap();
        this.landscapeSourceIndexMap = new HashMap();
    }

    /**
     * Turns a bounds-only decode into a scaled full decode that fits maxWidth x maxHeight.
     * BitmapFactory scales by inTargetDensity / inDensity, so the side that overflows most sets
     * both values. For a 4000 x 3000 image and a 1080 x 1920 view, width overflows by 3.70 and
     * height by 1.56, so inDensity 4000 and inTargetDensity 1080 give a 1080 x 810 bitmap. The
     * options must already hold outWidth and outHeight from a decode with inJustDecodeBounds set.
     */
    public static void configureDecodeOptions(BitmapFactory.Options options, int maxWidth, int maxHeight) {
        int outWidth = options.outWidth;
        // An image that already fits is decoded at its own size.
        if (outWidth <= maxWidth && options.outHeight <= maxHeight) {
            options.inScaled = false;
        } else {
            options.inScaled = true;
            int outHeight = options.outHeight;
            if ((double) outHeight / maxHeight > (double) outWidth / maxWidth) {
                if (maxHeight >= outHeight) {
                    options.inDensity = outWidth;
                    options.inTargetDensity = maxWidth;
                } else {
                    options.inDensity = outHeight;
                    options.inTargetDensity = maxHeight;
                }
            } else if (maxWidth >= outWidth) {
                options.inDensity = outHeight;
                options.inTargetDensity = maxHeight;
            } else {
                options.inDensity = outWidth;
                options.inTargetDensity = maxWidth;
            }
        }
        // Cleared so the next decode with these options returns pixels, not only bounds.
        options.inJustDecodeBounds = false;
    }

    /**
     * Drops every annotation of both orientations, their mapped copies, blur crops and the style
     * history; smart mask lists and recorded layout bounds are left as they are.
     */
    public final void clearAllAnnotations() {
        this.portraitPenPaths.clear();
        this.portraitBlurPaths.clear();
        this.portraitRectangleCoords.clear();
        this.portraitArrowPaths.clear();
        this.portraitBlurSourceBitmaps.clear();
        this.portraitArrowCoords.clear();
        this.portraitPenPathsTransformed.clear();
        this.portraitBlurPathsTransformed.clear();
        this.portraitRectanglePathsTransformed.clear();
        this.portraitArrowPathsTransformed.clear();
        this.portraitBlurTransformedBitmaps.clear();
        this.landscapePenPaths.clear();
        this.landscapeBlurPaths.clear();
        this.landscapeArrowPaths.clear();
        this.landscapeRectangleCoords.clear();
        this.landscapeBlurSourceBitmaps.clear();
        this.landscapeArrowCoords.clear();
        this.landscapePenPathsTransformed.clear();
        this.landscapeBlurPathsTransformed.clear();
        this.landscapeRectanglePathsTransformed.clear();
        this.landscapeArrowPathsTransformed.clear();
        this.landscapeBlurTransformedBitmaps.clear();
        this.drawStyleHistory.clear();
        // No arrow is in progress after a clear.
        this.isDrawingFinished = true;
    }

    /**
     * 16 dp in pixels, since densityDpi / 160 is the density scale: 480 dpi gives 7680 / 160 = 48
     * px, with integer division rounding down.
     */
    public final void updateTouchSlop(Context context) {
        this.touchSlop = (context.getResources().getDisplayMetrics().densityDpi * 16) / 160;
    }

    /**
     * Stores the flag in portraitModeLiveData; only when it is true are both Used mask lists reset
     * to the full source lists and the visible masks recomputed for the orientation of the last
     * layout. With false only the flag changes, which hides smart masks in drawAnnotations.
     */
    public final void onOrientationChanged(boolean portrait, DisplayMetrics displayMetrics) {
        this.portraitModeLiveData.setValue(Boolean.valueOf(portrait));
        if (portrait) {
            this.portraitSmartMaskUsed.clear();
            this.landscapeSmartMaskUsed.clear();
            this.portraitSmartMaskUsed.addAll(this.smartMaskPortrait);
            this.landscapeSmartMaskUsed.addAll(this.smartMaskLandscape);
            if (this.isPortraitMode) {
                updatePortraitTransforms(displayMetrics);
                return;
            }
            updateLandscapeTransforms(displayMetrics);
        }
    }

    /**
     * Builds the closed outline of a filled arrow from coords.get(0), the start, to coords.get(1),
     * the tip. For start (0,0) and tip (100,0) the barbs land near (80.4, ±11.3) and the shaft
     * meets the head near (83.9, ±5.9), so the shaft widens from a point at the start to the head.
     */
    public final Path buildArrowPath(ArrayList coords) {
        float startX = ((FloatPoint) coords.get(0)).x;
        float startY = ((FloatPoint) coords.get(0)).y;
        float endX = ((FloatPoint) coords.get(1)).x;
        float endY = ((FloatPoint) coords.get(1)).y;
        double deltaX = endX - startX;
        // atan of the slope gives the direction only up to a half turn, which is enough because
        // whole lines are intersected, not rays. A vertical arrow gives an infinite slope and an
        // angle of ±π/2, and two equal points give 0/0, a NaN angle.
        double angle = Math.atan((endY - startY) / deltaX);
        double tailAngle = this.arrowTailAngle;
        double tanTailUp = Math.tan(angle + tailAngle);
        double headAngle = this.arrowHeadAngle;
        double tanHeadDown = Math.tan(angle - headAngle);
        double tanTailDown = Math.tan(angle - tailAngle);
        double tanHeadUp = Math.tan(headAngle + angle);
        double deltaY = startY - endY;
        double startXd = startX;
        double endXd = endX;
        double outerDenominator = tanHeadDown - tanTailUp;
        // Solves y - startY = tanTailUp·(x - startX) against y - endY = tanHeadDown·(x - endX) for
        // x, and outerY is the matching y; in the example above this is -57.74 / -0.718 ≈ 80.4.
        float outerX = (float) ((tanHeadDown * endXd + (deltaY - tanTailUp * startXd)) / outerDenominator);
        double startYd = startY;
        double endYd = endY;
        float outerY = (float) ((tanTailUp * deltaX * tanHeadDown + (startYd * tanHeadDown - endYd * tanTailUp))
                / outerDenominator);
        double innerDenominator = tanHeadUp - tanTailDown;
        double smallTailAngle = this.arrowTailAngleSmall;
        double tanSmallTailUp = Math.tan(angle + smallTailAngle);
        double smallHeadAngle = this.arrowHeadAngleSmall;
        double tanSmallHeadDown = Math.tan(angle - smallHeadAngle);
        double tanSmallTailDown = Math.tan(angle - smallTailAngle);
        double tanSmallHeadUp = Math.tan(angle + smallHeadAngle);
        double smallOuterDenominator = tanSmallHeadDown - tanSmallTailUp;
        double smallInnerDenominator = tanSmallHeadUp - tanSmallTailDown;
        // Outline: shaft edge, head barb, tip, other head barb, other shaft edge, back to the start
        Path path = new Path();
        path.moveTo(startX, startY);
        path.lineTo((float) ((tanSmallHeadUp * endXd + (deltaY - tanSmallTailDown * startXd)) / smallInnerDenominator),
                (float) ((deltaX * tanSmallTailDown * tanSmallHeadUp
                        + (startYd * tanSmallHeadUp - endYd * tanSmallTailDown)) / smallInnerDenominator));
        path.lineTo((float) ((tanHeadUp * endXd + (deltaY - tanTailDown * startXd)) / innerDenominator),
                (float) ((tanTailDown * deltaX * tanHeadUp + (startYd * tanHeadUp - endYd * tanTailDown))
                        / innerDenominator));
        path.lineTo(endX, endY);
        path.lineTo(outerX, outerY);
        path.lineTo((float) ((tanSmallHeadDown * endXd + (deltaY - tanSmallTailUp * startXd)) / smallOuterDenominator),
                (float) ((tanSmallTailUp * deltaX * tanSmallHeadDown
                        + (startYd * tanSmallHeadDown - endYd * tanSmallTailUp)) / smallOuterDenominator));
        path.lineTo(startX, startY);
        path.close();
        return path;
    }

    /**
     * Decodes the image behind imageUri into sourceBitmap at a size that fits the view: a
     * bounds-only pass fills outWidth/outHeight, configureDecodeOptions picks the scaling, and a
     * second pass on the same descriptor decodes the pixels. The view must already be measured, or
     * the limits are zero. Any failure is only logged when DebugFlags.enabled and leaves
     * sourceBitmap as it was, which loadImage checks for null.
     */
    public final void loadBitmapFromUri(Uri imageUri, IZAImageAnnotation imageAnnotationView) {
        Rect rect = this.decodePadding;
        try {
            // Opened read-only through the view's ContentResolver.
            ParcelFileDescriptor openFileDescriptor = imageAnnotationView.getContext().getContentResolver().openFileDescriptor(imageUri, "r");
            FileDescriptor fileDescriptor = openFileDescriptor.getFileDescriptor();
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFileDescriptor(fileDescriptor, rect, options);
            configureDecodeOptions(options, imageAnnotationView.getMeasuredWidth(), imageAnnotationView.getMeasuredHeight());
            this.sourceBitmap = BitmapFactory.decodeFileDescriptor(fileDescriptor, rect, options);
            openFileDescriptor.close();
        } catch (Exception e) {
            String message = "AppticsFeedback:\n ".concat(ExceptionsKt.stackTraceToString(e));
                if (DebugFlags.enabled) {
                Log.e("Apptics Debug", message, null);
            }
        }
    }

    /**
     * Renders the annotated image at display size and cuts the image area back out. The source is
     * scaled to the full display size, copied as a mutable ARGB_8888 bitmap and handed to
     * drawCallback, so callers draw in display coordinates; the crop starts at the image offset,
     * clamped to 0, and takes the source bitmap's width and height. sourceBitmap must be loaded.
     */
    public final Bitmap exportAnnotatedBitmap(DisplayMetrics displayMetrics, Function1<Canvas, ?> drawCallback) {
        Bitmap bitmap = this.sourceBitmap;
        Bitmap createScaledBitmap = Bitmap.createScaledBitmap(bitmap, displayMetrics.widthPixels, displayMetrics.heightPixels, true);
        // A Canvas needs a mutable bitmap and the scaled result is not guaranteed to be one, hence
        // the copy.
        Bitmap copy = createScaledBitmap.copy(Bitmap.Config.ARGB_8888, true);
        drawCallback.invoke(new Canvas(copy));
        int offsetX = (int) this.imageOffsetX;
        // Clamped so a negative offset, from an image larger than the view, does not start the
        // crop before the bitmap edge.
        int left = offsetX <= 0 ? 0 : offsetX;
        int offsetY = (int) this.imageOffsetY;
        int top = offsetY > 0 ? offsetY : 0;
        int width = this.sourceBitmap.getWidth();
        return Bitmap.createBitmap(copy, left, top, width, this.sourceBitmap.getHeight());
    }

    /**
     * Cuts the area in pathBounds out of blurredBitmap, with pathBounds expected in bitmap
     * coordinates as shiftBoundsToImage leaves them. Edges are truncated to int and clamped to 0,
     * the size is clipped to the bitmap, and null comes back when nothing is left. For bounds
     * (10.7, 20.2)-(50.9, 60.5) the crop is 40 x 40 at (10, 20), grown to 41 x 41 at (9, 19).
     */
    public final Bitmap cropBlurredRegion() {
        RectF bounds = this.pathBounds;
        int right = (int) bounds.right > 0 ? (int) bounds.right : 0;
        int width = Math.abs(right - ((int) bounds.left > 0 ? (int) bounds.left : 0));
        int bottom = (int) bounds.bottom > 0 ? (int) bounds.bottom : 0;
        int height = Math.abs(bottom - ((int) bounds.top > 0 ? (int) bounds.top : 0));
        int left;
        if ((int) bounds.left > 0) {
            left = (int) bounds.left;
        } else {
            left = 0;
        }
        int top;
        if ((int) bounds.top > 0) {
            top = (int) bounds.top;
        } else {
            top = 0;
        }
        // Clipped so the crop never reaches past the right or bottom edge; a left edge already
        // past the bitmap makes the width negative and ends in null below.
        if (left + width > this.blurredBitmap.getWidth()) {
            width = this.blurredBitmap.getWidth() - left;
        }
        if (top + height > this.blurredBitmap.getHeight()) {
            height = this.blurredBitmap.getHeight() - top;
        }
        if (width > 0 && height > 0) {
            Bitmap bitmap = this.blurredBitmap;
            // Grow the crop by one pixel towards the top-left
            if (left > 0) {
                left--;
                width++;
            } else {
                left = 0;
            }
            return Bitmap.createBitmap(bitmap, left, top > 0 ? top - 1 : 0, width, top > 0 ? height + 1 : height);
        }
        return null;
    }

    public final MutableLiveData getDrawStyleLiveData() {
        return this.drawStyleLiveData;
    }

    public final Bitmap getSourceBitmap() {
        return this.sourceBitmap;
    }

    public final TypedArray getStyleAttributes() {
        return this.styleAttributes;
    }

    /**
     * Loads the image and applies the style attributes. A non-null imageUri is decoded first; if
     * that gives no bitmap, bitmapFromUriError runs, otherwise the layout is computed with default
     * widths 10 for boxes and 20 for scribbles. Then, when style attributes are set, the paints
     * get their colours and styles, and an image resource or else an image uri from the attributes
     * is loaded and laid out with the attribute stroke widths, replacing any image from imageUri.
     */
    public final void loadImage(IZAImageAnnotation imageAnnotationView, Uri imageUri, Function0<?> bitmapFromUriError) {
        if (imageUri != null) {
            loadBitmapFromUri(imageUri, imageAnnotationView);
            if (this.sourceBitmap == null) {
                // Decoding left no bitmap, so layout is skipped and the caller's error handler
                // runs.
                bitmapFromUriError.invoke();
            } else {
                // Index 0 is the box stroke width and index 1 the scribble stroke width, as
                // recomputeLayout reads them.
                recomputeLayout(new float[]{10.0F, 20.0F}, imageAnnotationView);
            }
        }
        TypedArray typedArray = this.styleAttributes;
        if (typedArray != null) {
            try {
                // Attribute indices: 0 image resource, 1 image uri, 2 arrow color, 3 box color,
                // 4 box stroke width, 5 scribble color, 6 scribble stroke width
                Paint paint = this.scribblePaint;
                paint.setColor(typedArray.getColor(5,
                        imageAnnotationView.getContext().getColor(com.zoho.backstage.R.color.apptics_scribble_color)));
                // Scribbles and boxes are outlines; arrows are filled shapes built by
                // buildArrowPath.
                Paint.Style style = Paint.Style.STROKE;
                paint.setStyle(style);
                Paint boxPaint = this.boxPaint;
                boxPaint.setColor(typedArray.getColor(3,
                        imageAnnotationView.getContext().getColor(com.zoho.backstage.R.color.apptics_box_color)));
                boxPaint.setStyle(style);
                Paint arrowPaint = this.arrowPaint;
                arrowPaint.setColor(typedArray.getColor(2,
                        imageAnnotationView.getContext().getColor(com.zoho.backstage.R.color.apptics_arrow_color)));
                arrowPaint.setStyle(Paint.Style.FILL);
                // An image resource takes precedence; the image uri attribute is read only when
                // there is none.
                if (typedArray.hasValue(0)) {
                    int resourceId = typedArray.getResourceId(0, 0);
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inJustDecodeBounds = true;
                    // Bounds-only decode; configureDecodeOptions then turns the same options into
                    // a scaled decode.
                    BitmapFactory.decodeResource(imageAnnotationView.getContext().getResources(), resourceId, options);
                    Resources resources = imageAnnotationView.getContext().getResources();
                    configureDecodeOptions(options, imageAnnotationView.getMeasuredWidth(), imageAnnotationView.getMeasuredHeight());
                    this.sourceBitmap = BitmapFactory.decodeResource(resources, resourceId, options);
                    recomputeLayout(new float[]{typedArray.getFloat(4, 10.0F), typedArray.getFloat(6, 20.0F)}, imageAnnotationView);
                    return;
                }
                if (typedArray.hasValue(1)) {
                    Uri uri = Uri.parse(typedArray.getString(1));
                    loadBitmapFromUri(uri, imageAnnotationView);
                    recomputeLayout(new float[]{typedArray.getFloat(4, 10.0F), typedArray.getFloat(6, 20.0F)}, imageAnnotationView);
                    return;
                }
            } catch (Exception e) {
                System.out.println("Error while inflating bitmap from TypedArray");
                String message = "AppticsFeedback:\n ".concat(ExceptionsKt.stackTraceToString(e));
                        if (DebugFlags.enabled) {
                    Log.e("Apptics Debug", message, null);
                }
            }
        }
    }

    /**
     * Unboxes the flag set by onOrientationChanged, which starts as true.
     */
    public final boolean isPortraitModeSelected() {
        Object value = this.portraitModeLiveData.getValue();
        return (Boolean) value;
    }

    /**
     * Rebuilds landscapeSmartMaskVisible from both Used lists: each mask's raw bounds go through
     * clipBoundsToBitmap, and kept masks are appended while landscapeSourceIndexMap records the
     * index each had in its own list. Landscape masks are tested first, then portrait ones, so
     * recorded indices restart at 0 for the second list. The matrix is set to the ratio of the
     * recorded landscape image size to the display size, with the display sides swapped for the
     * portrait masks.
     */
    public final void updateLandscapeTransforms(DisplayMetrics displayMetrics) {
        ArrayList visible = this.landscapeSmartMaskVisible;
        visible.clear();
        float scaleX = (float) this.landscapeWidth / displayMetrics.widthPixels;
        float scaleY = (float) this.landscapeHeight / displayMetrics.heightPixels;
        Matrix matrix = this.matrix;
        matrix.setScale(scaleX, scaleY);
        ArrayList arrayList = this.landscapeSmartMaskUsed;
        int size = arrayList.size();
        Map indexMap = this.landscapeSourceIndexMap;
        for (int i = 0; i < size; i++) {
            computeTouchBounds((Path) arrayList.get(i));
            if (clipBoundsToBitmap()) {
                // The key is the position the mask is about to take in the visible list.
                indexMap.put(visible.size(), Integer.valueOf(i));
                visible.add(arrayList.get(i));
            }
        }
        matrix.setScale((float) this.landscapeWidth / displayMetrics.heightPixels, (float) this.landscapeHeight / displayMetrics.widthPixels);
        ArrayList arrayList2 = this.portraitSmartMaskUsed;
        int size2 = arrayList2.size();
        for (int i2 = 0; i2 < size2; i2++) {
            computeTouchBounds((Path) arrayList2.get(i2));
            if (clipBoundsToBitmap()) {
                indexMap.put(visible.size(), Integer.valueOf(i2));
                visible.add(arrayList2.get(i2));
            }
        }
    }

    /**
     * Portrait counterpart of updateLandscapeTransforms: portrait masks are tested first, then
     * landscape ones, with indices recorded in portraitSourceIndexMap.
     */
    public final void updatePortraitTransforms(DisplayMetrics displayMetrics) {
        ArrayList visible = this.portraitSmartMaskVisible;
        visible.clear();
        float scaleX = (float) this.portraitWidth / displayMetrics.widthPixels;
        float scaleY = (float) this.portraitHeight / displayMetrics.heightPixels;
        Matrix matrix = this.matrix;
        matrix.setScale(scaleX, scaleY);
        ArrayList arrayList = this.portraitSmartMaskUsed;
        int size = arrayList.size();
        Map indexMap = this.portraitSourceIndexMap;
        for (int i = 0; i < size; i++) {
            computeTouchBounds((Path) arrayList.get(i));
            if (clipBoundsToBitmap()) {
                indexMap.put(visible.size(), Integer.valueOf(i));
                visible.add(arrayList.get(i));
            }
        }
        matrix.setScale((float) this.portraitWidth / displayMetrics.heightPixels, (float) this.portraitHeight / displayMetrics.widthPixels);
        ArrayList arrayList2 = this.landscapeSmartMaskUsed;
        int size2 = arrayList2.size();
        for (int i2 = 0; i2 < size2; i2++) {
            computeTouchBounds((Path) arrayList2.get(i2));
            if (clipBoundsToBitmap()) {
                indexMap.put(visible.size(), Integer.valueOf(i2));
                visible.add(arrayList2.get(i2));
            }
        }
    }

    /**
     * Paints one frame: the source bitmap at the image offset, then smart masks, blur crops,
     * boxes, scribbles and arrows of the current orientation, each followed by the copies mapped
     * in from the other orientation, every layer over the ones before. When either bitmap is
     * missing, nothing is drawn and bitmapFromUriError runs.
     */
    public final void drawAnnotations(Canvas canvas, Function0<?> bitmapFromUriError) {
        Bitmap bitmap = this.sourceBitmap;
        if (bitmap != null && this.blurredBitmap != null) {
            canvas.drawBitmap(bitmap, this.imageOffsetX, this.imageOffsetY, null);
            RectF bounds = this.tempBounds;
            try {
                // Both branches draw the same layers; each uses the lists of the orientation
                // recorded at the last layout.
                if (this.isPortraitMode) {
                    if (isPortraitModeSelected()) {
                        int size = this.portraitSmartMaskVisible.size();
                        for (int i = 0; i < size; i++) {
                            // pathBounds becomes the mask's bounds moved into view coordinates,
                            // the destination; the raw bounds, which are in bitmap coordinates,
                            // rounded out give the source area of the blurred bitmap.
                            computeOffsetBounds((Path) this.portraitSmartMaskVisible.get(i));
                            Path path = (Path) this.portraitSmartMaskVisible.get(i);
                            bounds.setEmpty();
                            path.computeBounds(bounds, true);
                            Rect source = new Rect();
                            bounds.roundOut(source);
                            canvas.drawBitmap(this.blurredBitmap, source, this.pathBounds, null);
                        }
                    }
                    int blurCount = this.portraitBlurPaths.size();
                    for (int i = 0; i < blurCount; i++) {
                        // Refreshes the crop of the stroke being drawn and, through
                        // shiftBoundsToImage, leaves the stroke's view bounds in tempBounds for
                        // the clip and position below.
                        updateBlurBitmap(i, this.portraitBlurPaths.size());
                        canvas.save();
                        // A blur stroke is one straight segment, so its bounding box is the
                        // rectangle spanned by its two ends, and the crop shows only inside it.
                        canvas.clipRect(bounds);
                        Bitmap blurBitmap = (Bitmap) this.portraitBlurSourceBitmaps.get(i);
                        float left = bounds.left;
                        // A stroke starting left of or above the image has its crop placed at the
                        // image edge instead.
                        if (!(left >= this.imageOffsetX)) {
                            left = this.imageOffsetX;
                        }
                        float top = bounds.top;
                        if (!(top >= this.imageOffsetY)) {
                            top = this.imageOffsetY;
                        }
                        canvas.drawBitmap(blurBitmap, left, top, null);
                        canvas.restore();
                    }
                    int transformedBlurCount = this.portraitBlurPathsTransformed.size();
                    for (int i = 0; i < transformedBlurCount; i++) {
                        // Mapped blur strokes keep the crops cut for them in recomputeLayout; only
                        // tempBounds is refreshed here for clipping and placement.
                        shiftBoundsToImage((Path) this.portraitBlurPathsTransformed.get(i));
                        canvas.save();
                        canvas.clipRect(bounds);
                        Bitmap blurBitmap = (Bitmap) this.portraitBlurTransformedBitmaps.get(i);
                        float left = bounds.left;
                        if (!(left >= this.imageOffsetX)) {
                            left = this.imageOffsetX;
                        }
                        float top = bounds.top;
                        if (!(top >= this.imageOffsetY)) {
                            top = this.imageOffsetY;
                        }
                        canvas.drawBitmap(blurBitmap, left, top, null);
                        canvas.restore();
                    }
                    // Boxes are drawn live from their two corners, so a box being dragged follows
                    // the finger.
                    int rectangleCount = this.portraitRectangleCoords.size();
                    for (int i = 0; i < rectangleCount; i++) {
                        ArrayList coords = (ArrayList) this.portraitRectangleCoords.get(i);
                        canvas.drawRect(((FloatPoint) coords.get(0)).x, ((FloatPoint) coords.get(0)).y,
                                ((FloatPoint) coords.get(1)).x, ((FloatPoint) coords.get(1)).y, this.boxPaint);
                    }
                    int transformedRectangleCount = this.portraitRectanglePathsTransformed.size();
                    for (int i = 0; i < transformedRectangleCount; i++) {
                        canvas.drawPath((Path) this.portraitRectanglePathsTransformed.get(i), this.boxPaint);
                    }
                    int penCount = this.portraitPenPaths.size();
                    for (int i = 0; i < penCount; i++) {
                        canvas.drawPath((Path) this.portraitPenPaths.get(i), this.scribblePaint);
                    }
                    int transformedPenCount = this.portraitPenPathsTransformed.size();
                    for (int i = 0; i < transformedPenCount; i++) {
                        canvas.drawPath((Path) this.portraitPenPathsTransformed.get(i), this.scribblePaint);
                    }
                    int arrowCount = this.portraitArrowPaths.size();
                    for (int i = 0; i < arrowCount; i++) {
                        if (i < this.portraitArrowPaths.size() - 1) {
                            Path path = (Path) this.portraitArrowPaths.get(i);
                            this.arrowPaint.setAlpha(255);
                            canvas.drawPath(path, this.arrowPaint);
                        } else {
                            // The latest arrow is rebuilt from its coordinates and drawn translucent while dragging
                            Path path = buildArrowPath((ArrayList) this.portraitArrowCoords.get(i));
                            if (this.isDrawingFinished) {
                                this.arrowPaint.setAlpha(255);
                                canvas.drawPath(path, this.arrowPaint);
                                // Storing the finished outline lets it be drawn straight from the
                                // list once a newer arrow is added, and lets recomputeLayout map
                                // it to the other orientation.
                                this.portraitArrowPaths.set(i, path);
                            } else {
                                // Half opacity marks the arrow still being dragged.
                                this.arrowPaint.setAlpha(128);
                                canvas.drawPath(path, this.arrowPaint);
                            }
                        }
                    }
                    int transformedArrowCount = this.portraitArrowPathsTransformed.size();
                    for (int i = 0; i < transformedArrowCount; i++) {
                        Path path = (Path) this.portraitArrowPathsTransformed.get(i);
                        this.arrowPaint.setAlpha(255);
                        canvas.drawPath(path, this.arrowPaint);
                    }
                    return;
                }
                if (isPortraitModeSelected()) {
                    int size = this.landscapeSmartMaskVisible.size();
                    for (int i = 0; i < size; i++) {
                        computeOffsetBounds((Path) this.landscapeSmartMaskVisible.get(i));
                        Path path = (Path) this.landscapeSmartMaskVisible.get(i);
                        bounds.setEmpty();
                        path.computeBounds(bounds, true);
                        Rect source = new Rect();
                        bounds.roundOut(source);
                        canvas.drawBitmap(this.blurredBitmap, source, this.pathBounds, null);
                    }
                }
                int blurCount = this.landscapeBlurPaths.size();
                for (int i = 0; i < blurCount; i++) {
                    updateBlurBitmap(i, this.landscapeBlurPaths.size());
                    Bitmap blurBitmap = (Bitmap) this.landscapeBlurSourceBitmaps.get(i);
                    float left = bounds.left;
                    if (!(left >= this.imageOffsetX)) {
                        left = this.imageOffsetX;
                    }
                    float top = bounds.top;
                    if (!(top >= this.imageOffsetY)) {
                        top = this.imageOffsetY;
                    }
                    canvas.drawBitmap(blurBitmap, left, top, null);
                }
                int transformedBlurCount = this.landscapeBlurPathsTransformed.size();
                for (int i = 0; i < transformedBlurCount; i++) {
                    shiftBoundsToImage((Path) this.landscapeBlurPathsTransformed.get(i));
                    Bitmap blurBitmap = (Bitmap) this.landscapeBlurTransformedBitmaps.get(i);
                    float left = bounds.left;
                    if (!(left >= this.imageOffsetX)) {
                        left = this.imageOffsetX;
                    }
                    float top = bounds.top;
                    if (!(top >= this.imageOffsetY)) {
                        top = this.imageOffsetY;
                    }
                    canvas.drawBitmap(blurBitmap, left, top, null);
                }
                int rectangleCount = this.landscapeRectangleCoords.size();
                for (int i = 0; i < rectangleCount; i++) {
                    ArrayList coords = this.landscapeRectangleCoords.get(i);
                    canvas.drawRect(((FloatPoint) coords.get(0)).x, ((FloatPoint) coords.get(0)).y,
                            ((FloatPoint) coords.get(1)).x, ((FloatPoint) coords.get(1)).y, this.boxPaint);
                }
                int transformedRectangleCount = this.landscapeRectanglePathsTransformed.size();
                for (int i = 0; i < transformedRectangleCount; i++) {
                    canvas.drawPath((Path) this.landscapeRectanglePathsTransformed.get(i), this.boxPaint);
                }
                int penCount = this.landscapePenPaths.size();
                for (int i = 0; i < penCount; i++) {
                    canvas.drawPath(this.landscapePenPaths.get(i), this.scribblePaint);
                }
                int transformedPenCount = this.landscapePenPathsTransformed.size();
                for (int i = 0; i < transformedPenCount; i++) {
                    canvas.drawPath((Path) this.landscapePenPathsTransformed.get(i), this.scribblePaint);
                }
                int arrowCount = this.landscapeArrowPaths.size();
                for (int i = 0; i < arrowCount; i++) {
                    if (i < this.landscapeArrowPaths.size() - 1) {
                        Path path = this.landscapeArrowPaths.get(i);
                        this.arrowPaint.setAlpha(255);
                        canvas.drawPath(path, this.arrowPaint);
                    } else {
                        Path path = buildArrowPath(this.landscapeArrowCoords.get(i));
                        if (this.isDrawingFinished) {
                            this.arrowPaint.setAlpha(255);
                            canvas.drawPath(path, this.arrowPaint);
                            this.landscapeArrowPaths.set(i, path);
                        } else {
                            this.arrowPaint.setAlpha(128);
                            canvas.drawPath(path, this.arrowPaint);
                        }
                    }
                }
                int transformedArrowCount = this.landscapeArrowPathsTransformed.size();
                for (int i = 0; i < transformedArrowCount; i++) {
                    Path path = (Path) this.landscapeArrowPathsTransformed.get(i);
                    this.arrowPaint.setAlpha(255);
                    canvas.drawPath(path, this.arrowPaint);
                }
                return;
            } catch (IndexOutOfBoundsException e) {
                        if (DebugFlags.enabled) {
                    Log.e("Apptics Debug", "AppticsFeedback:", e);
                }
            }
            return;
        }
        bitmapFromUriError.invoke();
    }

    /**
     * Hit-tests the touch against the visible smart masks of the current orientation in list
     * order. The touch is moved into bitmap coordinates by subtracting the image offset and each
     * mask's bounds are widened by touchSlop; the first hit is removed from the visible list and,
     * through both index maps, from the Used lists. Only after such a hit does the method go on to
     * remove the latest annotation, whose style is the last drawStyleHistory entry; with no hit it
     * returns with nothing changed.
     */
    public final void eraseAnnotationAt(MotionEvent event) {
        int index = 0;
        if (this.isPortraitMode) {
            ArrayList visible = this.portraitSmartMaskVisible;
            int size = visible.size();
            while (true) {
                if (index >= size) {
                    return;
                }
                computeTouchBounds((Path) visible.get(index));
                RectF rectF = this.pathBounds;
                // Example: offset 100, slop 48 and touch x 300 give bitmap x 200, so a mask
                // spanning 160..190 is hit because 160 ≤ 248 and 190 ≥ 152.
                if (rectF.left <= event.getX() - this.imageOffsetX + this.touchSlop && rectF.right >= event.getX() - this.imageOffsetX - this.touchSlop
                        && rectF.top <= event.getY() - this.imageOffsetY + this.touchSlop && rectF.bottom >= event.getY() - this.imageOffsetY - this.touchSlop) {
                    visible.remove(index);
                    try {
                        // The same visible index is looked up in both maps; a missing entry makes
                        // the unboxing throw, which is caught and logged so the other list is
                        // still tried.
                        Object sourceIndex = this.portraitSourceIndexMap.get(index);
                        this.portraitSmartMaskUsed.remove(((Number) sourceIndex).intValue());
                    } catch (Exception e) {
                        String message = "AppticsFeedback:\n ".concat(ExceptionsKt.stackTraceToString(e));
                                        if (DebugFlags.enabled) {
                            Log.e("Apptics Debug", message, null);
                        }
                    }
                    try {
                        Object sourceIndex = this.landscapeSourceIndexMap.get(index);
                        this.landscapeSmartMaskUsed.remove(((Number) sourceIndex).intValue());
                    } catch (Exception e) {
                        String message = "AppticsFeedback:\n ".concat(ExceptionsKt.stackTraceToString(e));
                                        if (DebugFlags.enabled) {
                            Log.e("Apptics Debug", message, null);
                        }
                    }
                    break;
                }
                index++;
            }
        } else {
            ArrayList visible = this.landscapeSmartMaskVisible;
            int size = visible.size();
            while (true) {
                if (index >= size) {
                    return;
                }
                computeTouchBounds((Path) visible.get(index));
                RectF rectF = this.pathBounds;
                if (rectF.left <= event.getX() - this.imageOffsetX + this.touchSlop && rectF.right >= event.getX() - this.imageOffsetX - this.touchSlop
                        && rectF.top <= event.getY() - this.imageOffsetY + this.touchSlop && rectF.bottom >= event.getY() - this.imageOffsetY - this.touchSlop) {
                    visible.remove(index);
                    try {
                        Object sourceIndex = this.landscapeSourceIndexMap.get(index);
                        this.landscapeSmartMaskUsed.remove(((Number) sourceIndex).intValue());
                    } catch (Exception e) {
                        String message = "AppticsFeedback:\n ".concat(ExceptionsKt.stackTraceToString(e));
                                        if (DebugFlags.enabled) {
                            Log.e("Apptics Debug", message, null);
                        }
                    }
                    try {
                        Object sourceIndex = this.portraitSourceIndexMap.get(index);
                        this.portraitSmartMaskUsed.remove(((Number) sourceIndex).intValue());
                    } catch (Exception e) {
                        String message = "AppticsFeedback:\n ".concat(ExceptionsKt.stackTraceToString(e));
                                        if (DebugFlags.enabled) {
                            Log.e("Apptics Debug", message, null);
                        }
                    }
                    break;
                }
                index++;
            }
        }
        HashMap<Integer, Integer> history = this.drawStyleHistory;
        // The latest entry, since keys follow insertion order; null when the history is empty, and
        // then no list is touched.
        Integer num = history.get(history.size() - 1);
        if (num != null && num.intValue() == 3) {
            if (this.isPortraitMode) {
                ArrayList rectangles = this.portraitRectangleCoords;
                // removeLast throws on an empty list; here that is caught and logged.
                try {
                    CollectionsKt.removeLast(rectangles);
                } catch (Exception e) {
                    String message = "AppticsFeedback:\n ".concat(ExceptionsKt.stackTraceToString(e));
                                if (DebugFlags.enabled) {
                        Log.e("Apptics Debug", message, null);
                    }
                }
            } else {
                try {
                    CollectionsKt.removeLast(this.landscapeRectangleCoords);
                } catch (Exception e) {
                    String message = "AppticsFeedback:\n ".concat(ExceptionsKt.stackTraceToString(e));
                                if (DebugFlags.enabled) {
                        Log.e("Apptics Debug", message, null);
                    }
                }
            }
        } else if (num != null && num.intValue() == 2) {
            if (this.isPortraitMode) {
                CollectionsKt.removeLast(this.portraitPenPaths);
            } else {
                CollectionsKt.removeLast(this.landscapePenPaths);
            }
        } else if (num != null && num.intValue() == 1) {
            if (this.isPortraitMode) {
                CollectionsKt.removeLast(this.portraitBlurPaths);
                // Blur paths and their crops are removed together to stay index-aligned.
                CollectionsKt.removeLast(this.portraitBlurSourceBitmaps);
            } else {
                CollectionsKt.removeLast(this.landscapeBlurPaths);
                CollectionsKt.removeLast(this.landscapeBlurSourceBitmaps);
            }
        } else if (num != null && num.intValue() == 0) {
            if (this.isPortraitMode) {
                CollectionsKt.removeLast(this.portraitArrowCoords);
                CollectionsKt.removeLast(this.portraitArrowPaths);
            } else {
                CollectionsKt.removeLast(this.landscapeArrowCoords);
                CollectionsKt.removeLast(this.landscapeArrowPaths);
            }
        }
        HashMap<Integer, Integer> hashMap = this.drawStyleHistory;
        // Dropping the latest entry makes the next call look one annotation further back; removing
        // a missing key changes nothing.
        hashMap.remove(Integer.valueOf(hashMap.size() - 1));
    }

    /**
     * Turns raw touches into annotations. ACTION_DOWN starts a new annotation of the current draw
     * style at the touch point and appends its style to drawStyleHistory; ACTION_MOVE extends the
     * latest annotation, chosen by the last history entry rather than the current style; ACTION_UP
     * marks drawing finished. getAction returns the full value, so cancel and pointer events for
     * further fingers match none of the branches and only reach the gesture detector.
     */
    public final void handleTouch(MotionEvent event) {
        GestureHandler gestureHandler = this.gestureHandler;
        gestureHandler.detector.onTouchEvent(event);
        int action = event.getAction();
        // 0 = down, 1 = up, 2 = move
        if (action != 0) {
            if (action != 1) {
                if (action == 2) {
                    HashMap<Integer, Integer> history = this.drawStyleHistory;
                    // An empty history gives null here and the move is ignored.
                    Integer num = history.get(history.size() - 1);
                    if (num != null && num.intValue() == 3) {
                        if (this.isPortraitMode) {
                            // Boxes and arrows keep their first point as the anchor and move their
                            // second one with the finger.
                            ArrayList coords = (ArrayList) CollectionsKt.last(this.portraitRectangleCoords);
                            ((FloatPoint) coords.get(1)).x = event.getX();
                            ((FloatPoint) coords.get(1)).y = event.getY();
                            return;
                        }
                        ArrayList coords = (ArrayList) CollectionsKt.last(this.landscapeRectangleCoords);
                        ((FloatPoint) coords.get(1)).x = event.getX();
                        ((FloatPoint) coords.get(1)).y = event.getY();
                        return;
                    }
                    if (num != null && num.intValue() == 2) {
                        if (this.isPortraitMode) {
                            ((Path) CollectionsKt.last(this.portraitPenPaths)).lineTo(event.getX(), event.getY());
                            return;
                        }
                        CollectionsKt.last(this.landscapePenPaths).lineTo(event.getX(), event.getY());
                        return;
                    }
                    if (num != null && num.intValue() == 1) {
                        if (this.isPortraitMode) {
                            Path path = (Path) CollectionsKt.last(this.portraitBlurPaths);
                            Path line = new Path();
                            line.reset();
                            line.moveTo(this.touchDownX, this.touchDownY);
                            line.lineTo(event.getX(), event.getY());
                            // The blur path is replaced, not extended, so it holds a single
                            // segment from touch-down to the current point.
                            path.set(line);
                            return;
                        }
                        Path path = CollectionsKt.last(this.landscapeBlurPaths);
                        Path line = new Path();
                        line.reset();
                        line.moveTo(this.touchDownX, this.touchDownY);
                        line.lineTo(event.getX(), event.getY());
                        path.set(line);
                        return;
                    }
                    if (num != null && num.intValue() == 0) {
                        if (this.isPortraitMode) {
                            ArrayList coords = (ArrayList) CollectionsKt.last(this.portraitArrowCoords);
                            ((FloatPoint) coords.get(1)).x = event.getX();
                            ((FloatPoint) coords.get(1)).y = event.getY();
                            return;
                        }
                        ArrayList coords = (ArrayList) CollectionsKt.last(this.landscapeArrowCoords);
                        ((FloatPoint) coords.get(1)).x = event.getX();
                        ((FloatPoint) coords.get(1)).y = event.getY();
                    }
                }
                return;
            }
            // Lets drawAnnotations draw the newest arrow opaque and store its final outline.
            this.isDrawingFinished = true;
            return;
        }
        this.touchDownX = event.getX();
        this.touchDownY = event.getY();
        // Unboxes the current style; the branches below create the annotation that later move
        // events extend.
        int intValue = ((Number) this.drawStyleLiveData.getValue()).intValue();
        if (intValue != 0) {
            if (intValue != 1) {
                if (intValue != 2) {
                    if (intValue == 3) {
                        // Two copies of the touch point: the first stays as the anchor, the second
                        // is moved by ACTION_MOVE.
                        ArrayList<FloatPoint> coords = new ArrayList<>(4);
                        coords.add(new FloatPoint(this.touchDownX, this.touchDownY));
                        coords.add(new FloatPoint(this.touchDownX, this.touchDownY));
                        if (this.isPortraitMode) {
                            this.portraitRectangleCoords.add(coords);
                        } else {
                            this.landscapeRectangleCoords.add(coords);
                        }
                    }
                } else {
                    Path path = new Path();
                    path.moveTo(this.touchDownX, this.touchDownY);
                    if (this.isPortraitMode) {
                        this.portraitPenPaths.add(path);
                    } else {
                        this.landscapePenPaths.add(path);
                    }
                }
            } else {
                Path path = new Path();
                path.moveTo(this.touchDownX, this.touchDownY);
                if (this.isPortraitMode) {
                    this.portraitBlurPaths.add(path);
                    // Each blur path gets a placeholder crop so the crop list stays index-aligned;
                    // requireNonNull throws if no layout has created the placeholder yet.
                    this.portraitBlurSourceBitmaps.add(Objects.requireNonNull(this.placeholderBitmap));
                } else {
                    this.landscapeBlurPaths.add(path);
                    this.landscapeBlurSourceBitmaps.add(Objects.requireNonNull(this.placeholderBitmap));
                }
            }
        } else {
            // The arrow stays translucent until ACTION_UP; the empty path is a slot that
            // drawAnnotations fills with the built outline once the arrow is finished.
            this.isDrawingFinished = false;
            ArrayList<FloatPoint> coords = new ArrayList<>(4);
            coords.add(new FloatPoint(this.touchDownX, this.touchDownY));
            coords.add(new FloatPoint(this.touchDownX, this.touchDownY));
            if (this.isPortraitMode) {
                this.portraitArrowCoords.add(coords);
                this.portraitArrowPaths.add(new Path());
            } else {
                this.landscapeArrowCoords.add(coords);
                this.landscapeArrowPaths.add(new Path());
            }
        }
        HashMap<Integer, Integer> hashMap = this.drawStyleHistory;
        // Keyed by the current size, so keys run 0, 1, 2, ... in creation order.
        Integer key = hashMap.size();
        Object value = Objects.requireNonNull(this.drawStyleLiveData.getValue());
        ((Map) hashMap).put(key, value);
    }

    /**
     * Refreshes blur state for one stroke of the current orientation: shiftBoundsToImage puts its
     * bounds in pathBounds and tempBounds for drawAnnotations, and only the last stroke, while
     * blur is still the selected style, gets a new crop. Earlier strokes keep the crop they had
     * when drawing moved on, and a null crop, as from the zero-size bounds right after touch-down,
     * leaves the placeholder or previous crop in place.
     */
    public final void updateBlurBitmap(int index, int count) {
        Path path = (Path) (this.isPortraitMode ? this.portraitBlurPaths : this.landscapeBlurPaths).get(index);
        shiftBoundsToImage(path);
        // Only the blur stroke being drawn right now gets a fresh crop
        if (index == count - 1) {
            Object value = this.drawStyleLiveData.getValue();
            if (((Number) value).intValue() == 1) {
                Bitmap bitmapCropBlurredRegion = cropBlurredRegion();
                if (bitmapCropBlurredRegion != null) {
                    if (this.isPortraitMode) {
                        this.portraitBlurSourceBitmaps.set(index, bitmapCropBlurredRegion);
                        return;
                    }
                    this.landscapeBlurSourceBitmaps.set(index, bitmapCropBlurredRegion);
                }
            }
        }
    }

    /**
     * Sets the draw style from a view's tag, which must be the text of an integer from 0 to 3.
     * Other numbers throw a RuntimeException, and a non-numeric tag makes Integer.parseInt throw
     * NumberFormatException.
     */
    public final void setDrawStyleFromTag(View view) {
        // 0 = arrow, 1 = blur, 2 = scribble, 3 = box
        int parseInt = Integer.parseInt(view.getTag().toString());
        if (parseInt != 0 && parseInt != 1 && parseInt != 2 && parseInt != 3) {
            throw new RuntimeException(StringHelper.prefixed(parseInt, "You are trying to set an invalid drawStyleValue : "));
        }
        this.drawStyleLiveData.setValue(parseInt);
    }

    /**
     * Lays out the loaded image for the current configuration and carries annotations across
     * orientations. It centres sourceBitmap in the measured view, rebuilds the blurred copy,
     * records the image bounds the first time each orientation is seen, maps the other
     * orientation's annotations into this one when both are known, refreshes visible smart masks
     * and sets the scribble and box widths from strokeWidths[1] and strokeWidths[0]. sourceBitmap
     * must be non-null and the view measured.
     */
    public final void recomputeLayout(float[] strokeWidths, IZAImageAnnotation imageAnnotationView) {
        if (this.placeholderBitmap == null) {
            this.placeholderBitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        }
        int orientation = imageAnnotationView.getResources().getConfiguration().orientation;
        this.currentOrientation = orientation;
        // Only the first layout sets this; later layouts compare against it to decide whether
        // stroke widths are scaled.
        if (this.initialOrientation == -1) {
            this.initialOrientation = orientation;
        }
        // 1 = Configuration.ORIENTATION_PORTRAIT
        this.isPortraitMode = orientation == 1;
        int measuredWidth = imageAnnotationView.getMeasuredWidth();
        // Centring offset: a 1000 px wide bitmap in a 1080 px wide view gives imageOffsetX 40.
        this.imageOffsetX = (measuredWidth - this.sourceBitmap.getWidth()) / 2.0F;
        int measuredHeight = imageAnnotationView.getMeasuredHeight();
        this.imageOffsetY = (measuredHeight - this.sourceBitmap.getHeight()) / 2.0F;
        Context context = imageAnnotationView.getContext();
        Bitmap image = this.sourceBitmap;
        ((DefaultAnnotationAction) this.action).getClass();
        // Blurred copy of the whole image, cropped later for blur strokes and smart masks
        Bitmap input = Bitmap.createScaledBitmap(image, image.getWidth(), image.getHeight(), true);
        Bitmap output = Bitmap.createBitmap(image.getWidth(), image.getHeight(), Bitmap.Config.ARGB_8888);
        RenderScript renderScript = RenderScript.create(context);
        ScriptIntrinsicBlur blur = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
        Allocation inputAllocation = Allocation.createFromBitmap(renderScript, input);
        Allocation outputAllocation = Allocation.createFromBitmap(renderScript, output);
        // 25 is the largest radius ScriptIntrinsicBlur accepts.
        blur.setRadius(25.0F);
        blur.setInput(inputAllocation);
        blur.forEach(outputAllocation);
        outputAllocation.copyTo(output);
        // The RenderScript objects are released right after the result is copied back into output.
        inputAllocation.destroy();
        outputAllocation.destroy();
        blur.destroy();
        renderScript.destroy();
        // Assigned before the mapping below, whose blur crops are cut from it.
        this.blurredBitmap = output;
        Matrix matrix = this.matrix;
        if (this.isPortraitMode) {
            // Recorded once per orientation, so the mapping uses the image position from the first
            // layout in each.
            if (this.portraitBounds.isEmpty()) {
                this.portraitWidth = this.sourceBitmap.getWidth();
                int height = this.portraitHeight = this.sourceBitmap.getHeight();
                float x = this.imageOffsetX;
                this.portraitOriginX = x;
                float y = this.imageOffsetY;
                this.portraitOriginY = y;
                this.portraitBounds.left = x;
                this.portraitBounds.top = y;
                this.portraitBounds.right = x + this.portraitWidth;
                this.portraitBounds.bottom = y + height;
            }
            // Diagonal ratio, once the landscape size is known. For portrait 1000 x 1800 and
            // landscape 1600 x 900 the diagonals are 2059.1 and 1835.8, so portraitScale is about
            // 1.12 and a 20 px scribble width becomes about 22.4 px.
            if (this.landscapeWidth != 0) {
                double widthSquared = Math.pow(this.portraitWidth, 2.0);
                double diagonal = Math.sqrt(Math.pow(this.portraitHeight, 2.0) + widthSquared);
                double otherWidthSquared = Math.pow(this.landscapeWidth, 2.0);
                this.portraitScale = (float) (diagonal / Math.sqrt(Math.pow(this.landscapeHeight, 2.0) + otherWidthSquared));
            }
            if (!this.landscapeBounds.isEmpty()) {
                // CENTER scales uniformly and centres, so mapped annotations keep their aspect
                // ratio; false comes back only for an empty source rectangle, which the check
                // above excludes.
                if (!matrix.setRectToRect(this.landscapeBounds, this.portraitBounds, Matrix.ScaleToFit.CENTER)) {
                    throw new RuntimeException();
                }
                // The mapped lists are rebuilt from scratch on each call, so repeated rotations do
                // not stack copies.
                this.portraitPenPathsTransformed.clear();
                this.portraitArrowPathsTransformed.clear();
                this.portraitRectanglePathsTransformed.clear();
                this.portraitBlurPathsTransformed.clear();
                this.portraitBlurTransformedBitmaps.clear();
                int penCount = this.landscapePenPaths.size();
                for (int i = 0; i < penCount; i++) {
                    Path path = new Path();
                    // transform(matrix, dst) writes a mapped copy and leaves the landscape
                    // originals for drawing in landscape.
                    this.landscapePenPaths.get(i).transform(matrix, path);
                    this.portraitPenPathsTransformed.add(path);
                }
                // Boxes become closed paths (x0,y0) → (x0,y1) → (x1,y1) → (x1,y0), since the
                // matrix maps paths rather than corner pairs.
                int rectangleCount = this.landscapeRectangleCoords.size();
                for (int i = 0; i < rectangleCount; i++) {
                    Path path = new Path();
                    ArrayList coords = this.landscapeRectangleCoords.get(i);
                    path.moveTo(((FloatPoint) coords.get(0)).x, ((FloatPoint) coords.get(0)).y);
                    path.lineTo(((FloatPoint) coords.get(0)).x, ((FloatPoint) coords.get(1)).y);
                    path.lineTo(((FloatPoint) coords.get(1)).x, ((FloatPoint) coords.get(1)).y);
                    path.lineTo(((FloatPoint) coords.get(1)).x, ((FloatPoint) coords.get(0)).y);
                    path.close();
                    path.transform(matrix);
                    this.portraitRectanglePathsTransformed.add(path);
                }
                int arrowCount = this.landscapeArrowPaths.size();
                for (int i = 0; i < arrowCount; i++) {
                    Path path = new Path();
                    this.landscapeArrowPaths.get(i).transform(matrix, path);
                    this.portraitArrowPathsTransformed.add(path);
                }
                int blurCount = this.landscapeBlurPaths.size();
                for (int i = 0; i < blurCount; i++) {
                    Path path = new Path();
                    this.landscapeBlurPaths.get(i).transform(matrix, path);
                    this.portraitBlurPathsTransformed.add(path);
                    // Leaves the mapped stroke's bitmap-coordinate bounds in pathBounds for
                    // cropBlurredRegion; a null crop falls back to the placeholder so crops stay
                    // index-aligned with paths.
                    shiftBoundsToImage((Path) this.portraitBlurPathsTransformed.get(i));
                    Bitmap crop = cropBlurredRegion();
                    if (crop == null) {
                        crop = this.placeholderBitmap;
                    }
                    if (crop != null) {
                        // isPortraitMode is true in this branch, so the crop goes to the portrait
                        // list.
                        if (this.isPortraitMode) {
                            this.portraitBlurTransformedBitmaps.add(crop);
                        } else {
                            this.landscapeBlurTransformedBitmaps.add(crop);
                        }
                    }
                }
            }
            // Smart mask visibility is recomputed for the new layout using the view's display
            // metrics.
            updatePortraitTransforms(imageAnnotationView.getDisplayMetrics$feedback_release());
        } else {
            // Landscape counterpart of the portrait branch above.
            if (this.landscapeBounds.isEmpty()) {
                this.landscapeWidth = this.sourceBitmap.getWidth();
                int height = this.landscapeHeight = this.sourceBitmap.getHeight();
                float x = this.imageOffsetX;
                this.landscapeOriginX = x;
                float y = this.imageOffsetY;
                this.landscapeOriginY = y;
                this.landscapeBounds.left = x;
                this.landscapeBounds.top = y;
                this.landscapeBounds.right = x + this.landscapeWidth;
                this.landscapeBounds.bottom = y + height;
            }
            if (this.portraitWidth != 0) {
                double widthSquared = Math.pow(this.landscapeWidth, 2.0);
                double diagonal = Math.sqrt(Math.pow(this.landscapeHeight, 2.0) + widthSquared);
                double otherWidthSquared = Math.pow(this.portraitWidth, 2.0);
                this.landscapeScale = (float) (diagonal / Math.sqrt(Math.pow(this.portraitHeight, 2.0) + otherWidthSquared));
            }
            if (!this.portraitBounds.isEmpty()) {
                if (!matrix.setRectToRect(this.portraitBounds, this.landscapeBounds, Matrix.ScaleToFit.CENTER)) {
                    throw new RuntimeException();
                }
                this.landscapePenPathsTransformed.clear();
                this.landscapeArrowPathsTransformed.clear();
                this.landscapeRectanglePathsTransformed.clear();
                this.landscapeBlurPathsTransformed.clear();
                this.landscapeBlurTransformedBitmaps.clear();
                int penCount = this.portraitPenPaths.size();
                for (int i = 0; i < penCount; i++) {
                    Path path = new Path();
                    ((Path) this.portraitPenPaths.get(i)).transform(matrix, path);
                    this.landscapePenPathsTransformed.add(path);
                }
                int rectangleCount = this.portraitRectangleCoords.size();
                for (int i = 0; i < rectangleCount; i++) {
                    Path path = new Path();
                    ArrayList coords = (ArrayList) this.portraitRectangleCoords.get(i);
                    path.moveTo(((FloatPoint) coords.get(0)).x, ((FloatPoint) coords.get(0)).y);
                    path.lineTo(((FloatPoint) coords.get(0)).x, ((FloatPoint) coords.get(1)).y);
                    path.lineTo(((FloatPoint) coords.get(1)).x, ((FloatPoint) coords.get(1)).y);
                    path.lineTo(((FloatPoint) coords.get(1)).x, ((FloatPoint) coords.get(0)).y);
                    path.close();
                    path.transform(matrix);
                    this.landscapeRectanglePathsTransformed.add(path);
                }
                int arrowCount = this.portraitArrowPaths.size();
                for (int i = 0; i < arrowCount; i++) {
                    Path path = new Path();
                    ((Path) this.portraitArrowPaths.get(i)).transform(matrix, path);
                    this.landscapeArrowPathsTransformed.add(path);
                }
                int blurCount = this.portraitBlurPaths.size();
                for (int i = 0; i < blurCount; i++) {
                    Path path = new Path();
                    ((Path) this.portraitBlurPaths.get(i)).transform(matrix, path);
                    this.landscapeBlurPathsTransformed.add(path);
                    shiftBoundsToImage((Path) this.landscapeBlurPathsTransformed.get(i));
                    Bitmap crop = cropBlurredRegion();
                    if (crop == null) {
                        crop = this.placeholderBitmap;
                    }
                    if (crop != null) {
                        // isPortraitMode is false in this branch, so the crop goes to the
                        // landscape list.
                        if (this.isPortraitMode) {
                            this.portraitBlurTransformedBitmaps.add(crop);
                        } else {
                            this.landscapeBlurTransformedBitmaps.add(crop);
                        }
                    }
                }
            }
            updateLandscapeTransforms(imageAnnotationView.getDisplayMetrics$feedback_release());
        }
        // Stroke widths are scaled by the diagonal ratio once the orientation differs from the initial one
        float scribbleWidth;
        // Unscaled in the orientation the screen started in; in the other one, that orientation's
        // diagonal ratio applies.
        if (this.currentOrientation == this.initialOrientation) {
            scribbleWidth = strokeWidths[1];
        } else {
            float width;
            float scale;
            if (this.isPortraitMode) {
                width = strokeWidths[1];
                scale = this.portraitScale;
            } else {
                width = strokeWidths[1];
                scale = this.landscapeScale;
            }
            scribbleWidth = width * scale;
        }
        this.scribblePaint.setStrokeWidth(scribbleWidth);
        float boxWidth;
        if (this.currentOrientation == this.initialOrientation) {
            boxWidth = strokeWidths[0];
        } else {
            float width;
            float scale;
            if (this.isPortraitMode) {
                width = strokeWidths[0];
                scale = this.portraitScale;
            } else {
                width = strokeWidths[0];
                scale = this.landscapeScale;
            }
            boxWidth = width * scale;
        }
        this.boxPaint.setStrokeWidth(boxWidth);
    }

    /**
     * Raw bounds of the path into pathBounds, for paths already in bitmap coordinates such as
     * smart masks.
     */
    public final void computeTouchBounds(Path path) {
        this.pathBounds.setEmpty();
        path.computeBounds(this.pathBounds, true);
    }

    /**
     * Bounds of the path moved into view coordinates by the image offset: offset (40, 100) turns
     * left 10 into 50 and top 20 into 120.
     */
    public final void computeOffsetBounds(Path path) {
        this.pathBounds.setEmpty();
        path.computeBounds(this.pathBounds, true);
        RectF rectF = this.pathBounds;
        float f = rectF.left + this.imageOffsetX;
        rectF.left = f;
        rectF.right += this.imageOffsetX;
        float f2 = rectF.top + this.imageOffsetY;
        rectF.top = f2;
        rectF.bottom += this.imageOffsetY;
    }

    /**
     * Writes the path's raw view bounds into tempBounds and a copy moved into bitmap coordinates
     * into pathBounds. Each axis is shifted only when both of its edges lie past the image offset:
     * with offsetX 40, bounds 100..300 become 60..260, while bounds starting at 20 keep their x
     * values.
     */
    public final void shiftBoundsToImage(Path path) {
        this.pathBounds.setEmpty();
        this.tempBounds.setEmpty();
        path.computeBounds(this.pathBounds, true);
        path.computeBounds(this.tempBounds, true);
        RectF rectF = this.pathBounds;
        float f = rectF.left;
        if (f > this.imageOffsetX && rectF.right > this.imageOffsetX) {
            rectF.left = f - this.imageOffsetX;
            rectF.right -= this.imageOffsetX;
        }
        float f2 = rectF.top;
        if (f2 > this.imageOffsetY && rectF.bottom > this.imageOffsetY) {
            rectF.top = f2 - this.imageOffsetY;
            rectF.bottom -= this.imageOffsetY;
        }
    }

    public final void setStyleAttributes(TypedArray typedArray) {
        this.styleAttributes = typedArray;
    }

    /**
     * Checks pathBounds against blurredBitmap: false when the bounds start right of or below the
     * bitmap; otherwise right and bottom are clipped to the bitmap edges and true comes back. For
     * a 1000 px wide bitmap, bounds 900..1100 keep left 900 and get right 1000. blurredBitmap must
     * already exist.
     */
    public final boolean clipBoundsToBitmap() {
        Bitmap bitmap = this.blurredBitmap;
        if (bitmap.getWidth() < this.pathBounds.left) {
            return false;
        }
        if (this.blurredBitmap.getHeight() < this.pathBounds.top) {
            return false;
        }
        if (this.blurredBitmap.getWidth() < this.pathBounds.width() + this.pathBounds.left) {
            this.pathBounds.right = this.blurredBitmap.getWidth();
        }
        if (this.blurredBitmap.getHeight() < this.pathBounds.height() + this.pathBounds.top) {
            this.pathBounds.bottom = this.blurredBitmap.getHeight();
        }
        return true;
    }
}
