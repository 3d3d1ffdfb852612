package unnamed;

import android.os.Trace;

import androidx.emoji2.text.EmojiCompat;
import com.zoho.backstage.R;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.ScheduledThreadPoolExecutor;

/**
 * A single class whose run behaviour is chosen by kind. Kinds 3, 4 and unknown values do nothing.
 */
public final class InitRunnable implements Runnable {

    public static final InitRunnable INSTANCE_ZERO = new InitRunnable(0);
    public static final InitRunnable INSTANCE_ONE = new InitRunnable(1);

    public final int kind;

    public InitRunnable(int kind) {
        this.kind = kind;
    }

    private void noOpA() {}

    private void noOpB() {}

    private void noOpC() {}

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                // The alarm scheduler receiver's callback after its work: nothing to do.
                break;
            case 1:
                AppUtilsKt.showToastResId(R.string.something_went_wrong);
                break;
            case 2:
                // The trace section is always closed, even if load throws. Loading happens only
                // when EmojiCompat is configured.
                try {
                    Trace.beginSection("EmojiCompat.EmojiCompatInitializer.run");
                    if (EmojiCompat.isConfigured()) {
                        EmojiCompat.get().load();
                    }
                } finally {
                    Trace.endSection();
                }
                break;
            case 3:
            case 4:
                break;
            case 5:
                /* Not in the build yet: ExecutorRegistry (the pools of RxJava's SchedulerPoolFactory, which are not public).
                {
                    // Drops executors that were shut down and purges cancelled tasks from the rest.
                    Iterator it = new ArrayList(((AbstractMap) ExecutorRegistry.executors).keySet()).iterator();
                    while (it.hasNext()) {
                        ScheduledThreadPoolExecutor executor = (ScheduledThreadPoolExecutor) it.next();
                        if (executor.isShutdown()) {
                            ExecutorRegistry.executors.remove(executor);
                        } else {
                            executor.purge();
                        }
                    }
                    break;
                }
                */
                break;
            default:
                break;
        }
    }

    @Override
    public String toString() {
        // Kinds 3 and 4 share one label; all other kinds use the default.
        switch (kind) {
            case 3:
                return "EmptyRunnable";
            case 4:
                return "EmptyRunnable";
            default:
                return super.toString();
        }
    }
}
