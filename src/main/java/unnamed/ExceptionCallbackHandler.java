package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

/**
 * Handler of a render thread: an exception thrown by one of its tasks runs the callback first and
 * is then rethrown.
 */
public final class ExceptionCallbackHandler extends Handler {
    public final Runnable exceptionCallback;

    public ExceptionCallbackHandler(Looper looper, Runnable exceptionCallback) {
        super(looper);
        this.exceptionCallback = exceptionCallback;
    }

    @Override
    public void dispatchMessage(Message message) {
        try {
            super.dispatchMessage(message);
        } catch (Exception e) {
            Log.e("EglRenderer", "Exception on EglRenderer thread", e);
            exceptionCallback.run();
            throw e;
        }
    }
}
