package unnamed;

import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

/**
 * Reaches View.getContentCaptureSession through a single static method that callers invoke on this
 * holder.
 */
public abstract class ContentCaptureCompat {
   public static ContentCaptureSession getContentCaptureSession(View view) {
      return view.getContentCaptureSession();
   }
}
