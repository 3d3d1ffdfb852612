/*
 * Touch-forwarding listener for an AppCompatSpinner that reports the given dropdown popup as its
 * target. When forwarding starts, it shows the spinner's popup with the spinner's text direction
 * and alignment, unless that popup is already showing.
 */
package unnamed;

import androidx.appcompat.widget.AppCompatSpinner;

public final class SpinnerForwardingListener extends AnchorTouchListener {
    public final AppCompatSpinner spinner;
    public final DropdownPopupFactory popup;

    public SpinnerForwardingListener(AppCompatSpinner appCompatSpinner, AppCompatSpinner appCompatSpinner2, DropdownPopupFactory listPopupWindow) {
        // The second spinner is the anchor passed to the superclass; the first is the one whose
        // popup is shown.
        super(appCompatSpinner2);
        this.spinner = appCompatSpinner;
        this.popup = listPopupWindow;
    }

    @Override
    public final PopupController getPopup() {
        return this.popup;
    }

    @Override
    public final boolean onForwardingStarted() {
        AppCompatSpinner appCompatSpinner = this.spinner;
        if (appCompatSpinner.getInternalPopup().isShowing()) {
            // Both paths return true, so forwarding counts as started even when the popup was
            // already open.
            return true;
        }
        appCompatSpinner.mPopup.show(SpinnerApiHelper.getTextDirection(appCompatSpinner), SpinnerApiHelper.getTextAlignment(appCompatSpinner));
        return true;
    }
}
