/*
 * Reads into an output buffer, given a size, a length and an offset state, and returns an int.
 */
package unnamed;

public interface ReadCallback {
   int read(OutputBuffer output, long size, int length, OffsetState offset);
}
