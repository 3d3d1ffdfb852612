/*
 * Gives read access to a frame's exposure, capture metadata and timestamp.
 */
package unnamed;

public interface FrameMetadata {
    float getExposure();

    CaptureMetadata getMetadata();

    long getTimestamp();
}
