package com.zoho.backstage.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.ActionClickListener;
import unnamed.AppPreferences2;
import unnamed.ConferenceRole;
import unnamed.DatabaseProvider;
import unnamed.EdgeToEdgeKt;
import unnamed.EventActivity2;
import unnamed.Gp1;
import unnamed.NL0;
import unnamed.NV1;
import unnamed.PainterState;
import unnamed.PanelistBinding;
import unnamed.PanelistLazyFactory;
import unnamed.PanelistListLoader;
import unnamed.Qj0;
import unnamed.UiUtils;
import unnamed.ViewConstraintUtils;
import unnamed.nM0;
import unnamed.rs1;

/**
 * Lists panelists. The title and the loading path depend on the stored module type.
 */
public final class PanelistActivity extends EventActivity2 {
    public final rs1 binding11;
    public final rs1 contentView;

    public PanelistActivity() {
        this.binding11 = NV1.b(new PanelistLazyFactory(this, 0));
        this.contentView = NV1.b(new PanelistLazyFactory(this, 1));
    }

    public final PanelistBinding getBinding10() {
        return (PanelistBinding) this.binding11.getValue();
    }

    @Override
    public final View getContentView() {
        return (View) this.contentView.getValue();
    }

    @Override
    public final View getCustomToolbar() {
        Toolbar view = getBinding10().activityPanelistTb;
        Qj0.f(view, "activityPanelistTb");
        return view;
    }

    @Override
    public final void initContent(Bundle savedInstanceState) {
        EdgeToEdgeKt.addOnBackPressedCallback(this, new PanelistLazyFactory(this, 2));
        View root = getBinding10().getRoot();
        Qj0.f(root, "getRoot(...)");
        UiUtils.setStatusBarBlack(this, root);
        getBinding10().backButton.setOnClickListener(new ActionClickListener(22, this));

        // NETWORKING loads with loader index 1 and skips the role check. EXHIBITORS and every
        // other module go through showPanelistsOrEmpty and differ only in the title.
        if (Qj0.b(AppPreferences2.getModuleType(), "NETWORKING")) {
            getBinding10().titleText.setText(getString(com.zoho.backstage.R.string.participants));
            runOnUiThread(new PanelistListLoader(this, 1));
        } else if (Qj0.b(AppPreferences2.getModuleType(), "EXHIBITORS")) {
            getBinding10().titleText.setText(getString(com.zoho.backstage.R.string.booth_members_));
            showPanelistsOrEmpty();
        } else {
            showPanelistsOrEmpty();
        }
    }

    public final void showPanelistsOrEmpty() {
        // The second "&"-separated part of the role details decides whether panelists are listed
        if (Qj0.b(Gp1.M(DatabaseProvider.getDatabase().userRoleDao().getCurrent().getRDet(), new String[]{"&"}, 6).get(1), ConferenceRole.RESTRICTED)) {
            showEmptyPanelState();
        } else {
            runOnUiThread(new PanelistListLoader(this, 0));
        }
    }

    /**
     * Hides both lists and shows the empty text. Each state field is updated only when the layout
     * has a state bound; otherwise the view is left as it is.
     */
    public final void showEmptyPanelState() {
        RecyclerView recyclerView = getBinding10().activityPanelistSpeakersRv;
        Qj0.f(recyclerView, "activityPanelistSpeakersRv");
        ViewConstraintUtils.hide(recyclerView);
        RecyclerView recyclerView2 = getBinding10().activityPanelistHostRv;
        Qj0.f(recyclerView2, "activityPanelistHostRv");
        ViewConstraintUtils.hide(recyclerView2);
        PainterState painterState = getBinding10().emptyStateLayout.state;
        NL0 observableBoolean = painterState != null ? painterState.signals : null;
        if (observableBoolean != null) {
            observableBoolean.c(true);
        }
        PainterState painterState2 = getBinding10().emptyStateLayout.state;
        nM0 observableField = painterState2 != null ? painterState2.pending : null;
        if (observableField != null) {
            observableField.d(getString(com.zoho.backstage.R.string.panelist_empty));
        }
    }
}
