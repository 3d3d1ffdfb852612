/*
 * Declares five abstract operations over PendingFuture, ListenerNode and WaiterNode, plus a static
 * shortcut for flat-mapping a source that holds a single known value. tryScalarFlatMap reads that
 * value and maps it to a new source; when that source is also scalar, its value goes straight to
 * the observer. It returns false only when the first source is not scalar, which leaves the caller
 * to subscribe normally.
 */
package unnamed;

import java.util.Objects;

public abstract class ScalarObservableMapper {
    public abstract boolean offerObjectPair(PendingFuture future, ListenerNode expected, ListenerNode update);

    public abstract boolean offerPairs(PendingFuture future, Object expected, Object update);

    public abstract boolean offerTwoObservers(PendingFuture future, WaiterNode expected, WaiterNode update);

    public abstract void drain(WaiterNode waiter, WaiterNode next);

    public abstract void setThread(WaiterNode waiter, Thread thread);

    public static boolean tryScalarFlatMap(ObservableSource observableSource, Observer observer, Mapper mapper) {
        if (observableSource instanceof ScalarSource) {
            Object obj;
            try {
                obj = ((ScalarSource) observableSource).get();
            } catch (Throwable th) {
                ErrorHandler2.throwIfFatal(th);
                EmptyDisposable.b(th, observer);
                return true;
            }
            // A null value is treated as empty and passed to EmptyDisposable.a instead of being
            // mapped.
            if (obj == null) {
                EmptyDisposable.a(observer);
                return true;
            }
            ObservableSource observableSource2;
            try {
                Object objApply = mapper.map(obj);
                Objects.requireNonNull(objApply, "The mapper returned a null ObservableSource");
                observableSource2 = (ObservableSource) objApply;
            } catch (Throwable th2) {
                ErrorHandler2.throwIfFatal(th2);
                EmptyDisposable.b(th2, observer);
                return true;
            }
            if (observableSource2 instanceof ScalarSource) {
                Object obj2;
                try {
                    obj2 = ((ScalarSource) observableSource2).get();
                } catch (Throwable th3) {
                    ErrorHandler2.throwIfFatal(th3);
                    EmptyDisposable.b(th3, observer);
                    return true;
                }
                if (obj2 == null) {
                    EmptyDisposable.a(observer);
                    return true;
                }
                ScalarDisposable scalarDisposable = new ScalarDisposable(observer, obj2);
                // observer.g receives the disposable before run() is called.
                observer.g(scalarDisposable);
                scalarDisposable.run();
                return true;
            }
            observableSource2.c(observer);
            return true;
        }
        return false;
    }
}
