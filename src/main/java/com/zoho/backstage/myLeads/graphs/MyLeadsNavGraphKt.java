/*
 * Builds the leads section's navigation host as a composable. MyLeadsRootNavigationGraph works out
 * which of its six parameters changed, fills in defaults for the modifier, start destination and
 * snackbar trigger, and passes a remembered graph builder to NavHost. The builder registers nine
 * routes. Eight of them get a destination object carrying the controller, view model, snackbar
 * state and trigger, while the onboarding route gets only the controller. After the body, a
 * restart lambda is registered that calls the method again with the values it resolved, so
 * recomposing just this scope reuses those defaults.
 */
package com.zoho.backstage.myLeads.graphs;

import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavHostController;

import com.zoho.backstage.myLeads.screens.MyLeadsDestination;
import com.zoho.backstage.myLeads.screens.MyLeadsScreenBottomNav;
import com.zoho.backstage.myLeads.utils.CustomSnackbarViewEvent;
import com.zoho.backstage.myLeads.viewModels.MyLeadsViewModel;

import androidx.navigation.compose.NavGraphBuilderKt;
import androidx.navigation.compose.NavHostKt;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class MyLeadsNavGraphKt {
    /**
     * $default bits mark omitted arguments: 1 navController, 2 myLeadsViewModel, 4 modifier, 8
     * startDestination, 0x10 snackbarHostState, 0x20 triggerSnackBar. Only the modifier, start
     * destination and trigger get replacement values, and bit 0 of $changed marks a call made by
     * the restart lambda.
     */
    public static final void MyLeadsRootNavigationGraph(NavHostController navController, MyLeadsViewModel myLeadsViewModel,
            Modifier modifier, String startDestination, SnackbarHostState snackbarHostState, Function1 triggerSnackBar,
            Composer $composer, int $changed, int $default) {
        // Only the three parameters without defaults are null-checked; a null throws before any
        // group opens.
        Intrinsics.checkNotNullParameter(navController, "navController");
        Intrinsics.checkNotNullParameter(myLeadsViewModel, "myLeadsViewModel");
        Intrinsics.checkNotNullParameter(snackbarHostState, "snackbarHostState");
        ComposerImpl composer = (ComposerImpl) $composer;
        composer.startRestartGroup(-1172810438);
        // Compose change flags: bits per parameter telling whether it changed since the last composition
        int dirty;
        // Each parameter owns a three-bit slot starting at bit 1 + 3 × its position, and bit 0 is
        // the restart flag. Within a slot, 2 means unchanged, 4 changed and 6 static. A slot the
        // caller already filled in $changed is kept; otherwise the composer is asked. For
        // navController at position 0, a new instance gives 4 and the same one gives 2.
        if (($default & 1) != 0) {
            dirty = $changed | 6;
        } else if (($changed & 6) == 0) {
            dirty = (composer.changedInstance(navController) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if (($default & 2) != 0) {
            dirty |= 0x30;
        } else if (($changed & 0x30) == 0) {
            dirty |= composer.changedInstance(myLeadsViewModel) ? 32 : 16;
        }
        // The modifier is compared with changed, while the controller, view model and trigger use
        // changedInstance. A defaulted modifier is marked static (0x180).
        int modifierDefault = $default & 4;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            currentModifier = modifier;
        } else if (($changed & 0x180) == 0) {
            currentModifier = modifier;
            dirty |= composer.changed(modifier) ? 256 : 128;
        } else {
            currentModifier = modifier;
        }
        String currentStartDestination;
        // Unlike the other defaultable parameters, a defaulted startDestination is marked
        // unchanged (1024) rather than static. Its slot is cleared again once the default route is
        // chosen.
        if (($changed & 0xc00) == 0) {
            int startDestinationFlag;
            if (($default & 8) == 0) {
                currentStartDestination = startDestination;
                if (composer.changed(startDestination)) {
                    startDestinationFlag = 2048;
                } else {
                    startDestinationFlag = 1024;
                }
            } else {
                currentStartDestination = startDestination;
                startDestinationFlag = 1024;
            }
            dirty |= startDestinationFlag;
        } else {
            currentStartDestination = startDestination;
        }
        if (($default & 0x10) != 0) {
            dirty |= 0x6000;
        } else if (($changed & 0x6000) == 0) {
            dirty |= composer.changed(snackbarHostState) ? 16384 : 8192;
        }
        int triggerDefault = $default & 0x20;
        Function1 currentTrigger;
        if (triggerDefault != 0) {
            dirty |= 0x30000;
            currentTrigger = triggerSnackBar;
        } else if ((0x30000 & $changed) == 0) {
            currentTrigger = triggerSnackBar;
            dirty |= composer.changedInstance(triggerSnackBar) ? 131072 : 65536;
        } else {
            currentTrigger = triggerSnackBar;
        }
        // Skipping needs bit 0 clear and every slot reading unchanged or static. With all six
        // unchanged, dirty is 2 + 16 + 128 + 1024 + 8192 + 65536 = 74898, which the 0x12493 mask
        // leaves equal to 74898. One changed slot, or a restart call with bit 0 set, breaks the
        // match and the body runs.
        if ((0x12493 & dirty) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Defaults are resolved inside their own group so that a restart can skip past them.
            composer.startDefaults();
            Object empty = Composer.Companion.getEmpty();
            // On a restart with valid defaults, the values handed back by the restart lambda are
            // kept rather than recomputed. The startDestination slot is cleared if that parameter
            // was defaulted.
            if (($changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                dirty = ($default & 8) != 0 ? dirty & ~0x1c00 : dirty;
            } else {
                if (modifierDefault != 0) {
                    currentModifier = Modifier.Companion;
                }
                // The default start destination is the Overview route, the first route the builder
                // registers.
                if (($default & 8) != 0) {
                    currentStartDestination = MyLeadsScreenBottomNav.Overview.INSTANCE.getRoute();
                    dirty &= ~0x1c00;
                }
                // The default trigger discards every event. Remembering it hands the same function
                // object to every later composition instead of a fresh method reference.
                if (triggerDefault != 0) {
                    composer.startReplaceGroup(1849434622);
                    Object remembered = composer.rememberedValue();
                    if (remembered == empty) {
                        remembered = (Function1<CustomSnackbarViewEvent, Unit>) MyLeadsNavGraphKt::ignoreSnackbarEvent;
                        composer.updateRememberedValue(remembered);
                    }
                    currentTrigger = (Function1) remembered;
                    composer.endReplaceGroup();
                }
            }
            composer.endDefaults();
            composer.startReplaceGroup(-1224400529);
            // The builder is rebuilt only when the controller or view model is a different
            // instance, or when the snackbar state or trigger slot reads changed (16384 and
            // 131072). The modifier and start destination are not builder inputs, so they never
            // force a rebuild.
            boolean invalid = composer.changedInstance(navController) | composer.changedInstance(myLeadsViewModel)
                    | (0xe000 & dirty) == 16384 | (0x70000 & dirty) == 131072;
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == empty) {
                // The resolved trigger is captured, so a defaulted trigger reaches the
                // destinations as the ignoring function.
                final Function1 builderTrigger = currentTrigger;
                Function1<NavGraphBuilder, Unit> builderLambda = graph -> buildRootNavigationGraph(navController, myLeadsViewModel,
                        snackbarHostState, builderTrigger, graph);
                composer.updateRememberedValue(builderLambda);
                remembered = builderLambda;
            }
            Function1 builder = (Function1) remembered;
            composer.endReplaceGroup();
            // Flags are remapped to NavHost's argument order. navController stays in 0xe,
            // startDestination moves from 0x1c00 to 0x70 (shift right by 6), and modifier stays in
            // 0x380. The alignment, route, transitions and size transform (0x3f8) take NavHost's
            // defaults.
            NavHostKt.NavHost(navController, currentStartDestination, currentModifier, null, null, null, null, null,
                    null, null, builder, composer, dirty & 0xe | dirty >> 6 & 0x70 | dirty & 0x380, 0, 0x3f8);
        }
        // endRestartGroup may return null; a restart lambda is registered only when a scope comes
        // back.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Resolved values, not raw arguments, are captured, so a restart passes this call's
            // defaults back in together with the original $changed and $default.
            final Modifier restartModifier = currentModifier;
            final String restartStartDestination = currentStartDestination;
            final Function1 restartTrigger = currentTrigger;
            scope.updateScope((restartComposer, force) -> restartRootNavigationGraph(navController, myLeadsViewModel,
                    restartModifier, restartStartDestination, snackbarHostState, restartTrigger, $changed, $default,
                    restartComposer, force));
        }
    }

    /**
     * Default trigger body: throws NullPointerException for a null event and otherwise does
     * nothing.
     */
    private static final Unit MyLeadsRootNavigationGraph$lambda$1$lambda$0(CustomSnackbarViewEvent it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Unit.INSTANCE;
    }

    /**
     * Registers the destinations in this order, each with empty argument and deep-link lists and
     * null transitions. Every screen destination receives the same controller, view model,
     * snackbar state and trigger instances.
     */
    private static final Unit MyLeadsRootNavigationGraph$lambda$3$lambda$2(NavHostController navController,
            MyLeadsViewModel myLeadsViewModel, SnackbarHostState snackbarHostState, Function1 triggerSnackBar,
            NavGraphBuilder $this$NavHost) {
        Intrinsics.checkNotNullParameter($this$NavHost, "$this$NavHost");
        String route = MyLeadsScreenBottomNav.Overview.INSTANCE.getRoute();
        MyLeadsNavGraphKt$MyLeadsRootNavigationGraph$2$1$1 overview = new MyLeadsNavGraphKt$MyLeadsRootNavigationGraph$2$1$1(
                navController, myLeadsViewModel, snackbarHostState, triggerSnackBar);
        // Each destination object is wrapped as tracked composable content under its own fixed
        // key.
        NavGraphBuilderKt.composable($this$NavHost, route, CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null,
                null, null, (Function4) new ComposableLambdaImpl(1959998007, true, overview));
        String route1 = MyLeadsScreenBottomNav.Members.INSTANCE.getRoute();
        MyLeadsNavGraphKt$MyLeadsRootNavigationGraph$2$1$2 members = new MyLeadsNavGraphKt$MyLeadsRootNavigationGraph$2$1$2(
                navController, myLeadsViewModel, snackbarHostState, triggerSnackBar);
        NavGraphBuilderKt.composable($this$NavHost, route1, CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null,
                null, null, (Function4) new ComposableLambdaImpl(1660007520, true, members));
        String route2 = MyLeadsScreenBottomNav.ScanLeads.INSTANCE.getRoute();
        MyLeadsNavGraphKt$MyLeadsRootNavigationGraph$2$1$3 scanLeads = new MyLeadsNavGraphKt$MyLeadsRootNavigationGraph$2$1$3(
                navController, myLeadsViewModel, snackbarHostState, triggerSnackBar);
        NavGraphBuilderKt.composable($this$NavHost, route2, CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null,
                null, null, (Function4) new ComposableLambdaImpl(1542370751, true, scanLeads));
        String route3 = MyLeadsScreenBottomNav.Leads.INSTANCE.getRoute();
        MyLeadsNavGraphKt$MyLeadsRootNavigationGraph$2$1$4 leads = new MyLeadsNavGraphKt$MyLeadsRootNavigationGraph$2$1$4(
                navController, myLeadsViewModel, snackbarHostState, triggerSnackBar);
        NavGraphBuilderKt.composable($this$NavHost, route3, CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null,
                null, null, (Function4) new ComposableLambdaImpl(1424733982, true, leads));
        // From here on, the routes come from MyLeadsDestination rather than the bottom-navigation
        // entries.
        String route4 = MyLeadsDestination.AddLeadScreen.INSTANCE.getRoute();
        MyLeadsNavGraphKt$MyLeadsRootNavigationGraph$2$1$5 addLead = new MyLeadsNavGraphKt$MyLeadsRootNavigationGraph$2$1$5(
                navController, myLeadsViewModel, snackbarHostState, triggerSnackBar);
        NavGraphBuilderKt.composable($this$NavHost, route4, CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null,
                null, null, (Function4) new ComposableLambdaImpl(1307097213, true, addLead));
        String route5 = MyLeadsDestination.ViewLeadScreen.INSTANCE.getRoute();
        MyLeadsNavGraphKt$MyLeadsRootNavigationGraph$2$1$6 viewLead = new MyLeadsNavGraphKt$MyLeadsRootNavigationGraph$2$1$6(
                navController, myLeadsViewModel, snackbarHostState, triggerSnackBar);
        NavGraphBuilderKt.composable($this$NavHost, route5, CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null,
                null, null, (Function4) new ComposableLambdaImpl(1189460444, true, viewLead));
        String route6 = MyLeadsDestination.AddMemberScreen.INSTANCE.getRoute();
        MyLeadsNavGraphKt$MyLeadsRootNavigationGraph$2$1$7 addMember = new MyLeadsNavGraphKt$MyLeadsRootNavigationGraph$2$1$7(
                navController, myLeadsViewModel, snackbarHostState, triggerSnackBar);
        NavGraphBuilderKt.composable($this$NavHost, route6, CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null,
                null, null, (Function4) new ComposableLambdaImpl(1071823675, true, addMember));
        String route7 = MyLeadsDestination.ViewMemberScreen.INSTANCE.getRoute();
        MyLeadsNavGraphKt$MyLeadsRootNavigationGraph$2$1$8 viewMember = new MyLeadsNavGraphKt$MyLeadsRootNavigationGraph$2$1$8(
                navController, myLeadsViewModel, snackbarHostState, triggerSnackBar);
        NavGraphBuilderKt.composable($this$NavHost, route7, CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null,
                null, null, (Function4) new ComposableLambdaImpl(954186906, true, viewMember));
        String route8 = MyLeadsDestination.OnBoardingScreen.INSTANCE.getRoute();
        MyLeadsNavGraphKt$MyLeadsRootNavigationGraph$2$1$9 onBoarding = new MyLeadsNavGraphKt$MyLeadsRootNavigationGraph$2$1$9(
                navController);
        NavGraphBuilderKt.composable($this$NavHost, route8, CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null,
                null, null, (Function4) new ComposableLambdaImpl(836550137, true, onBoarding));
        return Unit.INSTANCE;
    }

    private static final Unit MyLeadsRootNavigationGraph$lambda$4(NavHostController navController,
            MyLeadsViewModel myLeadsViewModel, Modifier modifier, String startDestination,
            SnackbarHostState snackbarHostState, Function1 triggerSnackBar, int $changed, int $default,
            Composer composer, int force) {
        // Setting bit 0 of $changed marks a restart call. That bit fails the skip check and sends
        // the defaults group down its keep-previous-values branch.
        MyLeadsRootNavigationGraph(navController, myLeadsViewModel, modifier, startDestination, snackbarHostState,
                triggerSnackBar, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }

    /**
     * Public entry the restart lambda calls; it forwards its arguments unchanged to the private
     * restart body.
     */
    public static Unit restartRootNavigationGraph(NavHostController navController, MyLeadsViewModel myLeadsViewModel,
            Modifier modifier, String startDestination, SnackbarHostState snackbarHostState, Function1 triggerSnackBar,
            int $changed, int $default, Composer composer, int force) {
        return MyLeadsRootNavigationGraph$lambda$4(navController, myLeadsViewModel, modifier, startDestination,
                snackbarHostState, triggerSnackBar, $changed, $default, composer, force);
    }

    /**
     * Public entry the remembered NavHost builder calls with the graph builder that NavHost
     * supplies.
     */
    public static Unit buildRootNavigationGraph(NavHostController navController, MyLeadsViewModel myLeadsViewModel,
            SnackbarHostState snackbarHostState, Function1 triggerSnackBar, NavGraphBuilder builder) {
        return MyLeadsRootNavigationGraph$lambda$3$lambda$2(navController, myLeadsViewModel, snackbarHostState,
                triggerSnackBar, builder);
    }

    /**
     * Method-referenced as the default trigger; it behaves exactly like the private lambda it
     * forwards to.
     */
    public static Unit ignoreSnackbarEvent(CustomSnackbarViewEvent event) {
        return MyLeadsRootNavigationGraph$lambda$1$lambda$0(event);
    }
}
