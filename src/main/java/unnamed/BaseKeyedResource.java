/*
 * Abstract WorkerDispatcher subclass that is closeable; its static initializer only null-checks
 * WorkerDispatcher.KEY under the parameter name baseKey.
 */
package unnamed;

import java.io.Closeable;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseKeyedResource extends WorkerDispatcher implements Closeable, AutoCloseable {
    static {
        Intrinsics.checkNotNullParameter(WorkerDispatcher.KEY, "baseKey");
    }
}
