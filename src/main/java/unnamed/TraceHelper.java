/*
 * Reports whether system tracing is currently enabled, via android.os.Trace.
 */
package unnamed;

import android.os.Trace;

public abstract class TraceHelper {
    public static boolean isTracing() {
        return Trace.isEnabled();
    }
}
