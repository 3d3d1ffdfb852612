/*
 * Builds a cache key for a File from its path, optionally adding its last-modified time.
 */
package unnamed;

import java.io.File;

public final class FileKeyGenerator implements KeyFormatter {
    public final boolean includeTimestamp;

    public FileKeyGenerator(boolean includeTimestamp) {
        this.includeTimestamp = includeTimestamp;
    }

    @Override
    public final String format(Object obj, BitmapOptionsConfig options) {
        File file = (File) obj;
        // With the timestamp, "/a/b.png" modified at 12345 gives "/a/b.png:12345", so editing the
        // file changes the key.
        if (this.includeTimestamp) {
            return file.getPath() + ":" + file.lastModified();
        }
        return file.getPath();
    }
}
