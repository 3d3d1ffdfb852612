/*
 * Computes the total byte size of a file tree by recursion. A non-directory contributes its own
 * length, and a directory contributes the sum of its entries.
 */
package unnamed;

import android.content.Context;

import java.io.File;

public final class DirectorySizer {
    public final Context context;

    public DirectorySizer(Context context) {
        this.context = context;
    }

    public static long computeDirectorySize(File directory) {
        if (!directory.isDirectory()) {
            return directory.length();
        }

        long size = 0;
        File[] files = directory.listFiles();
        // listFiles returns null when a directory cannot be read, so such a directory adds zero.
        if (files != null) {
            for (File f : files) {
                size += computeDirectorySize(f);
            }
        }
        return size;
    }

}
