package unnamed

import java.io.File

/**
 * Folders in the app's cache.
 */
object CacheDirectoryHelper {
    /**
     * Copies of picked images shown before an upload ("upload_preview"); created when read.
     */
    val preview: File
        get() = File(AppContextHolder.getContext().cacheDir, "upload_preview").apply { mkdirs() }
}
