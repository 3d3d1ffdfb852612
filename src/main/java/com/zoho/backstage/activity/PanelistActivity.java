/*
 * Lists people for the current module. The title reads participants for "NETWORKING" and booth
 * members for "EXHIBITORS", and the rows are loaded through PanelistListLoader. initContent sets
 * up back handling, swaps this activity into ActivityRegistry.currentActivity and picks a branch.
 * The networking branch loads at once; the other branches first check the role details and may
 * show an empty state instead. onDestroy restores whichever activity was registered before.
 */
package com.zoho.backstage.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.ActionClickListener;
import unnamed.ActivityRegistry;
import unnamed.AppPreferenceStore;
import unnamed.ConferenceRole;
import unnamed.DatabaseProvider;
import unnamed.EdgeToEdgeKt;
import unnamed.EventActivity2;
import kotlin.Lazy;
import kotlin.LazyKt;
import unnamed.PainterState;
import unnamed.ActivityPanelistBinding;
import unnamed.PanelistLazyFactory;
import unnamed.PanelistListLoader;
import kotlin.jvm.internal.Intrinsics;
import unnamed.UiUtils;
import unnamed.ViewConstraintUtils;
import kotlin.text.StringsKt;

public final class PanelistActivity extends EventActivity2 {
    /**
     * Holds whatever ActivityRegistry.currentActivity was when initContent ran, possibly null, so
     * onDestroy can put it back.
     */
    private FragmentActivity behind;
    public final Lazy binding11;
    public final Lazy contentView;

    public PanelistActivity() {
        this.binding11 = LazyKt.lazy(new PanelistLazyFactory(this, 0));
        this.contentView = LazyKt.lazy(new PanelistLazyFactory(this, 1));
    }

    public final ActivityPanelistBinding getBinding10() {
        return (ActivityPanelistBinding) this.binding11.getValue();
    }

    @Override
    public final View getContentView() {
        return (View) this.contentView.getValue();
    }

    @Override
    public final View getCustomToolbar() {
        Toolbar view = getBinding10().activityPanelistTb;
        Intrinsics.checkNotNullExpressionValue(view, "activityPanelistTb");
        return view;
    }

    @Override
    public final void initContent(Bundle savedInstanceState) {
        // Back presses go to PanelistLazyFactory case 2, the same factory that builds the binding
        // and the content view.
        EdgeToEdgeKt.addOnBackPressedCallback(this, new PanelistLazyFactory(this, 2));
        View root = getBinding10().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        UiUtils.setStatusBarBlack(this, root);
        getBinding10().backButton.setOnClickListener(new ActionClickListener(22, this));
        // A row's profile card shows its chat and booking sheets over this list (FragmentClickListener);
        // the screen behind (the room) hosts them again once the list closes.
        behind = ActivityRegistry.currentActivity;
        ActivityRegistry.currentActivity = this;

        // The module type is read once per check. Any value other than these two names keeps the
        // layout's own title and runs the role check.
        if (Intrinsics.areEqual(AppPreferenceStore.getModuleType(), "NETWORKING")) {
            getBinding10().panelistTitleTv.setText(getString(com.zoho.backstage.R.string.participants));
            // The networking branch skips the role check entirely and loads with
            // PanelistListLoader case 1.
            runOnUiThread(new PanelistListLoader(this, 1));
        } else if (Intrinsics.areEqual(AppPreferenceStore.getModuleType(), "EXHIBITORS")) {
            getBinding10().panelistTitleTv.setText(getString(com.zoho.backstage.R.string.booth_members_));
            showPanelistsOrEmpty();
        } else {
            showPanelistsOrEmpty();
        }
    }

    public final void showPanelistsOrEmpty() {
        // The second "&"-separated part of the role details decides whether panelists are listed
        if (Intrinsics.areEqual(StringsKt.split(DatabaseProvider.getDatabase().joinSessionDetailsDao().getJoinSessionDetails().getRDet(), new String[]{"&"}, false, 0).get(1), ConferenceRole.RESTRICTED)) {
            showEmptyPanelState();
        } else {
            // Any role other than restricted loads the rows with PanelistListLoader case 0.
            runOnUiThread(new PanelistListLoader(this, 0));
        }
    }

    public final void showEmptyPanelState() {
        RecyclerView recyclerView = getBinding10().speakersRv;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "activityPanelistSpeakersRv");
        // Both lists are hidden even when the empty-state layout has no state object bound.
        ViewConstraintUtils.hide(recyclerView);
        RecyclerView recyclerView2 = getBinding10().hostsRv;
        Intrinsics.checkNotNullExpressionValue(recyclerView2, "activityPanelistHostRv");
        ViewConstraintUtils.hide(recyclerView2);
        PainterState painterState = getBinding10().emptyStateLayout.state;
        // Each state field is set only when the layout's state object exists; without one, only
        // the lists are hidden.
        ObservableBoolean observableBoolean = painterState != null ? painterState.signals : null;
        if (observableBoolean != null) {
            observableBoolean.set(true);
        }
        PainterState painterState2 = getBinding10().emptyStateLayout.state;
        ObservableField observableField = painterState2 != null ? painterState2.pending : null;
        if (observableField != null) {
            observableField.set(getString(com.zoho.backstage.R.string.panelist_empty));
        }
    }

    @Override
    protected void onDestroy() {
        // Restores the earlier activity only while this one is still registered, so an activity
        // registered later is not overwritten.
        if (ActivityRegistry.currentActivity == this) {
            ActivityRegistry.currentActivity = behind;
        }
        super.onDestroy();
    }
}
