/*
 * Declares the playback controls an implementer supplies: reset, release and volume.
 */
package unnamed;

public interface MediaControl {
    void reset();

    void release();

    void setVolume(float volume);
}
