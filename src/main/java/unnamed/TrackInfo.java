/*
 * Read-only view of a track: a count, a snapshot and a timestamp.
 */
package unnamed;

public interface TrackInfo {
    int getCount();

    TrackSnapshot getSnapshot();

    long getTimestamp();
}
