/*
 * Composes the scan-leads screen for one destination. The four values fixed at construction flow
 * through invoke into MyLeadsScanLeadsScreen, and the trigger is wrapped on the way. The wrapping
 * SnackbarEventHandler is kept in a replace group of the composer and reused across
 * recompositions. It is recreated only on the first composition or when changed reports a
 * different trigger.
 */
package com.zoho.backstage.myLeads.graphs;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

import com.zoho.backstage.myLeads.screens.MyLeadsScanLeadsScreenKt;
import com.zoho.backstage.myLeads.utils.CustomSnackbarViewEvent;
import com.zoho.backstage.myLeads.viewModels.MyLeadsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

final class MyLeadsNavGraphKt$MyLeadsRootNavigationGraph$2$1$3 implements Function4 {
    final NavHostController $navController;
    final MyLeadsViewModel $myLeadsViewModel;
    final SnackbarHostState $snackbarHostState;
    final Function1 $triggerSnackBar;

    @Override
    public Object invoke(Object scope, Object entry, Object composer, Object changed) {
        // Generic entry used when the destination is invoked through Function4. It casts each
        // argument and returns Unit.
        invoke((AnimatedContentScope) scope, (NavBackStackEntry) entry, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(AnimatedContentScope $this$composable, NavBackStackEntry it, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$composable, "$this$composable");
        Intrinsics.checkNotNullParameter(it, "it");
        NavHostController navController = this.$navController;
        MyLeadsViewModel myLeadsViewModel = this.$myLeadsViewModel;
        SnackbarHostState snackbarHostState = this.$snackbarHostState;
        ComposerImpl composer = (ComposerImpl) $composer;
        composer.startReplaceGroup(5004770);
        // The test must be read before rememberedValue so that the composer's slot cursor stays
        // aligned with the stored handler.
        boolean changed = composer.changed(this.$triggerSnackBar);
        Function1 triggerSnackBar = this.$triggerSnackBar;
        Object remembered = composer.rememberedValue();
        // Either a new trigger or an empty slot leads to a fresh handler being stored; otherwise
        // the handler from the last composition is reused as is.
        if (changed || remembered == Composer.Companion.getEmpty()) {
            // Built with 2; the other screen destinations pass 0, 1 and 3 to 7.
            remembered = new SnackbarEventHandler(triggerSnackBar, 2);
            composer.updateRememberedValue(remembered);
        }
        Function1 onSnackbar = (Function1) remembered;
        composer.endReplaceGroup();
        MyLeadsScanLeadsScreenKt.MyLeadsScanLeadsScreen(navController, myLeadsViewModel, snackbarHostState, onSnackbar, composer, 0, 0);
    }

    public MyLeadsNavGraphKt$MyLeadsRootNavigationGraph$2$1$3(NavHostController navController, MyLeadsViewModel myLeadsViewModel,
            SnackbarHostState snackbarHostState, Function1 triggerSnackBar) {
        this.$navController = navController;
        this.$myLeadsViewModel = myLeadsViewModel;
        this.$snackbarHostState = snackbarHostState;
        this.$triggerSnackBar = triggerSnackBar;
    }

    /**
     * Public static alias of the private lambda below, with the same arguments and result.
     */
    public static Unit forwardSnackbarEvent(Function1 triggerSnackBar, CustomSnackbarViewEvent event) {
        return invoke$lambda$1$lambda$0(triggerSnackBar, event);
    }

    /**
     * Null events throw NullPointerException; any other event is passed once to the trigger.
     */
    private static final Unit invoke$lambda$1$lambda$0(Function1 triggerSnackBar, CustomSnackbarViewEvent it) {
        Intrinsics.checkNotNullParameter(it, "it");
        triggerSnackBar.invoke(it);
        return Unit.INSTANCE;
    }
}
