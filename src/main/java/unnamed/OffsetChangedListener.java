package unnamed;

import com.zoho.backstage.view.AppBarLayout;

/**
 * Follows the app bar's offset: state 2 once it is scrolled through its range (collapsed), else 1.
 * The bar's entries hear only the changes of state.
 */
public final class OffsetChangedListener implements com.google.android.material.appbar.AppBarLayout.OnOffsetChangedListener {
    public final AppBarLayout appBar;
    public final int kind;

    public OffsetChangedListener(AppBarLayout appBar, int kind) {
        this.appBar = appBar;
        this.kind = kind;
    }

    @Override
    public final void onOffsetChanged(com.google.android.material.appbar.AppBarLayout layout, int verticalOffset) {
        int range = this.appBar.getScrollRange();
        int state = range > 0 && -verticalOffset >= range ? 2 : 1;
        if (state != this.appBar.currentState) {
            this.appBar.currentState = state;
            this.appBar.setStateForListeners(state);
        }
    }
}
