/*
 * Provides a fixed measure result of width, height and a metadata map; release does nothing and
 * getOverlay always returns null.
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function1;

public final class SizedMetadata implements MeasureResult2 {
   public final int width;
   public final int height;
   public final Map metadata;

   public SizedMetadata(int width, int height, Map metadata) {
      this.width = width;
      this.height = height;
      this.metadata = metadata;
   }

   @Override
   public final Map getMetadata() {
      return this.metadata;
   }

   @Override
   public final void release() {
   }

   @Override
   public final Function1 getOverlay() {
      return null;
   }

   @Override
   public final int getHeight() {
      return this.height;
   }

   @Override
   public final int getWidth() {
      return this.width;
   }
}
