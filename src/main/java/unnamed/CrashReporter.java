package unnamed;

import android.app.Application;

/**
 * The process-wide handler for uncaught exceptions: it records the crash, then hands it to the
 * handler that was installed before it.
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
        RuntimeLog.captureException(error, null);
        if (previousHandler != null) {
            previousHandler.uncaughtException(thread, error);
        }
    }
}
