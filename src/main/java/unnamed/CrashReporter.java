package unnamed;

import android.app.Application;
import android.util.Log;

/**
 * The process-wide handler for uncaught exceptions: it logs the crash, then hands it to the
 * handler that was installed before it (the crash module's, which records it as a crash).
 */
public final class CrashReporter implements Thread.UncaughtExceptionHandler {
    public final Application application;
    public final Thread.UncaughtExceptionHandler previousHandler;

    public CrashReporter(Application application, Thread.UncaughtExceptionHandler previousHandler) {
        this.application = application;
        this.previousHandler = previousHandler;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable error) {
        Log.e("CrashReporter", "uncaught exception in " + thread.getName(), error);
        if (previousHandler != null) {
            previousHandler.uncaughtException(thread, error);
        }
    }
}
