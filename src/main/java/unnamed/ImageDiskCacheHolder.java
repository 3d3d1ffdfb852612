/*
 * Lazily holds a single value through double-checked locking. The first check reads the volatile
 * field without locking, and creation happens only under the lock. getDiskCache and get both fill
 * the same cachedValue field, so whichever runs first decides what the other returns. getDiskCache
 * casts that value to ImageDiskCache.
 */
package unnamed;

import java.io.File;

public final class ImageDiskCacheHolder implements ValueProvider {
    /**
     * Declared volatile so that a thread passing the unlocked null check sees a fully built value.
     */
    public volatile Object cachedValue;
    public final Object source;

    public ImageDiskCacheHolder(Object source) {
        this.source = source;
    }

    // Lazily creates the disk cache; falls back to LockObject(15) when no cache directory is usable.
    public ImageDiskCache getDiskCache() {
        if (this.cachedValue == null) {
            synchronized (this) {
                if (this.cachedValue == null) {
                    File cacheDir = ((ContextHolder) ((ContextSource) this.source).holder).context.getCacheDir();
                    File file = null;
                    if (cacheDir != null) {
                        file = new File(cacheDir, "image_manager_disk_cache");
                    }
                    // No cache directory gives null, and so does a folder that is missing and
                    // cannot be created by mkdirs; otherwise a file-backed cache is built, whether
                    // the folder already existed or was just created.
                    ImageDiskCache instance = file == null ? null : !file.isDirectory() && !file.mkdirs() ? null : new FileImageDiskCache(file);
                    if (instance == null) {
                        instance = new LockObject(15);
                    }
                    this.cachedValue = instance;
                }
            }
        }
        return (ImageDiskCache) this.cachedValue;
    }

    @Override
    public Object get() {
        if (this.cachedValue == null) {
            synchronized (this) {
                if (this.cachedValue == null) {
                    // The value is taken from the source provider only once; later calls return
                    // the stored result without asking again.
                    Object value = ((ValueProvider) this.source).get();
                    ArgumentChecker.checkNotNull(value, "Argument must not be null");
                    this.cachedValue = value;
                }
            }
        }
        return this.cachedValue;
    }
}
