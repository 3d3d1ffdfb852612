/*
 * A mutable record of six fields: the ints default to 0, the booleans to false and the label to
 * null.
 */
package unnamed;

public final class StreamStats {
    public int width;
    public String label;
    public boolean enabled;
    public boolean muted;
    public int bitrate;
    public int frameRate;

}
