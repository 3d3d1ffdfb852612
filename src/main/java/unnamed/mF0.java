/*
 * Holds a value that j sets on the caller's thread, bumping g and storing e. k hands a value over
 * from any thread and leaves delivery to the main looper.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public class mF0 extends Bs0 {
    @Override
    public void j(Object obj) {
        Bs0.a("setValue");
        this.g++;
        this.e = obj;
        c(null);
    }

    public final void k(Object value) {
        boolean z;
        synchronized (this.a) {
            z = this.f == Bs0.k;
            this.f = value;
        }
        // Only a call that finds f equal to Bs0.k posts the runnable this.j. Later calls before
        // that runnable runs just overwrite f, so the newest value wins.
        if (z) {
            Mf mf = Mf.b();
            z2 runnable = this.j;
            EL executor = mf.a;
            // Lazily create the main-thread handler once
            if (executor.c == null) {
                synchronized (executor.a) {
                    if (executor.c == null) {
                        executor.c = Handler.createAsync(Looper.getMainLooper());
                    }
                }
            }
            executor.c.post(runnable);
        }
    }

    public mF0() {
    }

    public mF0(Object value) {
        super(value);
    }
}
