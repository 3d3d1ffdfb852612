/*
 * Session component contract: paging, state restore, account binding, request wrapping, reset and
 * clear.
 */
package unnamed;

import android.os.Bundle;

public interface SessionCallbacks2 {
  void setPage(int paginationType);



  boolean isEnabled();

  void restoreState(Bundle savedState);

  void bindSession(AuthAccount auth, ApiKey apiKey, boolean isPaused);

  ApiRequest wrap(ApiRequest request);

  void reset();

  void clear();

}
