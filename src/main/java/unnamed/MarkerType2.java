/*
 * Marker interface that adds no members to CameraX's CameraConfig contract.
 */
package unnamed;

import androidx.camera.core.impl.CameraConfig;

public interface MarkerType2 extends CameraConfig {
}
