/*
 * Decides when a drag forwarded into a popup menu starts and stops, and which popup it targets. It
 * has two modes fixed at construction. Mode 0 wraps an ActionMenuItemView: starting invokes the
 * item through the view's invoker, and the popup is the presenter's action-button popup. Mode 1
 * wraps an ActionMenuButton: starting opens the overflow menu, and the popup is the presenter's
 * overflow popup. All three overrides switch on the same kind field.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.view.menu.ActionMenuItemView;

public final class ActionItemForwardingListener extends ForwardingListener {
    public final int kind;
    public final View target;

    public ActionItemForwardingListener(final ActionMenuItemView forwardingView) {
        super(forwardingView);
        this.kind = 0;
        this.target = forwardingView;
    }

    /**
     * The view given to super and the button kept as target are separate arguments, so the
     * listener can watch one view while acting on another.
     */
    public ActionItemForwardingListener(final ActionMenuButton button, final ActionMenuButton forwardingView) {
        super(forwardingView);
        this.kind = 1;
        this.target = button;
    }

    @Override
    public final boolean onForwardingStarted() {
        switch (this.kind) {
            case 0: {
                final ActionMenuItemView itemView = (ActionMenuItemView)this.target;
                final ItemInvoker invoker = itemView.Q;
                // Forwarding starts only if an invoker exists, it accepts the item, and the popup
                // is showing afterwards.
                if (invoker != null && invoker.invokeItem(itemView.N)) {
                    final ShowableListMenu popup = this.getPopup();
                    if (popup != null && popup.isShowing()) {
                        return true;
                    }
                }
                return false;
            }
            default: {
                ((ActionMenuButton)this.target).presenter.showOverflowMenu();
                return true;
            }
        }
    }

    @Override
    public final ShowableListMenu getPopup() {
        switch (this.kind) {
            case 0: {
                final PopupCallback callback = ((ActionMenuItemView)this.target).S;
                if (callback != null) {
                    final MenuPopupHelper popupHelper = ((PresenterPopupCallback)callback).presenter.actionButtonPopup;
                    if (popupHelper != null) {
                        return popupHelper.getPopup();
                    }
                }
                return null;
            }
            default: {
                final MenuPopupHelper popupHelper = ((ActionMenuButton)this.target).presenter.overflowPopup;
                return popupHelper == null ? null : popupHelper.getPopup();
            }
        }
    }

    @Override
    public boolean onForwardingStopped() {
        switch (this.kind) {
            case 1: {
                final ActionMenuPresenter presenter = ((ActionMenuButton)this.target).presenter;
                boolean stopped;
                // While an open runnable is still posted, the menu is left as it is and false is
                // returned.
                if (presenter.postedOpenRunnable != null) {
                    stopped = false;
                } else {
                    presenter.hideOverflowMenu();
                    stopped = true;
                }
                return stopped;
            }
            default: {
                return super.onForwardingStopped();
            }
        }
    }
}
