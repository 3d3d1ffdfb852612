/*
 * Declares start, stop and cancel callbacks for an implementing object.
 */
package unnamed;

public interface LifecycleCallbacks {

    void start();

    void stop();

    void cancel();
}
