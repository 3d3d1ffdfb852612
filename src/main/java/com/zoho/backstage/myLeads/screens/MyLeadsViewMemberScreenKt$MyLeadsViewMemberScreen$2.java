/*
 * Draws the view-member screen's top app bar and holds the back action it uses. The bar gets the
 * profile title, a shadow elevation taken from the dp_8 dimension, and a back callback that is
 * remembered per composition. That callback is rebuilt only when the snackbar holder or the
 * navigator changes. `onBackClick` dismisses any visible snackbar and then pops the back stack.
 */
package com.zoho.backstage.myLeads.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;

import com.zoho.backstage.R;
import com.zoho.backstage.myLeads.utils.CommonKt;

import unnamed.CoroutineDispatcherRef;
import unnamed.DimensionResolver;
import unnamed.EmptyMarker;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import unnamed.ModifierFactory;
import unnamed.NavigatorContext;
import unnamed.SnackbarCurrent;
import unnamed.SnackbarCurrentImpl;
import unnamed.SnackbarHostStateHolder;
import unnamed.TopAppBarColors;
import unnamed.TopAppBarDefaults;
import kotlin.jvm.functions.Function2;

/**
 * Composable lambda that the scaffold calls for its top bar; it keeps the two holders so the back
 * action can be built inside composition.
 */
final class MyLeadsViewMemberScreenKt$MyLeadsViewMemberScreen$2 implements Function2 {
    final SnackbarHostStateHolder $snackbarHostState;
    final NavigatorContext $navController;

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Unboxes the generic call, where the second argument is the change mask, and always
        // returns Unit.
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public MyLeadsViewMemberScreenKt$MyLeadsViewMemberScreen$2(SnackbarHostStateHolder snackbarHostStateHolder, NavigatorContext navigatorContext) {
        this.$snackbarHostState = snackbarHostStateHolder;
        this.$navController = navigatorContext;
    }

    public final void invoke(Composer composer, int i) {
        // A low-bit value of 2 means the caller reported nothing changed, so the whole bar is
        // skipped when the composer allows skipping.
        if ((i & 3) == 2) {
            ComposerImpl skippingComposer = (ComposerImpl) composer;
            if (skippingComposer.getSkipping()) {
                skippingComposer.skipToGroupEnd();
                return;
            }
        }
        String string = StringResources_androidKt.stringResource(R.string.profile, composer, 0);
        TopAppBarColors b = TopAppBarDefaults.b();
        CoroutineDispatcherRef b2 = ModifierFactory.shadow(Modifier.Companion, DimensionResolver.dimension(composer, R.dimen.dp_8), null, 0L, 30);
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceGroup(-1633490746);
        final SnackbarHostStateHolder snackbarHostStateHolder = this.$snackbarHostState;
        final NavigatorContext navigatorContext = this.$navController;
        // Uses `|` rather than `||` so both `changed` calls run on every pass and each key keeps
        // its own slot.
        boolean changed = composerImpl.changed(snackbarHostStateHolder) | composerImpl.changedInstance(navigatorContext);
        Object rememberedValue = composerImpl.rememberedValue();
        // The callback is built on first composition, where the slot holds the empty marker, or
        // when either key differs from the last pass; otherwise the stored instance is reused.
        if (changed || rememberedValue == EmptyMarker.empty) {
            rememberedValue = new ViewActionRouter(snackbarHostStateHolder, navigatorContext, 2);
            composerImpl.updateRememberedValue(rememberedValue);
        }
        Function0 onBack = (Function0) rememberedValue;
        composerImpl.endReplaceGroup();
        // The remembered callback goes to the bar as its back action; the trailing integers are
        // the call's change and default masks.
        CommonKt.MyLeadsTopAppBar_ElI5_7k(string, b2, null, b, null, null, 0L, 0L, onBack, null, composerImpl, 0, 756);
    }

    /**
     * Public entry to the back behaviour so objects outside this class can run it.
     */
    public static Unit onBackClick(SnackbarHostStateHolder snackbarHostState, NavigatorContext navController) {
        return invoke$lambda$1$lambda$0(snackbarHostState, navController);
    }

    private static final Unit invoke$lambda$1$lambda$0(SnackbarHostStateHolder snackbarHostState, NavigatorContext navController) {
        // Any snackbar still showing is dismissed first and the screen is popped after it; with no
        // current snackbar, only the pop happens.
        SnackbarCurrent currentSnackbar = snackbarHostState.currentSnackbarData();
        if (currentSnackbar != null) {
            ((SnackbarCurrentImpl) currentSnackbar).dismiss();
        }
        navController.popBackStack();
        return Unit.INSTANCE;
    }
}
