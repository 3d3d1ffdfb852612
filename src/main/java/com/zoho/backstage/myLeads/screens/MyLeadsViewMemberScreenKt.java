/*
 * Composes the screen that shows one booth member's details. It collects the view model's UI state
 * and member list as state, remembers the selected member id, and looks up the first list entry
 * whose booth member id equals it. A scaffold then shows the top bar and a padded column with the
 * profile section and labelled phone, email, company, designation and role. The column's contents
 * are drawn only when the lookup finds a member. Each composable registers a restart scope so it
 * can be recomposed alone, and the public wrappers expose the private restart and snackbar lambdas
 * to callers outside the class.
 */
package com.zoho.backstage.myLeads.screens;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;

import com.zoho.backstage.R;
import com.zoho.backstage.myLeads.model.BoothMemberDetails;
import com.zoho.backstage.myLeads.model.MyLeadsModelKt;
import com.zoho.backstage.myLeads.model.MyMemberUserProfile;
import com.zoho.backstage.myLeads.states.MyLeadsScreenUiState;
import com.zoho.backstage.myLeads.theme.ColorKt;
import com.zoho.backstage.myLeads.theme.ThemeKt;
import com.zoho.backstage.myLeads.utils.CommonKt;
import com.zoho.backstage.myLeads.utils.CustomSnackbarViewEvent;
import com.zoho.backstage.myLeads.viewModels.MyLeadsViewModel;

import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;

import unnamed.ActionDispatcher;
import unnamed.Arrangement;
import unnamed.BindingUtil;
import unnamed.Color3;
import unnamed.ColumnKt;
import unnamed.ColumnLayout;
import unnamed.ComposableLambdaFactory;
import unnamed.ComposedModifierKt;
import unnamed.CompositeKeyHashSetter;
import androidx.compose.runtime.CompositionLocalMap;
import unnamed.CoroutineDispatcherRef;
import unnamed.DebugLogFormatter;
import unnamed.DebugLogger;
import unnamed.DimensionResolver;
import unnamed.DividerKt;
import unnamed.EmptyMarker;
import unnamed.ErrorFactory;
import unnamed.FlowStateCollector;
import kotlin.Unit;
import unnamed.Function23;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import unnamed.LeadScreenCallback;
import unnamed.MaxUnion;
import unnamed.MutableFlag;
import unnamed.NavigatorContext;
import unnamed.RowMeasurePolicy;
import unnamed.ScreenLambda;
import unnamed.ScreenRecomposer;
import unnamed.SharedHelper;
import unnamed.SnackbarHostStateHolder;
import androidx.compose.runtime.SnapshotMutationPolicy;
import unnamed.SpacerKt;
import unnamed.SurfaceComposables;
import unnamed.ThemeDefaults;
import unnamed.ThemeProvider;
import unnamed.Ui;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ValueResolver;
import unnamed.VerticalArrangement;
import unnamed.ViewCacheRegistry;
import androidx.compose.runtime.SnapshotStateKt;

public final class MyLeadsViewMemberScreenKt {
    /**
     * These four readers cast a state's current value to the type the screen stored in it; a value
     * of any other type throws ClassCastException.
     */
    private static final BoothMemberDetails selectedMemberOf(MutableFlag mutableFlag) {
        return (BoothMemberDetails) mutableFlag.getValue();
    }

    private static final String selectedIdOf(MutableFlag mutableFlag) {
        return (String) mutableFlag.getValue();
    }

    private static final MyLeadsScreenUiState viewMemberStateOf(LeadScreenCallback leadScreenCallback) {
        return (MyLeadsScreenUiState) leadScreenCallback.getValue();
    }

    private static final List<BoothMemberDetails> memberListOf(LeadScreenCallback leadScreenCallback) {
        return (List) leadScreenCallback.getValue();
    }

    public static final void MyLeadsViewMemberScreen(NavigatorContext navController, MyLeadsViewModel myLeadsViewModel, SnackbarHostStateHolder snackbarHostState, Function1 onSnackbarEvent, Composer composer, int i, int i2) {
        // Structural equality means that writing a value equal to the current one does not count
        // as a change for the states created below.
        SnapshotMutationPolicy policy = SnapshotStateKt.structuralEqualityPolicy();
        Intrinsics.checkNotNullParameter(navController, "navController");
        Intrinsics.checkNotNullParameter(myLeadsViewModel, "myLeadsViewModel");
        Intrinsics.checkNotNullParameter(snackbarHostState, "snackbarHostState");
        ComposerImpl startRestartGroup = (ComposerImpl) composer;
        startRestartGroup.startRestartGroup(-1388932143);
        // Each parameter owns a group of bits in the change mask. A set default bit in `i2` marks
        // it static (6), and with no caller info it becomes 4 if the instance changed or 2 if not.
        int i3 = (i2 & 1) != 0 ? i | 6 : (i & 6) == 0 ? i | (startRestartGroup.changedInstance(navController) ? 4 : 2) : i;
        if ((i2 & 2) != 0) {
            i3 |= 48;
        } else if ((i & 48) == 0) {
            i3 |= startRestartGroup.changedInstance(myLeadsViewModel) ? 32 : 16;
        }
        if ((i2 & 4) != 0) {
            i3 |= 384;
        } else if ((i & 384) == 0) {
            i3 |= startRestartGroup.changed(snackbarHostState) ? 256 : 128;
        }
        Function1 function1;
        // 147 masks the lowest bit plus the bit with value 2 of each of the three parameter
        // groups. 146 (2+16+128) means all three are unchanged and the low bit is clear, so only
        // then can the body be skipped.
        if ((i3 & 147) != 146 || !startRestartGroup.getSkipping()) {
            SharedHelper emptyMarker = EmptyMarker.empty;
            // Bit value 8 in the default mask means the caller left out the snackbar handler, so a
            // default instance is created once and kept across passes.
            if ((i2 & 8) != 0) {
                // Default snackbar handler, remembered across recompositions
                startRestartGroup.startReplaceGroup(1849434622);
                Object defaultHandler = startRestartGroup.rememberedValue();
                if (defaultHandler == emptyMarker) {
                    defaultHandler = new ActionDispatcher(3);
                    startRestartGroup.updateRememberedValue(defaultHandler);
                }
                function1 = (Function1) defaultHandler;
                startRestartGroup.endReplaceGroup();
            } else {
                function1 = onSnackbarEvent;
            }
            MutableFlag a = FlowStateCollector.collectAsState(myLeadsViewModel.getMyLeadsScreenUiState(), startRestartGroup);
            // The selected id is rebuilt as fresh state whenever the id in the UI state changes,
            // and kept otherwise.
            String viewMemberId = viewMemberStateOf(a).getViewMemberId();
            startRestartGroup.startReplaceGroup(5004770);
            boolean changed = startRestartGroup.changed(viewMemberId);
            Object rememberedValue = startRestartGroup.rememberedValue();
            if (changed || rememberedValue == emptyMarker) {
                rememberedValue = SnapshotStateKt.mutableStateOf(viewMemberStateOf(a).getViewMemberId(), policy);
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            MutableFlag mutableFlag = (MutableFlag) rememberedValue;
            startRestartGroup.endReplaceGroup();
            MutableFlag a2 = FlowStateCollector.collectAsState(myLeadsViewModel.getMemberList(), startRestartGroup);
            String viewMemberId2 = viewMemberStateOf(a).getViewMemberId();
            // The lookup is keyed on the same id, so it runs after the id state above has already
            // been refreshed in this pass. It is also keyed on the member list, so a new list
            // repeats the lookup.
            startRestartGroup.startReplaceGroup(5004770);
            // `|` is used rather than `||` so that both keys are checked and stored on every pass.
            boolean changed2 = startRestartGroup.changed(viewMemberId2) | startRestartGroup.changed(memberListOf(a2));
            Object rememberedValue2 = startRestartGroup.rememberedValue();
            if (changed2 || rememberedValue2 == emptyMarker) {
                // Linear search that stops at the first member whose id equals the selected id,
                // compared with null-tolerant equality. If nothing matches, including an empty
                // list, the stored member is null.
                Iterator<BoothMemberDetails> it = memberListOf(a2).iterator();
                BoothMemberDetails next;
                do {
                    if (!it.hasNext()) {
                        next = null;
                        break;
                    }
                    next = it.next();
                } while (!Intrinsics.areEqual(next.getBoothMemberId(), selectedIdOf(mutableFlag)));
                // The search result is stored as state, so it is not re-read from the list until
                // one of the two keys changes.
                rememberedValue2 = SnapshotStateKt.mutableStateOf(next, policy);
                startRestartGroup.updateRememberedValue(rememberedValue2);
            }
            final MutableFlag mutableFlag3 = (MutableFlag) rememberedValue2;
            startRestartGroup.endReplaceGroup();
            ThemeKt.StatusBarColor_dgg9oW8(Color3.statusBarColor, 0L, startRestartGroup, 6, 2);
            WeakHashMap viewMap = ViewCacheRegistry.viewMap;
            MaxUnion contentInsets = ErrorFactory.current(startRestartGroup).contentWindowInsets;
            // The scaffold gets the top-bar lambda from the companion class and a content lambda,
            // plus the theme's content window insets. Both lambdas are remembered under fixed keys
            // so their instances stay stable between passes.
            SurfaceComposables.scaffold(null, ComposableLambdaFactory.rememberComposableLambda(1592830349, new MyLeadsViewMemberScreenKt$MyLeadsViewMemberScreen$2(snackbarHostState, navController), startRestartGroup), null, null, null, 0, 0L, 0L, contentInsets, ComposableLambdaFactory.rememberComposableLambda(419085730, new Function3() {
                @Override
                public Object invoke(Object obj, Object obj2, Object obj3) {
                    invoke((PaddingValues) obj, (Composer) obj2, ((Number) obj3).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(PaddingValues contentPadding, Composer composer2, int i5) {
                    Intrinsics.checkNotNullParameter(contentPadding, "contentPadding");
                    // The scaffold's content padding adds 4 or 2 to the mask; the content is
                    // skipped only when the masked result is 18 and the composer is skipping.
                    if ((((i5 & 6) == 0 ? i5 | (((ComposerImpl) composer2).changed(contentPadding) ? 4 : 2) : i5) & 19) == 18) {
                        ComposerImpl skippingComposer = (ComposerImpl) composer2;
                        if (skippingComposer.getSkipping()) {
                            skippingComposer.skipToGroupEnd();
                            return;
                        }
                    }
                    Modifier a3 = Modifier.Companion;
                    CoroutineDispatcherRef paddedModifier = PaddingKt.g(a3, contentPadding).then(SizeKt.c);
                    ColumnMeasurePolicy b2 = ColumnKt.a(Arrangement.c, DebugLogger.start, composer2, 0);
                    ComposerImpl composerImpl = (ComposerImpl) composer2;
                    int compoundKeyHash = composerImpl.getCompoundKeyHash();
                    CompositionLocalMap currentCompositionLocalMap = composerImpl.getCurrentCompositionLocalMap();
                    CoroutineDispatcherRef e = ComposedModifierKt.d(composer2, paddedModifier);
                    Ui.companion.getClass();
                    Function23 scopeTag = ThemeDefaults.constructor;
                    ValueResolver applier = composerImpl.a;
                    // Starts the column's layout node. It is created on first insertion and reused
                    // on later passes, and the measure policy, locals and modifier are then pushed
                    // into it.
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(scopeTag);
                    } else {
                        composerImpl.useNode();
                    }
                    Updater.a(composer2, ThemeDefaults.setMeasurePolicy, b2);
                    Updater.a(composer2, ThemeDefaults.setCompositionLocalMap, currentCompositionLocalMap);
                    CompositeKeyHashSetter function2 = ThemeDefaults.setCompositeKeyHash;
                    // The composite key hash is written only on insertion or when it differs from
                    // the stored one, which avoids an update on every pass.
                    if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), compoundKeyHash)) {
                        ThemeProvider.applyCompositeKeyHash(compoundKeyHash, composerImpl, compoundKeyHash, function2);
                    }
                    Updater.a(composer2, ThemeDefaults.setModifier, e);
                    BoothMemberDetails selectedMemberOf = MyLeadsViewMemberScreenKt.selectedMemberOf(mutableFlag3);
                    composerImpl.startReplaceGroup(-1640062460);
                    // With no matching member, the column stays empty under the top bar; the
                    // replace group keeps the slot layout the same either way.
                    if (selectedMemberOf != null) {
                        DebugLogFormatter.spacerOfHeight(R.dimen.dp_24, composer2, a3, composer2);
                        MyLeadsViewMemberScreenKt.MyLeadsProfileSection(selectedMemberOf, composer2, 0);
                        DebugLogFormatter.spacerOfHeight(R.dimen.dp_20, composer2, a3, composer2);
                        DividerKt.a(SizeKt.f(a3, DimensionResolver.dimension(composer2, R.dimen.dp_12)), 0.0f, ColorKt.getProfileDividerColor(), composer2, 384, 2);
                        DebugLogFormatter.spacerOfHeight(R.dimen.dp_20, composer2, a3, composer2);
                        String c2 = StringResources_androidKt.stringResource(R.string.phone_number, composer2, 0);
                        MyMemberUserProfile boothMemberUserProfile = selectedMemberOf.getBoothMemberUserProfile();
                        // The phone is read through the optional user profile; a missing profile,
                        // null or empty number all end as null and show as "-".
                        String userProfileTelephone = boothMemberUserProfile != null ? boothMemberUserProfile.getUserProfileTelephone() : null;
                        if (userProfileTelephone == null || userProfileTelephone.length() == 0) {
                            userProfileTelephone = null;
                        }
                        CommonKt.TextWithHeading(c2, userProfileTelephone == null ? "-" : userProfileTelephone, false, 0, null, composer2, 0, 28);
                        DebugLogFormatter.spacerOfHeight(R.dimen.dp_20, composer2, a3, composer2);
                        // The email is passed straight from the member, with no "-" fallback,
                        // unlike the other fields.
                        CommonKt.TextWithHeading(StringResources_androidKt.stringResource(R.string.email, composer2, 0), selectedMemberOf.getBoothMemberEmail(), true, 0, null, composer2, 384, 24);
                        DebugLogFormatter.spacerOfHeight(R.dimen.dp_20, composer2, a3, composer2);
                        String c3 = StringResources_androidKt.stringResource(R.string.company_name, composer2, 0);
                        MyMemberUserProfile boothMemberUserProfile2 = selectedMemberOf.getBoothMemberUserProfile();
                        // Company name follows the same rule as the phone: no profile, null or ""
                        // becomes "-".
                        String userProfileCompanyName = boothMemberUserProfile2 != null ? boothMemberUserProfile2.getUserProfileCompanyName() : null;
                        if (userProfileCompanyName == null || userProfileCompanyName.length() == 0) {
                            userProfileCompanyName = null;
                        }
                        CommonKt.TextWithHeading(c3, userProfileCompanyName == null ? "-" : userProfileCompanyName, false, 0, null, composer2, 0, 28);
                        DebugLogFormatter.spacerOfHeight(R.dimen.dp_20, composer2, a3, composer2);
                        String c4 = StringResources_androidKt.stringResource(R.string.designation, composer2, 0);
                        MyMemberUserProfile boothMemberUserProfile3 = selectedMemberOf.getBoothMemberUserProfile();
                        // Designation uses the same rule, so a member with a profile but a blank
                        // designation still shows "-".
                        String userProfileDesignation = boothMemberUserProfile3 != null ? boothMemberUserProfile3.getUserProfileDesignation() : null;
                        if (userProfileDesignation == null || userProfileDesignation.length() == 0) {
                            userProfileDesignation = null;
                        }
                        CommonKt.TextWithHeading(c4, userProfileDesignation == null ? "-" : userProfileDesignation, false, 0, null, composer2, 0, 28);
                        DebugLogFormatter.spacerOfHeight(R.dimen.dp_20, composer2, a3, composer2);
                        // The role label comes from `toRoleString`, so an unknown or null role
                        // shows an empty value rather than "-".
                        CommonKt.TextWithHeading(StringResources_androidKt.stringResource(R.string.role, composer2, 0), MyLeadsViewMemberScreenKt.toRoleString(selectedMemberOf.getBoothMemberRole()), false, 0, null, composer2, 0, 28);
                    }
                    composerImpl.endReplaceGroup();
                    // Closes the column node opened above; every start of a node needs this
                    // matching end, or the composition breaks.
                    composerImpl.endNode();
                }
            }, startRestartGroup), startRestartGroup, 805306416, 253);
        } else {
            // Skipped path: the caller's handler is kept as passed so the restart scope below
            // reuses the same argument.
            startRestartGroup.skipToGroupEnd();
            function1 = onSnackbarEvent;
        }
        // Registers how to re-run this screen with the same arguments and masks when only its own
        // state changes; the scope is null when nothing can trigger a restart.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ScreenRecomposer(navController, myLeadsViewModel, snackbarHostState, function1, i, i2, 7));
        }
    }

    /**
     * Lays out a centred row with the member's profile image, a spacer and a weighted column with
     * name, company and designation.
     */
    public static final void MyLeadsProfileSection(BoothMemberDetails memberData, Composer composer, int i) {
        int i2;
        Intrinsics.checkNotNullParameter(memberData, "memberData");
        ComposerImpl startRestartGroup = (ComposerImpl) composer;
        startRestartGroup.startRestartGroup(-632306737);
        // Only one parameter, so the mask holds just its bits: 4 if the member changed, 2 if
        // equal, and the skip test is `(i2 & 3) != 2`.
        if ((i & 6) == 0) {
            i2 = (startRestartGroup.changed(memberData) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i2 & 3) != 2 || !startRestartGroup.getSkipping()) {
            Modifier a = Modifier.Companion;
            float weight = 1.0F;
            CoroutineDispatcherRef j = PaddingKt.j(SizeKt.d(a, 1.0f), DimensionResolver.dimension(startRestartGroup, R.dimen.dp_24), 0.0f, 2);
            VerticalArrangement verticalAlignment = DebugLogger.centerVertically;
            RowMeasurePolicy b = ColumnLayout.measurePolicy(Arrangement.a, verticalAlignment, startRestartGroup, 48);
            int compoundKeyHash = startRestartGroup.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            CoroutineDispatcherRef e = ComposedModifierKt.d(startRestartGroup, j);
            Ui.companion.getClass();
            Function23 scopeTag = ThemeDefaults.constructor;
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(scopeTag);
            } else {
                startRestartGroup.useNode();
            }
            Updater.a(startRestartGroup, ThemeDefaults.setMeasurePolicy, b);
            Updater.a(startRestartGroup, ThemeDefaults.setCompositionLocalMap, currentCompositionLocalMap);
            CompositeKeyHashSetter function2 = ThemeDefaults.setCompositeKeyHash;
            if (startRestartGroup.getInserting() || !Intrinsics.areEqual(startRestartGroup.rememberedValue(), compoundKeyHash)) {
                ThemeProvider.applyCompositeKeyHash(compoundKeyHash, startRestartGroup, compoundKeyHash, function2);
            }
            Updater.a(startRestartGroup, ThemeDefaults.setModifier, e);
            String boothMemberId = memberData.getBoothMemberId();
            MyMemberUserProfile boothMemberUserProfile = memberData.getBoothMemberUserProfile();
            // Missing first or last names turn into "" before reaching the image, so the image
            // call always gets non-null names.
            String userProfileFirstName = boothMemberUserProfile != null ? boothMemberUserProfile.getUserProfileFirstName() : null;
            if (userProfileFirstName == null) {
                userProfileFirstName = "";
            }
            MyMemberUserProfile boothMemberUserProfile2 = memberData.getBoothMemberUserProfile();
            String userProfileLastName = boothMemberUserProfile2 != null ? boothMemberUserProfile2.getUserProfileLastName() : null;
            // The image is sized from the dp_80 dimension, keyed by the member id, and its URL is
            // the member image passed through `appendBaseUrl`.
            CommonKt.ProfileImage_AxmokPg(DimensionResolver.dimension(startRestartGroup, R.dimen.dp_80), boothMemberId, userProfileFirstName, userProfileLastName != null ? userProfileLastName : "", MyLeadsModelKt.appendBaseUrl(memberData.getBoothMemberImage()), "", a, startRestartGroup, 1769472, 0);
            SpacerKt.b(startRestartGroup, SizeKt.p(a, DimensionResolver.dimension(startRestartGroup, R.dimen.dp_20)));
            // The weight is the constant 1.0, so this check passes and the clamp below keeps 1.0;
            // with fill set, the column takes the row width left after the image and spacer.
            if (!(1.0F > 0.0)) {
                throw new IllegalArgumentException(("invalid weight " + 1.0F + "; must be greater than zero").toString());
            }
            LayoutWeightElement smartBox = new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true);
            ColumnMeasurePolicy a2 = ColumnKt.a(Arrangement.e, DebugLogger.start, startRestartGroup, 6);
            int compoundKeyHash2 = startRestartGroup.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalMap2 = startRestartGroup.getCurrentCompositionLocalMap();
            CoroutineDispatcherRef e2 = ComposedModifierKt.d(startRestartGroup, smartBox);
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(scopeTag);
            } else {
                startRestartGroup.useNode();
            }
            Updater.a(startRestartGroup, ThemeDefaults.setMeasurePolicy, a2);
            Updater.a(startRestartGroup, ThemeDefaults.setCompositionLocalMap, currentCompositionLocalMap2);
            if (startRestartGroup.getInserting() || !Intrinsics.areEqual(startRestartGroup.rememberedValue(), compoundKeyHash2)) {
                ThemeProvider.applyCompositeKeyHash(compoundKeyHash2, startRestartGroup, compoundKeyHash2, function2);
            }
            Updater.a(startRestartGroup, ThemeDefaults.setModifier, e2);
            // The name is drawn at the dp_20 size converted to sp, in the name colour; the other
            // two lines use dp_14 and the secondary colour.
            String boothMemberName = memberData.getBoothMemberName();
            long toSp = CommonKt.getToSp(DimensionResolver.dimension(startRestartGroup, R.dimen.dp_20), startRestartGroup, 0);
            long toSp2 = CommonKt.getToSp(DimensionResolver.dimension(startRestartGroup, R.dimen.dp_0), startRestartGroup, 0);
            TextKt.b(boothMemberName, a, Color3.nameTextColor, toSp, FontWeight.T, toSp2, null, 0L, 2, false, 2, 0, null, startRestartGroup, 197040, 3120, 120656);
            MyMemberUserProfile boothMemberUserProfile3 = memberData.getBoothMemberUserProfile();
            String userProfileCompanyName = boothMemberUserProfile3 != null ? boothMemberUserProfile3.getUserProfileCompanyName() : null;
            // Null and empty both end as "", so a blank company still takes up a text line; for
            // example, a profile with company "" shows an empty line.
            if (userProfileCompanyName == null || userProfileCompanyName.length() == 0) {
                userProfileCompanyName = null;
            }
            if (userProfileCompanyName == null) {
                userProfileCompanyName = "";
            }
            long toSp3 = CommonKt.getToSp(DimensionResolver.dimension(startRestartGroup, R.dimen.dp_14), startRestartGroup, 0);
            long toSp4 = CommonKt.getToSp(DimensionResolver.dimension(startRestartGroup, R.dimen.dp_0), startRestartGroup, 0);
            long secondaryColor = Color3.secondaryTextColor;
            TextKt.b(userProfileCompanyName, a, secondaryColor, toSp3, null, toSp4, null, 0L, 2, false, 1, 0, null, startRestartGroup, 432, 3120, 120688);
            MyMemberUserProfile boothMemberUserProfile4 = memberData.getBoothMemberUserProfile();
            String userProfileDesignation = boothMemberUserProfile4 != null ? boothMemberUserProfile4.getUserProfileDesignation() : null;
            // Same blank-to-"" rule for the designation line.
            if (userProfileDesignation == null || userProfileDesignation.length() == 0) {
                userProfileDesignation = null;
            }
            if (userProfileDesignation == null) {
                userProfileDesignation = "";
            }
            TextKt.b(userProfileDesignation, a, secondaryColor, CommonKt.getToSp(DimensionResolver.dimension(startRestartGroup, R.dimen.dp_14), startRestartGroup, 0), null, CommonKt.getToSp(DimensionResolver.dimension(startRestartGroup, R.dimen.dp_0), startRestartGroup, 0), null, 0L, 2, false, 1, 0, null, startRestartGroup, 432, 3120, 120688);
            // Two node ends: the first closes the weighted column and the second closes the row,
            // the reverse of the order they were opened.
            startRestartGroup.endNode();
            startRestartGroup.endNode();
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda keeps the original mask and the member, so a restart redraws this
            // same member.
            endRestartGroup.updateScope(new ScreenLambda(i, 3, memberData));
        }
    }

    private static final Unit MyLeadsProfileSection$lambda$14(BoothMemberDetails memberData, int i, Composer composer, int i1) {
        // ORs in the lowest bit before remapping the flags. For an unchanged member, 2 becomes 3,
        // and since 3 != 2 the restarted call is not skipped.
        MyLeadsProfileSection(memberData, composer, BindingUtil.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }

    /**
     * Default snackbar event handler: it checks the event is non-null and does nothing else.
     */
    private static final Unit MyLeadsViewMemberScreen$lambda$1$lambda$0(CustomSnackbarViewEvent it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Unit.INSTANCE;
    }

    private static final Unit MyLeadsViewMemberScreen$lambda$9(NavigatorContext navController, MyLeadsViewModel myLeadsViewModel, SnackbarHostStateHolder snackbarHostState, Function1 onSnackbarEvent, int i, int i1, Composer composer, int i2) {
        // Re-enters the screen with the caller's default mask `i1` unchanged, so parameters that
        // used defaults still use them.
        MyLeadsViewMemberScreen(navController, myLeadsViewModel, snackbarHostState, onSnackbarEvent, composer, BindingUtil.updateChangedFlags(i | 1), i1);
        return Unit.INSTANCE;
    }

    /**
     * These three public wrappers only forward to the private lambdas, so restart objects and
     * defaults defined elsewhere can reach them.
     */
    public static Unit recomposeViewMemberScreen(NavigatorContext navController, MyLeadsViewModel myLeadsViewModel, SnackbarHostStateHolder snackbarHostState, Function1 onSnackbarEvent, int i, int i1, Composer composer, int i2) {
        return MyLeadsViewMemberScreen$lambda$9(navController, myLeadsViewModel, snackbarHostState, onSnackbarEvent, i, i1, composer, i2);
    }

    public static Unit handleSnackbarEvent(CustomSnackbarViewEvent event) {
        return MyLeadsViewMemberScreen$lambda$1$lambda$0(event);
    }

    public static Unit recomposeProfileSection(BoothMemberDetails memberData, int i, Composer composer, int i1) {
        return MyLeadsProfileSection$lambda$14(memberData, i, composer, i1);
    }

    // Maps the booth member role code to its display label.
    public static final String toRoleString(Integer role) {
        // Nested checks give: 1 is "Member", 2 is "Booth Owner", 0 is "Admin", and null or any
        // other code is "". For example, role 2 fails the first test, passes the second and
        // returns "Booth Owner".
        if (role == null || role.intValue() != 1) {
            if (role == null || role.intValue() != 2) {
                if (role == null || role.intValue() != 0) {
                    return "";
                }
                return "Admin";
            }
            return "Booth Owner";
        }
        return "Member";
    }
}
