/*
 * Draws the body of the leads screen's scaffold from the inner padding it is given. On each
 * non-skipped call it first shows a no-internet toast when a refresh has failed while offline,
 * then hosts the leads navigation graph. The graph gets the shared navigation controller, the view
 * model, the snackbar host state and a start route chosen by isScanOnly. MyLeadsScreen builds one
 * instance per composition from its own state and passes it to the scaffold as the body content.
 * UI state is read through the LeadScreenCallback on each call, so the toast check runs again
 * whenever the body recomposes.
 */
package com.zoho.backstage.myLeads.screens;

import android.content.Context;

import androidx.compose.foundation.layout.b;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

import com.zoho.backstage.R;
import com.zoho.backstage.myLeads.graphs.MyLeadsNavGraphKt;
import com.zoho.backstage.myLeads.states.Loading;
import com.zoho.backstage.myLeads.utils.CustomSnackbarViewEvent;
import com.zoho.backstage.myLeads.viewModels.MyLeadsViewModel;

import unnamed.ActionHandler;
import unnamed.AppUtilsKt;
import unnamed.ComposerKt;
import unnamed.FloatRange;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import unnamed.LeadScreenCallback;
import unnamed.NavigationCallbacks;
import kotlin.jvm.internal.Intrinsics;

final class MyLeadsScreenBodyContent implements Function3 {
    private final Context context;
    private final NavigationCallbacks navController;
    private final MyLeadsViewModel myLeadsViewModel;
    /**
     * Selects the graph's start route: true opens the scan-leads route, false opens the overview
     * route.
     */
    private final boolean isScanOnly;
    private final SnackbarHostState snackbarHostState;
    private final LeadScreenCallback uiStateDelegate;
    /**
     * The same state holder that MyLeadsScreen reads after the scaffold to decide whether to
     * launch a snackbar.
     */
    private final ActionHandler snackBarEvents;

    public MyLeadsScreenBodyContent(Context context, NavigationCallbacks navigationCallbacks, MyLeadsViewModel myLeadsViewModel, boolean isScanOnly, SnackbarHostState snackbarHostState, LeadScreenCallback leadScreenCallback, ActionHandler actionHandler) {
        this.context = context;
        this.navController = navigationCallbacks;
        this.myLeadsViewModel = myLeadsViewModel;
        this.isScanOnly = isScanOnly;
        this.snackbarHostState = snackbarHostState;
        this.uiStateDelegate = leadScreenCallback;
        this.snackBarEvents = actionHandler;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        invoke((FloatRange) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(FloatRange floatRange, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(floatRange, "innerPadding");
        // The low bit pair of i carries the caller's knowledge of innerPadding; when it is 0 the
        // composer is asked, adding 4 if the padding changed or 2 if it did not.
        if ((i & 6) == 0) {
            i |= ((ComposerImpl) composer).changed(floatRange) ? 4 : 2;
        }
        // The masked value equals 18 only when nothing changed and no recomposition is forced;
        // only then may the body be skipped, and only if the composer is currently skipping.
        if ((i & 19) != 18 || !((ComposerImpl) composer).getSkipping()) {
            // All three conditions must hold: refreshing, status Error and no network. For
            // example, a failed refresh while online shows nothing here.
            if (MyLeadsScreensKt.uiStateOf(this.uiStateDelegate).isRefreshing() && MyLeadsScreensKt.uiStateOf(this.uiStateDelegate).getApiStatus() == Loading.Error && !AppUtilsKt.isNetworkConnected(this.context)) {
                AppUtilsKt.showToastResId(R.string.no_internet);
            }
            NavigationCallbacks navigationCallbacks = this.navController;
            MyLeadsViewModel myLeadsViewModel = this.myLeadsViewModel;
            Modifier modifier2G = b.g(Modifier.Companion, floatRange);
            // For example, isScanOnly = true starts the graph on the scanner, and false starts it
            // on the overview tab.
            String route = (this.isScanOnly ? MyLeadsScreenBottomNav.ScanLeads.INSTANCE : MyLeadsScreenBottomNav.Overview.INSTANCE).getRoute();
            SnackbarHostState pk1 = this.snackbarHostState;
            ComposerImpl composerImpl = (ComposerImpl) composer;
            // The remembered object is created only while its slot is EMPTY, so the same instance
            // is passed to the graph on every later recomposition.
            composerImpl.startReplaceGroup(5004770);
            ActionHandler actionHandler = this.snackBarEvents;
            Object objK = composerImpl.rememberedValue();
            if (objK == ComposerKt.EMPTY) {
                objK = new o(actionHandler, 8);
                composerImpl.updateRememberedValue(objK);
            }
            composerImpl.endReplaceGroup();
            MyLeadsNavGraphKt.MyLeadsRootNavigationGraph(navigationCallbacks, myLeadsViewModel, modifier2G, route, pk1, (Function1) objK, composer, 221184, 0);
            return;
        }
        ((ComposerImpl) composer).skipToGroupEnd();
    }

    /**
     * Turns a snackbar event from a nested screen into a triggerSnackbar call, forwarding only its
     * message and type to the given ActionHandler.
     */
    private static final Unit invoke$lambda$1$lambda$0(ActionHandler actionHandler, CustomSnackbarViewEvent customSnackbarViewEvent) {
        Intrinsics.checkNotNullParameter(customSnackbarViewEvent, "snackbarEvent");
        MyLeadsScreensKt.triggerSnackbar(actionHandler, customSnackbarViewEvent.getMessage(), customSnackbarViewEvent.getSnackbarType());
        return Unit.INSTANCE;
    }
}
