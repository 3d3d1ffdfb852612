/*
 * Holds a node's enabled flag, the video, audio, screen and chat states, and an optional volume.
 */
package unnamed;

public final class MediaState extends BaseNode implements NodeBehavior {
    public boolean isEnabled;
    public StateHolder videoState;
    public StateHolder audioState;
    public StateHolder screenState;
    public StateHolder chatState;
    public Float volume;
}
