/*
 * Output that supplies its Surface either at once, for kind 0 built from a Surface, or later
 * through the future of an OutputSource, for kind 1.
 */
package unnamed;

import android.util.Size;
import android.view.Surface;

public final class SurfaceOutput extends OutputBase {

  public final int kind;
  public final Object source;

  public SurfaceOutput(Surface surface, Size size, int format) {
    super(size, format);
    this.kind = 0;
    this.source = surface;
  }

  public SurfaceOutput(Surface surface) {
    // Falls back to the base default size and format 0.
    super(OutputBase.DEFAULT_SIZE, 0);
    this.kind = 0;
    this.source = surface;
  }


  public SurfaceOutput(OutputSource source, Size size) {
    // Source-backed outputs always use format 34.
    super(size, 34);
    this.kind = 1;
    this.source = source;
  }

  @Override
  public final ResultFuture provideSurface() {
    // The kind set in the constructor decides how source is cast.
    switch (kind) {
      case 0:
        return ImmediateFutures.immediateFuture((Surface) source);
      default:
        return ((OutputSource) source).outputFuture;
    }
  }
}
