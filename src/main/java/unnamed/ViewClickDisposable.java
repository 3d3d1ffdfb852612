/*
 * Forwards each click on a view to an observer as ClickSignal.INSTANCE until disposed.
 */
package unnamed;

import android.os.Looper;
import android.view.View;

import java.util.concurrent.atomic.AtomicBoolean;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class ViewClickDisposable implements View.OnClickListener, CancellableTask {
    public final AtomicBoolean disposed = new AtomicBoolean();
    public final View view;
    public final EventObserver clickConsumer;

    public ViewClickDisposable(View view, EventObserver clickConsumer) {
        this.view = view;
        this.clickConsumer = clickConsumer;
    }

    @Override
    public final void onClick(View view) {
        // Checked per click, so clicks arriving after dispose but before the listener is removed
        // are dropped.
        if (!this.disposed.get()) {
            this.clickConsumer.onNext(ClickSignal.INSTANCE);
        }
    }

    @Override
    public final void dispose() {
        // compareAndSet makes only the first dispose act; off the main thread the view is not
        // touched directly, and a TaskRunnable is posted to the main-thread scheduler instead.
        if (this.disposed.compareAndSet(false, true)) {
            if (Looper.myLooper() != Looper.getMainLooper()) {
                AndroidSchedulers.mainThread().execute(new TaskRunnable(22, this));
            } else {
                this.view.setOnClickListener((View.OnClickListener) null);
            }
        }
    }

    @Override
    public final boolean isDisposed() {
        return this.disposed.get();
    }
}
