/*
 * Composable body that turns one snackbar entry into a CustomSnackbar call. The message always
 * comes from the entry's visuals; the type and vertical offset come from them only when the
 * visuals are CustomSnackbarVisuals.
 */
package com.zoho.backstage.myLeads.utils;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import com.zoho.backstage.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import unnamed.SnackbarContent;
import unnamed.SnackbarEntry;
import unnamed.SnackbarEntryImpl;
import kotlin.jvm.internal.Intrinsics;

final class ComposableSingletons$CustomSnackBarKt$lambda$321252143$1 implements Function3 {
    public static final ComposableSingletons$CustomSnackBarKt$lambda$321252143$1 INSTANCE = new ComposableSingletons$CustomSnackBarKt$lambda$321252143$1();

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        invoke((SnackbarEntry) o, (Composer) o1, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(SnackbarEntry snackbarData, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(snackbarData, "snackbarData");
        // If the caller leaves the bits with values 2 and 4 unset, composer.changed(snackbarData)
        // adds 4 or 2. The body is then skipped only when the masked value is 18 and the composer
        // is skipping.
        if ((((i & 6) == 0 ? i | (((ComposerImpl) composer).changed(snackbarData) ? 4 : 2) : i) & 0x13) == 18) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return;
            }
        }
        // The entry is cast to SnackbarEntryImpl to read its visuals, so an entry of any other
        // class throws ClassCastException here.
        SnackbarContent snackbarVisuals = ((SnackbarEntryImpl) snackbarData).visuals;
        String message = snackbarVisuals.getMessage();
        // Plain visuals fall back to a success snackbar without offset
        CustomSnackbarVisuals customVisuals = snackbarVisuals instanceof CustomSnackbarVisuals
                ? (CustomSnackbarVisuals) snackbarVisuals : null;
        CustomSnackbarType snackbarType;
        if (customVisuals == null || (snackbarType = customVisuals.getSnackbarType()) == null) {
            snackbarType = CustomSnackbarType.SUCCESS;
        }
        // Traced cases: plain visuals give SUCCESS with R.dimen.dp_0. Custom visuals with a null
        // type give SUCCESS with their own offset. Custom visuals typed ERROR keep both their type
        // and their offset.
        CustomSnackBarKt.CustomSnackbar(message, snackbarType,
                customVisuals != null ? customVisuals.getYOffset() : R.dimen.dp_0, null, composer, 0, 8);
    }

    public ComposableSingletons$CustomSnackBarKt$lambda$321252143$1() {}
}
