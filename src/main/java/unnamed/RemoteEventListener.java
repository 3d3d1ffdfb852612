package unnamed;

import android.os.IInterface;

/**
 * Binder interface with one callback, onEvent, receiving AuthDetails.
 */
public interface RemoteEventListener extends IInterface {
  void onEvent(AuthDetails authDetails);
}
