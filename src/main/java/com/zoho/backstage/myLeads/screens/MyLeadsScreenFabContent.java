/*
 * Supplies the floating-action-button slot of the leads screen's scaffold, showing a scan-leads
 * button only under certain conditions. The bottom navigation must be visible, no snackbar may be
 * showing, and the UI state must ask for the scan button. Tapping the button navigates the shared
 * navigation controller to the scan-leads route as a single-top destination. MyLeadsScreen creates
 * it from its computed showBottomNav flag, snackbar host state, navigation controller and UI-state
 * delegate.
 */
package com.zoho.backstage.myLeads.screens;

import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.jvm.functions.Function2;
import unnamed.ComposerKt;
import kotlin.Unit;
import unnamed.LeadScreenCallback;
import unnamed.NavOptionsBuilder;
import unnamed.NavigationCallbacks;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

final class MyLeadsScreenFabContent implements Function2 {
    /**
     * Captured once at construction, so a change in bottom-bar visibility reaches this slot only
     * through a new instance from MyLeadsScreen.
     */
    private final boolean showBottomNav;
    private final SnackbarHostState snackbarHostState;
    private final NavigationCallbacks navController;
    private final LeadScreenCallback uiStateDelegate;

    public MyLeadsScreenFabContent(boolean showBottomNav, SnackbarHostState snackbarHostState, NavigationCallbacks navigationCallbacks, LeadScreenCallback leadScreenCallback) {
        this.showBottomNav = showBottomNav;
        this.snackbarHostState = snackbarHostState;
        this.navController = navigationCallbacks;
        this.uiStateDelegate = leadScreenCallback;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // The masked value equals 2 when no input changed and no recomposition is forced; the slot
        // is skipped only then and only while the composer is skipping.
        if ((i & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
            // The scan button shows only with the bottom bar and while no snackbar is up.
            if (this.showBottomNav && this.snackbarHostState.getCurrentSnackbarData() == null && MyLeadsScreensKt.uiStateOf(this.uiStateDelegate).getShouldShowScanLead()) {
                ComposerImpl composerImpl = (ComposerImpl) composer;
                composerImpl.startReplaceGroup(5004770);
                // The click callback captures navController, so it is rebuilt when the composer
                // reports a different controller instance or when the slot is still EMPTY.
                boolean navControllerChanged = composerImpl.changedInstance(this.navController);
                NavigationCallbacks navigationCallbacks = this.navController;
                Object objK = composerImpl.rememberedValue();
                if (navControllerChanged || objK == ComposerKt.EMPTY) {
                    objK = new y(navigationCallbacks, 8);
                    composerImpl.updateRememberedValue(objK);
                }
                composerImpl.endReplaceGroup();
                MyLeadsScreensKt.ScanLeadsFab((Function0) objK, composerImpl, 0);
                return;
            }
            // When any condition fails nothing is emitted, so the scaffold gets an empty button
            // slot.
            return;
        }
        ((ComposerImpl) composer).skipToGroupEnd();
    }

    /**
     * Uses the ScanLeads route object from MyLeadsScreenBottomNav, the same route that
     * MyLeadsScreen matches when hiding the bottom bar.
     */
    private static final Unit invoke$lambda$1$lambda$0(NavigationCallbacks navigationCallbacks) {
        navigationCallbacks.navigate(MyLeadsScreenBottomNav.ScanLeads.INSTANCE.getRoute(), new u(6));
        return Unit.INSTANCE;
    }

    private static final Unit invoke$lambda$1$lambda$0$lambda$0(NavOptionsBuilder navigate) {
        Intrinsics.checkNotNullParameter(navigate, "$this$navigate");
        // With singleTop, a second tap while the scanner is already on top reuses that entry
        // rather than pushing another copy of it.
        navigate.singleTop = true;
        return Unit.INSTANCE;
    }
}
