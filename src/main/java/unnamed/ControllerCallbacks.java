/*
 * Contract for a controller that can be started, stopped and released, reports whether it runs,
 * decides which service requests it handles, transforms API requests and dumps its state.
 */
package unnamed;

import java.io.FileDescriptor;
import java.io.PrintWriter;

public interface ControllerCallbacks {
    boolean canHandle(ServiceRequest request);

    void dumpState(String tag, FileDescriptor fd, PrintWriter writer, String[] args);

    AuthAccount getProvider();

    boolean isRunning();

    void release();

    void start();

    void stop();

    ApiRequest transform(ApiRequest request);
}
