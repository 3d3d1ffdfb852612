/*
 * Static drawing helpers: trimming a Path to a fraction of its length, reading a matrix's scale,
 * resizing bitmaps, saving canvas layers and closing streams. trimPath and getMatrixScale take
 * scratch objects from shared ObjectPool instances. trimPath and saveLayerSafe finish by calling
 * ScaleHolder.decrementCount.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.RectF;

import java.io.Closeable;

public abstract class GraphicsUtils {
  public static final ObjectPool measureHolder = new ObjectPool(6);
  public static final ObjectPool path1Pool = new ObjectPool(7);
  public static final ObjectPool path2Pool = new ObjectPool(8);
  public static final float HALF_SQRT2 = (float) (Math.sqrt(2.0) / 2.0);
  public static final ObjectPool pointPool = new ObjectPool(9);

  /**
   * Trims the path to the part between the start and end fractions of its length,
   * shifted by the offset fraction and wrapped around the path's end.
   */
  public static void trimPath(Path path, float start, float end, float offset) {
    float totalLength;
    PathMeasure pathMeasure = (PathMeasure) measureHolder.get();
    Path trimmedPath = (Path) path1Pool.get();
    Path segmentPath = (Path) path2Pool.get();

    pathMeasure.setPath(path, false);
    totalLength = pathMeasure.getLength();

    // Leaves the path unchanged when start is 1 and end is 0, when the path is under one unit
    // long, or when the span is within 0.01 of the whole length, as with start 0 and end 1.
    if ((start == 1.0f && end == 0.0f) || totalLength < 1.0f || Math.abs((end - start) - 1.0f) < 0.01d) {
      ScaleHolder.decrementCount();
      return;
    }

    float startDist = start * totalLength;
    float endDist = end * totalLength;
    float startWithOffset = Math.min(startDist, endDist) + (offset * totalLength);
    float endWithOffset = Math.max(startDist, endDist) + (offset * totalLength);

    if (startWithOffset >= totalLength && endWithOffset >= totalLength) {
      startWithOffset = MathUtils.wrap(startWithOffset, totalLength);
      endWithOffset = MathUtils.wrap(endWithOffset, totalLength);
    }

    if (startWithOffset < 0.0f) {
      startWithOffset = MathUtils.wrap(startWithOffset, totalLength);
    }
    if (endWithOffset < 0.0f) {
      endWithOffset = MathUtils.wrap(endWithOffset, totalLength);
    }

    // Equal ends leave an empty path.
    if (startWithOffset == endWithOffset) {
      path.reset();
      ScaleHolder.decrementCount();
      return;
    }

    // After wrapping, the end can lie before the start. Moving the start below zero makes the
    // segment run forward across the path's beginning, so start 80 and end 10 on a length of 100
    // become -20 to 10.
    if (startWithOffset >= endWithOffset) {
      startWithOffset -= totalLength;
    }

    trimmedPath.reset();
    pathMeasure.getSegment(startWithOffset, endWithOffset, trimmedPath, true);

    // Appends the part that runs past either end. With length 100, start 0.2, end 0.5 and offset
    // 0.7, the distances are 90 and 120; getSegment clamps the first piece to 90–100, and this
    // branch adds 0–20.
    if (endWithOffset > totalLength) {
      segmentPath.reset();
      pathMeasure.getSegment(0.0f, endWithOffset % totalLength, segmentPath, true);
      trimmedPath.addPath(segmentPath);
    } else if (startWithOffset < 0.0f) {
      segmentPath.reset();
      pathMeasure.getSegment(startWithOffset + totalLength, totalLength, segmentPath, true);
      trimmedPath.addPath(segmentPath);
    }

    path.set(trimmedPath);
    ScaleHolder.decrementCount();
  }

  public static void closeQuietly(Closeable closeable) {
    if (closeable != null) {
      try {
        closeable.close();
      } catch (RuntimeException e) {
        throw e;
      } catch (Exception ignored) {
      }
    }
  }

  public static float getDensity() {
    return Resources.getSystem().getDisplayMetrics().density;
  }

  /**
   * Gets the scale factor of a Matrix transform
   */
  public static float getMatrixScale(Matrix matrix) {
    float[] points = (float[]) pointPool.get();
    points[0] = 0.0f;
    points[1] = 0.0f;
    points[2] = HALF_SQRT2;
    points[3] = HALF_SQRT2;
    matrix.mapPoints(points);
    // The vector from (0,0) to (√2/2,√2/2) has length 1, so a uniform scale s returns s, and
    // scaling x by 2 with y by 1 gives about 1.58.
    return (float) Math.hypot(points[2] - points[0], points[3] - points[1]);
  }

  /**
   * Scales a bitmap to the target size
   */
  public static Bitmap scaleBitmap(Bitmap bitmap, int targetWidth, int targetHeight) {
    if (bitmap.getWidth() == targetWidth && bitmap.getHeight() == targetHeight) {
      return bitmap;
    }

    Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, targetWidth, targetHeight, true);
    // Once a copy is made, the input is recycled, so callers must use only the returned bitmap.
    bitmap.recycle();
    return scaledBitmap;
  }

  public static void saveLayerSafe(Canvas canvas, RectF bounds, Paint paint) {
    canvas.saveLayer(bounds, paint);
    ScaleHolder.decrementCount();
  }
}
