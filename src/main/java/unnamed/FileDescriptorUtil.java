/*
 * Thin static wrappers over android.system.Os for closing, duplicating and seeking file
 * descriptors, where any failure surfaces as ErrnoException.
 */
package unnamed;

import android.system.ErrnoException;
import android.system.Os;

import java.io.FileDescriptor;

public abstract class FileDescriptorUtil {
    public static void closeFd(FileDescriptor fd) throws ErrnoException {
        Os.close(fd);
    }

    public static FileDescriptor duplicateFd(FileDescriptor fd) throws ErrnoException {
        return Os.dup(fd);
    }

    /**
     * Returns the resulting offset, and whence takes the lseek constants from OsConstants, such as
     * SEEK_SET.
     */
    public static long seekFd(FileDescriptor fd, long offset, int whence) throws ErrnoException {
        return Os.lseek(fd, offset, whence);
    }
}
