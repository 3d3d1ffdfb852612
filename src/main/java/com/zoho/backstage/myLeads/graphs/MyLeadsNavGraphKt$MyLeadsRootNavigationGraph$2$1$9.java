/*
 * Composes the onboarding destination. The only captured value is the navigation controller, which
 * invoke passes to MyLeadsOnBoardingScreen after null-checking the scope and entry. Unlike the
 * other destinations, it takes no view model, snackbar state or trigger, and it opens no
 * remembered group.
 */
package com.zoho.backstage.myLeads.graphs;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

import com.zoho.backstage.myLeads.screens.MyLeadsOnBoardingScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

final class MyLeadsNavGraphKt$MyLeadsRootNavigationGraph$2$1$9 implements Function4 {
    final NavHostController $navController;

    @Override
    public Object invoke(Object scope, Object entry, Object composer, Object changed) {
        invoke((AnimatedContentScope) scope, (NavBackStackEntry) entry, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(AnimatedContentScope $this$composable, NavBackStackEntry it, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$composable, "$this$composable");
        Intrinsics.checkNotNullParameter(it, "it");
        // The zero flag reports no known change for the controller, so the screen checks it
        // itself.
        MyLeadsOnBoardingScreenKt.MyLeadsOnBoardingScreen(this.$navController, $composer, 0);
    }

    public MyLeadsNavGraphKt$MyLeadsRootNavigationGraph$2$1$9(NavHostController navController) {
        this.$navController = navController;
    }
}
