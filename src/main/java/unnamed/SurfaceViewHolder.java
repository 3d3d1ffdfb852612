package unnamed;

import android.view.SurfaceView;

import com.zoho.showtime.conference.view.ZcSurfaceViewRenderer;

import org.webrtc.SurfaceViewRenderer;

/**
 * Holds a surface view that is either a ZcSurfaceViewRenderer or a SurfaceViewRenderer.
 */
public final class SurfaceViewHolder {
  /**
   * Null until a renderer constructor sets it; both renderer types are stored as a plain
   * SurfaceView.
   */
  public SurfaceView view;

  public SurfaceViewHolder() {
    view = null;
  }

  public SurfaceViewHolder(SurfaceViewRenderer surfaceViewRenderer) {
    this();
    view = surfaceViewRenderer;
  }

  public SurfaceViewHolder(ZcSurfaceViewRenderer surfaceViewRenderer) {
    this();
    view = surfaceViewRenderer;
  }
}
