package unnamed;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The schedulers the app's streams run on: database and network work on the io pool, results
 * delivered on the main thread.
 */
public final class AppSchedulers {
    public static final Scheduler background = Schedulers.io();
    public static final Scheduler subscribeScheduler = Schedulers.io();
    public static final Scheduler observeScheduler = AndroidSchedulers.mainThread();

    private AppSchedulers() {
    }
}
