/*
 * Executor that posts each task to a Handler: the main looper's by default, or a given
 * WorkerHandler.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class MainThreadExecutor implements Executor {

  public final int mode;

  public final Handler handler;

  public MainThreadExecutor(final WorkerHandler handler) {
    this.mode = 1;
    this.handler = handler;
  }

  public MainThreadExecutor() {
    this.mode = 0;
    handler = new Handler(Looper.getMainLooper());
  }

  @Override
  public final void execute(Runnable command) {
    // Both branches post the same way; mode only records which constructor was used.
    switch (mode) {
      case 0:
        handler.post(command);
        return;
      default:
        handler.post(command);
        return;
    }
  }
}
