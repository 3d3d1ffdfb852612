/*
 * Two states a stream can be in: idle or streaming.
 */
package unnamed;

public enum StreamState {
   IDLE,
   STREAMING;
}
