/*
 * Abstract Binder subclass that also implements NotificationSideChannel.
 */
package unnamed;

import android.os.Binder;

public abstract class RemoteServiceStub extends Binder implements NotificationSideChannel {

    public static final int TRANSACTION_BASE = 0;

}
