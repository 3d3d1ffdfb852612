/*
 * Drives a menu shown inside an alert dialog. A click on a dialog row runs the matching adapter
 * item through the menu, key presses go to the menu's shortcuts, and dismissing the dialog tells
 * the presenter that all menus closed. The Menu and Back keys are tracked from key down to key up
 * through the window's dispatcher state, so a full press closes the menu and dismisses the dialog.
 * All three fields must be set before the dialog delivers events.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;

public final class DialogMenuListener implements DialogInterface.OnKeyListener, DialogInterface.OnClickListener,
        DialogInterface.OnDismissListener, MenuCallback {
    public MenuAlertDialog activity;
    public NestedMenu menuItem;
    public MenuListPresenter menuPresenter;

    @Override
    public final boolean onOpenSubMenu(ActionMenu menu) {
        return false;
    }

    @Override
    public final void onCloseMenu(ActionMenu menu, boolean allMenusAreClosing) {
        // The dialog is dismissed only when every menu is closing or the closed menu is this one;
        // a closing submenu leaves it open, and a null activity is skipped.
        AlertDialogHost dialog;
        if (allMenusAreClosing || menu == this.menuItem) {
            dialog = this.activity;
            if (dialog != null) {
                dialog.dismiss();
            }
        }

    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        ActionMenu menu = this.menuItem;
        MenuListPresenter presenter = this.menuPresenter;
        // The adapter is created on first click so that getItem can map the clicked row position
        // to a menu item.
        if (presenter.adapter == null) {
            presenter.adapter = new MenuListAdapter(presenter);
        }

        menu.performItemAction(presenter.adapter.getItem(which), null, 0);
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // Passes true for allMenusAreClosing, so the presenter treats a dismissed dialog as a full
        // close.
        this.menuPresenter.onCloseMenu(this.menuItem, true);
    }

    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        ActionMenu menu = this.menuItem;
        // 82 is KEYCODE_MENU and 4 is KEYCODE_BACK; any other key goes straight to shortcut
        // handling.
        if (keyCode != 82 && keyCode != 4) {
            return menu.performShortcut(keyCode, event, 0);
        } else {
            // A first ACTION_DOWN with no repeat starts tracking and consumes the event, so the
            // matching ACTION_UP can be recognized.
            if (event.getAction() == 0 && event.getRepeatCount() == 0) {
                Window window = this.activity.getWindow();
                if (window != null) {
                    View decorView = window.getDecorView();
                    if (decorView != null) {
                        KeyEvent.DispatcherState dispatcherState = decorView.getKeyDispatcherState();
                        if (dispatcherState != null) {
                            dispatcherState.startTracking(event, this);
                            return true;
                        }
                    }
                }
            } else if (event.getAction() == 1 && !event.isCanceled()) {
                Window window = this.activity.getWindow();
                if (window != null) {
                    View decorView = window.getDecorView();
                    if (decorView != null) {
                        KeyEvent.DispatcherState dispatcherState = decorView.getKeyDispatcherState();
                        if (dispatcherState != null && dispatcherState.isTracking(event)) {
                            menu.close(true);
                            dialog.dismiss();
                            return true;
                        }
                    }
                }
            }

            // Reached when the window, decor view or dispatcher state is missing, or when the
            // event does not fit either case.
            return menu.performShortcut(keyCode, event, 0);
        }
    }
}
