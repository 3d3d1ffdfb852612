/*
 * Closes the AutoCloseable it holds when its a(...) callback runs; the argument passed in is not
 * read. Kind 0 skips a null closeable, while any other kind calls close() directly. Anything
 * close() throws, checked or not, leaves a(...) unchanged through sneakyThrow.
 */
package unnamed;

import androidx.camera.core.ImageProcessingUtil;

public final class CloseableAction implements x60 {
    public final int kind;
    public final bh0 closeable;

    public CloseableAction(bh0 image, bh0 closeable, int kind) {
        this.kind = kind;
        this.closeable = closeable;
    }

    @Override
    public final void a(y60 closedImage) {
        try {
            int kind = this.kind;
            AutoCloseable closeable = this.closeable;
            switch (kind) {
                case 0: {
                    int value = ImageProcessingUtil.a;
                    if (closeable != null) {
                        closeable.close();
                    }
                    return;
                }
                // A null closeable here makes close() throw NullPointerException, which
                // sneakyThrow rethrows as is.
                default: {
                    int value = ImageProcessingUtil.a;
                    closeable.close();
                    return;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Lets close() propagate its checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
