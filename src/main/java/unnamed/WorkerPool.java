/*
 * Creates a fixed number of WorkerThread objects up front, each built from the same thread
 * factory, and keeps them in an array of that size. A zero size gives an empty array, and a
 * negative size fails with NegativeArraySizeException.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class WorkerPool {
    public long counter;
    public final int size;
    public final WorkerThread[] workers;

    public WorkerPool(int size, ThreadFactory threadFactory) {
        this.size = size;
        workers = new WorkerThread[size];
        for (int i = 0; i < size; i++) {
            workers[i] = new WorkerThread(threadFactory);
        }
    }
}
