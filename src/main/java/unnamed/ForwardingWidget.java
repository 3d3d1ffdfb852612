/*
 * A BaseWidget whose visibility changes are applied to itself first and then to its delegate, so
 * both get the same value.
 */
package unnamed;

import android.content.Context;

public final class ForwardingWidget extends BaseWidget {
    public ForwardingWidget(Context context, ActionMenu actionMenu, WidgetConfig config) {
        super(context, actionMenu, config);
    }

    @Override
    public final void setVisible(boolean visible) {
        super.setVisible(visible);
        this.delegate.setVisible(visible);
    }
}
