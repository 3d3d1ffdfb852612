/*
 * Static one-call wrappers around newer Android framework text, input and bitmap APIs, reachable
 * through one class: a SegmentFinder cast, adding visible line bounds to a CursorAnchorInfo
 * builder, and building a Gainmap or a GraphemeClusterSegmentFinder.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Gainmap;
import android.text.GraphemeClusterSegmentFinder;
import android.text.SegmentFinder;
import android.text.TextPaint;
import android.view.inputmethod.CursorAnchorInfo;

public abstract class FrameworkApisKt {
   public static SegmentFinder asSegmentFinder(Object finder) {
      return (SegmentFinder) finder;
   }

   public static void addLineBounds(CursorAnchorInfo.Builder builder, float left, float top, float right, float bottom) {
      builder.addVisibleLineBounds(left, top, right, bottom);
   }

   public static Gainmap createGainmap(Bitmap bitmap) {
      return new Gainmap(bitmap);
   }

   public static GraphemeClusterSegmentFinder createGraphemeFinder(CharSequence text, TextPaint paint) {
      return new GraphemeClusterSegmentFinder(text, paint);
   }

   public static void noop() {
   }
}
