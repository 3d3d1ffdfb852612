/*
 * Contract for setting a window's title and its Window.Callback.
 */
package unnamed;

import android.view.Window;

public interface WindowController {

    void setWindowTitle(CharSequence label);

    void setWindowCallback(Window.Callback callback);
}
