/*
 * Builds the leads screen, a Compose scaffold that ties a MyLeadsViewModel to a saveable
 * navigation controller. MyLeadsScreen creates or finds the view model and collects its UI state
 * and the controller's back-stack flow. It also remembers a snackbar host and a pending-snackbar
 * holder, then derives bottom-bar visibility from the current route. It fills the scaffold slots
 * with an animated bottom bar, a snackbar host, MyLeadsScreenFabContent and
 * MyLeadsScreenBodyContent, and finishes the activity when the first load fails. Nested code
 * requests snackbars through triggerSnackbar, which stores an event that MyLeadsScreen launches
 * after the scaffold. ScanLeadsFab draws the scan button that the button slot shows.
 */
package com.zoho.backstage.myLeads.screens;

import android.app.Activity;
import android.content.Context;

import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.navigation.Navigator;

import com.zoho.backstage.R;
import com.zoho.backstage.myLeads.events.MyLeadsScreenEvent;
import com.zoho.backstage.myLeads.states.Loading;
import com.zoho.backstage.myLeads.states.MyLeadsScreenUiState;
import com.zoho.backstage.myLeads.theme.ColorKt;
import com.zoho.backstage.myLeads.utils.CommonKt;
import com.zoho.backstage.myLeads.utils.CustomSnackBarKt;
import com.zoho.backstage.myLeads.utils.CustomSnackbarType;
import com.zoho.backstage.myLeads.utils.CustomSnackbarViewEvent;
import com.zoho.backstage.myLeads.viewModels.MyLeadsViewModel;

import java.util.Arrays;

import unnamed.ActionHandler;
import unnamed.Alignment;
import unnamed.AppUtilsKt;
import unnamed.BH0;
import unnamed.BackstageHelper;
import kotlin.jvm.functions.Function2;
import unnamed.BufferOverflow;
import kotlin.jvm.internal.Reflection;
import unnamed.Color3;
import unnamed.ComposerKt;
import unnamed.ContentInsets;
import unnamed.DestinationHolder;
import unnamed.EmptyCreationExtras;
import unnamed.EmptyState;
import unnamed.EnterTransition;
import unnamed.FabShape;
import unnamed.FabShapes;
import unnamed.FloatingActionButtons;
import unnamed.FlowFactory;
import unnamed.FlowUtils;
import kotlin.Unit;
import unnamed.HasDefaultCreationExtras;
import unnamed.IntMath;
import kotlin.jvm.functions.Function0;
import unnamed.L;
import unnamed.LeadScreenCallback;
import unnamed.LeadsScreenDispatch;
import unnamed.LogUtil;
import unnamed.MutableFlowCell;
import unnamed.NavigationCallbacks;
import unnamed.SaveLambdas;
import unnamed.SaveableRemember;
import unnamed.Saver;
import unnamed.SaverDefaults;
import unnamed.ScreenLambda;
import unnamed.ShapeHitTester;
import unnamed.SharedHelper;
import unnamed.StateFlowCollector;
import kotlin.jvm.functions.Function3;
import unnamed.SurfaceComposables;
import unnamed.SwitchingMapper;
import unnamed.UiUtils;
import kotlin.jvm.internal.Intrinsics;
import unnamed.UnreachableBranchException;
import unnamed.ValueFlow;
import unnamed.VerticalAlignment;
import unnamed.ViewModelBase;
import unnamed.ViewModelComposables;
import unnamed.ViewModelProviderFactory;
import unnamed.ViewModelStoreOwner;
import unnamed.ViewModelStoreOwnerProvider;
import unnamed.ViewUtilsKt2;
import unnamed.VisibilityScope;
import unnamed.nA;
import androidx.compose.runtime.SnapshotStateKt;

public final class MyLeadsScreensKt {
    /**
     * Bits 1, 2 and 4 of defaultBits mark isScanOnly, eventId and portalId as omitted; changed
     * carries the caller's per-argument change knowledge in 3-bit groups, starting above the force
     * bit.
     */
    public static final void MyLeadsScreen(boolean isScanOnly,
                                           String eventId,
                                           String portalId,
                                           Composer composer,
                                           int changed,
                                           int defaultBits) {
        ComposerImpl composerH = (ComposerImpl) composer;
        composerH.startRestartGroup(-1741268539);
        int effectiveChanged = changed;
        // An omitted argument is marked as settled (all of its group's bits set), so the composer
        // is not asked about it. For example, defaultBits = 2 adds 48 for eventId and later
        // replaces it with "".
        if ((defaultBits & 1) != 0) {
            effectiveChanged |= 6;
        } else if ((changed & 6) == 0) {
            effectiveChanged |= composerH.changed(isScanOnly) ? 4 : 2;
        }
        if ((defaultBits & 2) != 0) {
            effectiveChanged |= 48;
        } else if ((changed & 48) == 0) {
            effectiveChanged |= composerH.changed(eventId) ? 32 : 16;
        }
        if ((defaultBits & 4) != 0) {
            effectiveChanged |= 384;
        } else if ((changed & 384) == 0) {
            effectiveChanged |= composerH.changed(portalId) ? 256 : 128;
        }
        // Mask 147 covers the force bit and the "changed"/"unchanged" bits of the three groups;
        // 146 means all three are unchanged and nothing forces a rerun. Only then, and only while
        // the composer is skipping, is the whole screen skipped.
        if ((effectiveChanged & 147) != 146 || !composerH.getSkipping()) {
            // Defaults are applied only on the executing path, after the change check, so the skip
            // decision never depends on them.
            if ((defaultBits & 1) != 0) {
                isScanOnly = false;
            }
            if ((defaultBits & 2) != 0) {
                eventId = "";
            }
            if ((defaultBits & 4) != 0) {
                portalId = "";
            }
            final boolean scanOnly = isScanOnly;
            final String viewModelEventId = eventId;
            final String viewModelPortalId = portalId;
            // The factory captures the resolved flag and ids, so a MyLeadsViewModel it builds uses
            // the values from the composition that created it. Both branches of create build the
            // model the same way.
            ViewModelProviderFactory myLeadsViewModelFactory =
                    new ViewModelProviderFactory() {
                        @Override
                        public <T extends ViewModelBase> T create(Class<T> cls) {
                            if (cls != null) {
                                return (T) new MyLeadsViewModel(scanOnly, viewModelEventId, viewModelPortalId);
                            }
                            Intrinsics.checkNotNullParameter(cls, "modelClass");
                            return (T) new MyLeadsViewModel(scanOnly, viewModelEventId, viewModelPortalId);
                        }
                    };
            ViewModelStoreOwner viewModelStoreOwnerA =
                    ViewModelStoreOwnerProvider.current(composerH);
            // Without a store owner in the composition there is nowhere to keep the view model, so
            // the screen fails rather than creating an unowned one.
            if (viewModelStoreOwnerA == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            CreationExtras defaultViewModelCreationExtras;
            // Owners that expose default creation extras pass them on; any other owner gets the
            // empty extras.
            if (viewModelStoreOwnerA instanceof HasDefaultCreationExtras) {
                defaultViewModelCreationExtras =
                        ((HasDefaultCreationExtras) viewModelStoreOwnerA).getDefaultViewModelCreationExtras();
            } else {
                defaultViewModelCreationExtras = EmptyCreationExtras.INSTANCE;
            }
            MyLeadsViewModel myLeadsViewModel = (MyLeadsViewModel) ViewModelComposables.viewModel(Reflection.getOrCreateKotlinClass(MyLeadsViewModel.class), viewModelStoreOwnerA,
                    myLeadsViewModelFactory,
                    defaultViewModelCreationExtras, composerH);
            // No extra navigators are supplied; the empty copy becomes the rememberSaveable input
            // array, so the saved controller is not keyed on anything else.
            Navigator[] navigators = new Navigator[0];
            final Context context =
                    (Context) composerH.consume(AndroidCompositionLocals_androidKt.b);
            Object[] objArrCopyOf = Arrays.copyOf(navigators, 0);
            SaveLambdas navControllerSave = SaveLambdas.NAV_CONTROLLER;
            BH0 navControllerRestore = new BH0(context, 0);
            Saver defaultSaver = SaverDefaults.DEFAULT;
            // The controller's state is saved and restored through this Saver, whose restore side
            // gets the current Context.
            Saver navControllerSaver = new Saver(navControllerSave, 6, navControllerRestore);
            // The initializer for a fresh controller is remembered, and rebuilt only when the
            // Context instance changes or the slot is still EMPTY.
            boolean contextChanged = composerH.changedInstance(context);
            Object navControllerInit = composerH.rememberedValue();
            SharedHelper sharedHelperA = ComposerKt.EMPTY;
            if (contextChanged || navControllerInit == sharedHelperA) {
                navControllerInit = new L(29, context);
                composerH.updateRememberedValue(navControllerInit);
            }
            final NavigationCallbacks navigationCallbacks =
                    (NavigationCallbacks) SaveableRemember.rememberSaveable(objArrCopyOf, navControllerSaver,
                            (Function0) navControllerInit, composerH, 0, 4);
            Context context2 =
                    (Context) composerH.consume(AndroidCompositionLocals_androidKt.b);
            // UI state and the current back-stack entry are read through these holders by
            // uiStateOf and backStackEntryOf, so later reads see the latest collected values.
            ActionHandler leadScreenCallbackA =
                    StateFlowCollector.collectAsState(myLeadsViewModel.getMyLeadsScreenUiState(), composerH);
            // The back-stack flow is collected with a null initial value, so before the first
            // entry arrives backStackEntryOf returns null.
            ActionHandler leadScreenCallbackA2 =
                    SnapshotStateKt.collectAsState(navigationCallbacks.currentBackStackEntryFlow, null, null, composerH, 48, 2);
            // The snackbar host state is created once and kept for the life of this composition
            // slot; the same instance is shared by the host, the button slot, the body and the
            // launcher below.
            composerH.startReplaceGroup(1849434622);
            Object objX = composerH.rememberedValue();
            if (objX == sharedHelperA) {
                objX = new SnackbarHostState();
                composerH.updateRememberedValue(objX);
            }
            final SnackbarHostState pk1 = (SnackbarHostState) objX;
            Object objX2 = LogUtil.endAndStartReplaceGroup(composerH, false, 1849434622);
            if (objX2 == sharedHelperA) {
                // The pending-snackbar holder starts as null and uses structural equality, so
                // storing a value equal to the current one is not treated as a change.
                objX2 = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composerH.updateRememberedValue(objX2);
            }
            final ActionHandler actionHandler =
                    (ActionHandler) objX2;
            composerH.endReplaceGroup();
            // The bottom bar stays hidden on the scanner and on the member and lead screens.
            DestinationHolder destinationHolderOf = backStackEntryOf(leadScreenCallbackA2);
            String route = null;
            // Each check reads the route null-safely, so a missing entry or destination yields a
            // null route rather than an exception.
            String str = destinationHolderOf != null && destinationHolderOf.destination != null
                    ? destinationHolderOf.destination.route : null;
            if (Intrinsics.areEqual(str, MyLeadsScreenBottomNav.ScanLeads.INSTANCE.getRoute())) {
                myLeadsViewModel.handleEvent(new MyLeadsScreenEvent.SetBottomNavBarVisibility(false));
            } else {
                DestinationHolder destinationHolderOf2 = backStackEntryOf(leadScreenCallbackA2);
                String str2 = destinationHolderOf2 != null && destinationHolderOf2.destination != null
                        ? destinationHolderOf2.destination.route : null;
                if (Intrinsics.areEqual(str2, MyLeadsDestination.AddMemberScreen.INSTANCE.getRoute())) {
                    myLeadsViewModel.handleEvent(new MyLeadsScreenEvent.SetBottomNavBarVisibility(false));
                } else {
                    DestinationHolder destinationHolderOf3 = backStackEntryOf(leadScreenCallbackA2);
                    String str3 = destinationHolderOf3 != null && destinationHolderOf3.destination != null
                            ? destinationHolderOf3.destination.route : null;
                    if (Intrinsics.areEqual(str3, MyLeadsDestination.ViewMemberScreen.INSTANCE.getRoute())) {
                        myLeadsViewModel.handleEvent(new MyLeadsScreenEvent.SetBottomNavBarVisibility(false));
                    } else {
                        DestinationHolder destinationHolderOf4 = backStackEntryOf(leadScreenCallbackA2);
                        String str4 = destinationHolderOf4 != null && destinationHolderOf4.destination != null
                                ? destinationHolderOf4.destination.route : null;
                        if (Intrinsics.areEqual(str4, MyLeadsDestination.ViewLeadScreen.INSTANCE.getRoute())) {
                            myLeadsViewModel.handleEvent(new MyLeadsScreenEvent.SetBottomNavBarVisibility(false));
                        } else {
                            DestinationHolder destinationHolderOf5 = backStackEntryOf(leadScreenCallbackA2);
                            if (destinationHolderOf5 != null && destinationHolderOf5.destination != null) {
                                route = destinationHolderOf5.destination.route;
                            }
                            if (Intrinsics.areEqual(route, MyLeadsDestination.AddLeadScreen.INSTANCE.getRoute())) {
                                myLeadsViewModel.handleEvent(new MyLeadsScreenEvent.SetBottomNavBarVisibility(false));
                            } else {
                                // Any other route shows the bar, including a null route before the
                                // first back-stack entry. The event is sent on every composition
                                // that reaches this chain, not only when the route changes.
                                myLeadsViewModel.handleEvent(new MyLeadsScreenEvent.SetBottomNavBarVisibility(true));
                            }
                        }
                    }
                }
            }
            // Only the first-load status matters here; Loading and Success leave the screen as it
            // is.
            switch (uiStateOf(leadScreenCallbackA).getInitialLoadStatus()) {
                case Loading:
                case Success:
                    break;
                case Error:
                    // The first load failed: leave the screen.
                    if (!AppUtilsKt.isNetworkConnected(context2)) {
                        AppUtilsKt.showToastResId(R.string.no_internet);
                    }
                    Activity activityFindActivity = UiUtils.findActivity(context2);
                    // When the Context does not lead to an Activity, nothing is finished and the
                    // screen keeps rendering.
                    if (activityFindActivity != null) {
                        activityFindActivity.finish();
                        break;
                    }
                    break;
                default:
                    // Any status outside the three handled values ends composition with an
                    // exception.
                    throw new UnreachableBranchException(13);
            }
            // Both flags must agree: for example, shouldShowBottomNav = true with a scan-only
            // state still gives false, which hides both the bar and the scan button.
            final boolean showBottomNav = uiStateOf(leadScreenCallbackA).getShouldShowBottomNav() &&
                    !uiStateOf(leadScreenCallbackA).isScanOnly();
            ContentInsets contentInsets = new ContentInsets();
            // leadScreenCallback, leadScreenCallback2 and the body argument all refer to the same
            // UI-state holder, captured under separate final names for the slot lambdas.
            final ActionHandler leadScreenCallback = leadScreenCallbackA;
            final Context context3 = context2;
            final ActionHandler leadScreenCallback2 = leadScreenCallbackA;
            // The four lambdas passed below fill the bottom-bar, snackbar-host, scan-button and
            // body content; each is cached under its own integer key so recompositions reuse the
            // same wrapper.
            SurfaceComposables.SurfaceContent(null, null, ShapeHitTester.rememberCachedState(985116832, new Function2() {
                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int i) {
                    Alignment centerAlignment = BackstageHelper.CENTER_ALIGNMENT;
                    Alignment bottomCenter = BackstageHelper.BOTTOM_CENTER;
                    Alignment topCenter = BackstageHelper.TOP_CENTER;
                    // This packed value is the threshold for both the expand and the shrink
                    // springs.
                    long visibilityThreshold = IntMath.pack(1, 1);
                    if ((i & 3) == 2) {
                        ComposerImpl composerImpl = (ComposerImpl) composer2;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return;
                        }
                    }
                    boolean visible = showBottomNav;
                    EnterTransition fadeIn = FlowUtils.fadeIn(null, 3);
                    Object emptyState = EmptyState.INSTANCE;
                    MutableFlowCell expandSpec = FlowFactory.spring(1, new ValueFlow(visibilityThreshold));
                    VerticalAlignment expandFrom = BackstageHelper.START;
                    BufferOverflow expandClip = BufferOverflow.EXPAND;
                    VerticalAlignment end = BackstageHelper.END;
                    // expandFrom is START, so the first test against END fails and the second
                    // compares expandFrom with itself and holds; the enter transition therefore
                    // expands from bottomCenter and fades in.
                    EnterTransition enterTransition = fadeIn.plus(FlowUtils.expandIn(Intrinsics.areEqual(expandFrom, end) ? topCenter
                            : Intrinsics.areEqual(expandFrom, expandFrom) ? bottomCenter
                            : centerAlignment, expandSpec, new SwitchingMapper(expandClip, 0)));
                    MutableFlowCell shrinkSpec = FlowFactory.spring(1, new ValueFlow(visibilityThreshold));
                    BufferOverflow shrinkClip = BufferOverflow.SHRINK;
                    Alignment shrinkTowards = centerAlignment;
                    // The same choice is made for the exit: the bar shrinks towards bottomCenter,
                    // then fades out.
                    if (Intrinsics.areEqual(expandFrom, end)) {
                        shrinkTowards = topCenter;
                    } else if (Intrinsics.areEqual(expandFrom, expandFrom)) {
                        shrinkTowards = bottomCenter;
                    }
                    final NavigationCallbacks navigationCallbacks2 = navigationCallbacks;
                    // The bar is animated in and out as showBottomNav flips, and its content is
                    // the leads bottom navigation bound to the shared controller.
                    androidx.compose.animation.a.c(
                            visible, null, enterTransition,
                            FlowUtils.shrinkOut(shrinkTowards, shrinkSpec, new SwitchingMapper(shrinkClip, 1))
                                    .plus(FlowUtils.fadeOut(null, 3)), null,
                            ShapeHitTester.rememberCachedState(-842208056, new Function3() {
                                @Override
                                public Object invoke(Object obj, Object obj2, Object obj3) {
                                    invoke((VisibilityScope) obj, (Composer) obj2, ((Number) obj3).intValue());
                                    return Unit.INSTANCE;
                                }

                                public final void invoke(VisibilityScope visibilityScope, Composer composer3, int i2) {
                                    Intrinsics.checkNotNullParameter(visibilityScope, "$this$AnimatedVisibility");
                                    CommonKt.MyLeadsBottomNavigation(navigationCallbacks2, null, composer3,
                                            0, 2);
                                }
                            }, composer2), composer2, 200064, 18);
                }
            }, composerH), ShapeHitTester.rememberCachedState(
                    2107396031,
                    new Function2() {
                        @Override
                        public Object invoke(Object obj, Object obj2) {
                            invoke((Composer) obj, ((Number) obj2).intValue());
                            return Unit.INSTANCE;
                        }

                        public final void invoke(Composer composer2, int i) {
                            if ((i & 3) == 2 && ((ComposerImpl) composer2).getSkipping()) {
                                ((ComposerImpl) composer2).skipToGroupEnd();
                            } else {
                                // The host renders whatever snackbar pk1 is showing;
                                // LaunchCustomSnackbar below puts the snackbar there.
                                CustomSnackBarKt.CustomSnackbarHost(pk1, composer2, 6);
                            }
                        }
                    },
                    composerH), ShapeHitTester.rememberCachedState(-1065292066,
                    new MyLeadsScreenFabContent(showBottomNav, pk1,
                    navigationCallbacks, leadScreenCallback2),
                    composerH), 0, 0L, 0L, contentInsets,
                    ShapeHitTester.rememberCachedState(1160919830, new MyLeadsScreenBodyContent(context3, navigationCallbacks, myLeadsViewModel, isScanOnly, pk1, leadScreenCallbackA,
                    actionHandler),
                    composerH),
                    composerH, 805334400, 227);
            // A pending event is launched after the scaffold, keyed by its event id. For example,
            // with shouldShowBottomNav true the bottom offset is dp_24, otherwise dp_56.
            CustomSnackbarViewEvent customSnackbarViewEvent =
                    (CustomSnackbarViewEvent) actionHandler.getValue();
            if (customSnackbarViewEvent != null) {
                CustomSnackBarKt.LaunchCustomSnackbar(customSnackbarViewEvent.getEventId(), pk1,
                        customSnackbarViewEvent.getMessage(), customSnackbarViewEvent.getSnackbarType(),
                        uiStateOf(leadScreenCallback).getShouldShowBottomNav() ? R.dimen.dp_24 : R.dimen.dp_56, composerH,
                        48, 0);
            }
        } else {
            // When skipped, the current UI tree is left as it was and none of the steps above run,
            // including the route-based visibility events.
            composerH.skipToGroupEnd();
        }
        // The restart scope receives the original, undefaulted arguments and bits, so a restart
        // applies the defaults again in the same way.
        ScopeUpdateScope derivedStateTrackerW = composerH.endRestartGroup();
        if (derivedStateTrackerW != null) {
            derivedStateTrackerW.updateScope(new nA(isScanOnly, eventId, portalId, changed, defaultBits));
        }
    }

    static final MyLeadsScreenUiState uiStateOf(LeadScreenCallback leadScreenCallback) {
        // The cast holds only while the holder carries a MyLeadsScreenUiState; callers use the
        // result directly with no null check.
        return (MyLeadsScreenUiState) leadScreenCallback.getValue();
    }

    private static final DestinationHolder backStackEntryOf(LeadScreenCallback leadScreenCallback) {
        // Returns the current back-stack entry, which is null until the controller emits its first
        // entry.
        return (DestinationHolder) leadScreenCallback.getValue();
    }

    private static final Unit myLeadsScreenRestart(boolean isScanOnly,
                                                   String eventId,
                                                   String portalId,
                                                   int changed,
                                                   int defaultBits,
                                                   Composer composer,
                                                   int force) {
        // Setting bit 1 of changed forces the restarted call to run instead of skipping;
        // defaultBits is passed through unchanged.
        MyLeadsScreen(isScanOnly, eventId, portalId, composer, ViewUtilsKt2.interleaveBits(changed | 1), defaultBits);
        return Unit.INSTANCE;
    }

    static final void triggerSnackbar(ActionHandler actionHandler, String message, CustomSnackbarType customSnackbarType) {
        // Each call stores a new event object in the holder, which causes MyLeadsScreen to
        // recompose and launch it after the scaffold.
        actionHandler.setValue(new CustomSnackbarViewEvent(message, customSnackbarType, null, 4, null));
    }

    /**
     * Draws an extended floating action button in the theme colour, using two fixed lambdas as its
     * content and a click wrapper that calls onClickFab.
     */
    public static final void ScanLeadsFab(final Function0 onClickFab, Composer composer, final int i) {
        Intrinsics.checkNotNullParameter(onClickFab, "onClickFab");
        ComposerImpl composerImplH = (ComposerImpl) composer;
        composerImplH.startRestartGroup(-293497821);
        int changed = i;
        if ((i & 6) == 0) {
            // When the caller has not settled onClickFab, the composer compares the instance: 4 if
            // it is a new instance, 2 if it is the same.
            changed |= composerImplH.changedInstance(onClickFab) ? 4 : 2;
        }
        if ((changed & 3) != 2 || !composerImplH.getSkipping()) {
            long themeColorCompose = ColorKt.getThemeColorCompose();
            long contentColor = Color3.CONTENT_COLOR;
            FabShape fabShape = FabShapes.DEFAULT;
            ComposableSingletons$MyLeadsScreensKt composableSingletons$MyLeadsScreensKt =
                    ComposableSingletons$MyLeadsScreensKt.INSTANCE;
            Function2 compose$app_multiZohobackstageWithAnalyticsRelease =
                    composableSingletons$MyLeadsScreensKt.getLambda$_1976062537$app_multiZohobackstageWithAnalyticsRelease();
            Function2 compose$app_multiZohobackstageWithAnalyticsRelease2 =
                    composableSingletons$MyLeadsScreensKt.getLambda$1844878776$app_multiZohobackstageWithAnalyticsRelease();
            composerImplH.startReplaceGroup(5004770);
            // Masking with 14 isolates onClickFab's group; a value of 4 means it changed, so the
            // remembered click wrapper is rebuilt rather than keeping a stale callback.
            boolean clickChanged = (changed & 14) == 4;
            Object objK = composerImplH.rememberedValue();
            if (clickChanged || objK == ComposerKt.EMPTY) {
                objK = new LeadsScreenDispatch(onClickFab, 14);
                composerImplH.updateRememberedValue(objK);
            }
            composerImplH.endReplaceGroup();
            // The click wrapper passed here is the remembered one, so it stays the same object
            // across recompositions while onClickFab is unchanged.
            FloatingActionButtons.ExtendedFab(compose$app_multiZohobackstageWithAnalyticsRelease, compose$app_multiZohobackstageWithAnalyticsRelease2, (Function0) objK, false, fabShape, themeColorCompose, contentColor, null, composerImplH, 12586038);
        } else {
            composerImplH.skipToGroupEnd();
        }
        ScopeUpdateScope derivedStateTrackerW = composerImplH.endRestartGroup();
        if (derivedStateTrackerW != null) {
            // Registers a restart that redraws the button with the original onClickFab and change
            // bits.
            derivedStateTrackerW.updateScope(new ScreenLambda(i, 2, onClickFab));
        }
    }

    private static final Unit scanLeadsFabClickBody(Function0 onClickFab) {
        // Runs the caller's callback directly; from MyLeadsScreenFabContent this leads to the
        // single-top navigation to the scan route.
        onClickFab.invoke();
        return Unit.INSTANCE;
    }

    private static final Unit scanLeadsFabRestart(Function0 onClickFab,
                                                  int changed,
                                                  Composer composer,
                                                  int force) {
        // Bit 1 forces the restarted button to recompose even if its input is unchanged.
        ScanLeadsFab(onClickFab, composer, ViewUtilsKt2.interleaveBits(changed | 1));
        return Unit.INSTANCE;
    }
}
