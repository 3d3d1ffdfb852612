/*
 * Runs a contextual action mode inside an owning action bar. Title, subtitle, custom view and the
 * title-optional state are written to and read from the owner's context view. Menu clicks and menu
 * rebuilds go to the held callback holder. The constructor builds the mode's own menu with a
 * default show-as-action value of 1 and registers this object as that menu's callback, so menu
 * events come back here.
 */
package unnamed;

import android.content.Context;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.ActionBarContextView;

import java.lang.ref.WeakReference;

public final class ToolbarActionMode extends Runnable2 implements ActionModeCallback {

    public final Context context;
    public MultiRoleHolder callback;
    public final ActionMenu menu;
    public WeakReference viewRef;
    public final ActionBarPresenter owner;

    public ToolbarActionMode(ActionBarPresenter owner, Context context, MultiRoleHolder callback) {
        this.owner = owner;
        this.context = context;
        this.callback = callback;
        ActionMenu actionMenu = new ActionMenu(context);
        actionMenu.defaultShowAsAction = 1;
        this.menu = actionMenu;
        actionMenu.callback = this;
    }

    @Override
    public final void onDestroyActionMode(ActionMenu menuVar) {
        if (this.callback != null) {
            this.invalidate();
            OverflowMenuPresenter presenter = this.owner.contextView.Q;
            if (presenter != null) {
                presenter.showOverflowMenu();
            }
        }
    }

    @Override
    public final void finish() {
        ActionBarPresenter oMode = this.owner;
        // A mode that has already been replaced or finished is left alone, so a second finish
        // returns at once.
        if (oMode.actionMode != this) {
            return;
        }
        // While the bar is hidden by the system, the finished callback is not called now. Instead,
        // this mode and its callback are stored on the owner so it can be destroyed later.
        if (oMode.hiddenBySystem) {
            oMode.deferredDestroyActionMode = this;
            oMode.deferredModeDestroyCallback = this.callback;
        } else {
            this.callback.onActionModeFinished(this);
        }
        // Cleared before the owner drops the mode, so any click that arrives afterwards is
        // reported as unhandled.
        this.callback = null;
        oMode.animateToMode(false);
        ActionBarContextView contextView = oMode.contextView;
        if (contextView.a0 == null) {
            contextView.e();
        }
        oMode.overlayLayout.setHideOnContentScrollEnabled(oMode.hideOnContentScroll);
        oMode.actionMode = null;
    }

    @Override
    public final View getCustomView() {
        View view;
        // The view is held only weakly, so this returns null before any view is set or once the
        // view has been collected.
        WeakReference weakReference = this.viewRef;
        if (weakReference != null) {
            view = (View) weakReference.get();
        } else {
            view = null;
        }
        return view;
    }

    @Override
    public final ActionMenu getMenu() {
        return this.menu;
    }

    @Override
    public final MenuInflater getMenuInflater() {
        // Creates a new inflater on each call, bound to the context given at construction.
        return new MenuInflaterImpl(this.context);
    }

    @Override
    public final CharSequence getSubtitle() {
        ActionBarPresenter oMode = this.owner;
        return oMode.contextView.getSubtitle();
    }

    @Override
    public final CharSequence getTitle() {
        ActionBarPresenter oMode = this.owner;
        return oMode.contextView.getTitle();
    }

    @Override
    public final void invalidate() {
        // Only the owner's active mode may rebuild, which also keeps a finished mode with a null
        // callback from reaching the call below.
        if (this.owner.actionMode != this) {
            return;
        }
        ActionMenu actionMenu = this.menu;
        // Item-change dispatch is paused while the callback refills the menu and resumed in
        // finally, so a callback that throws does not leave dispatch switched off.
        actionMenu.stopDispatchingItemsChanged();
        try {
            this.callback.onCreateActionMode(this, actionMenu);
        } finally {
            actionMenu.startDispatchingItemsChanged();
        }

    }

    @Override
    public final boolean isTitleOptional() {
        ActionBarPresenter oMode = this.owner;
        return oMode.contextView.i0;
    }

    @Override
    public final void setCustomView(View view) {
        ActionBarPresenter oMode = this.owner;
        oMode.contextView.setCustomView(view);
        this.viewRef = new WeakReference(view);
    }

    @Override
    public final void setSubtitle(int resId) {
        // Resolves the resource string through the owner's context, then takes the CharSequence
        // path.
        this.setSubtitle(this.owner.context.getResources().getString(resId));
    }

    @Override
    public final void setSubtitle(CharSequence subtitle) {
        ActionBarPresenter oMode = this.owner;
        oMode.contextView.setSubtitle(subtitle);
    }

    @Override
    public final void setTitle(int resId) {
        // Resolves the resource string through the owner's context, then takes the CharSequence
        // path.
        this.setTitle(this.owner.context.getResources().getString(resId));
    }

    @Override
    public final void setTitle(CharSequence title) {
        ActionBarPresenter oMode = this.owner;
        oMode.contextView.setTitle(title);
    }

    @Override
    public final void setTitleOptionalHint(boolean titleOptional) {
        this.titleOptionalHint = titleOptional;
        ActionBarPresenter oMode = this.owner;
        oMode.contextView.setTitleOptional(titleOptional);
    }

    @Override
    public final boolean onActionItemClicked(ActionMenu actionMenu, MenuItem item) {
        boolean handled;
        MultiRoleHolder holder = this.callback;
        if (holder != null) {
            // The holder's primary callback must be an ActionModeCallback2, or the cast throws.
            // With no holder, as after finish, the click counts as unhandled.
            handled = ((ActionModeCallback2) holder.primary).onActionItemClicked(this, item);
        } else {
            handled = false;
        }

        return handled;
    }
}
