/*
 * Holds a run of size items from startIndex within a chunk's content; the constructor rejects a
 * negative start or a size of zero or less.
 */
package unnamed;

public final class ChunkRange {
    public final ChunkContent content;
    public final int startIndex;
    public final int size;

    public ChunkRange(int startIndex, int size, ChunkContent content) {
        this.startIndex = startIndex;
        this.size = size;
        this.content = content;
        // A failed check throws from the constructor, so no instance with an invalid range is ever
        // returned.
        if (startIndex < 0) {
            String message = StringHelper.prefixed(startIndex, "startIndex should be >= 0, but was ");
            throw new IllegalArgumentException(message.toString());
        } else if (size <= 0) {
            String message = StringHelper.prefixed(size, "size should be >0, but was ");
            throw new IllegalArgumentException(message.toString());
        }
    }
}
