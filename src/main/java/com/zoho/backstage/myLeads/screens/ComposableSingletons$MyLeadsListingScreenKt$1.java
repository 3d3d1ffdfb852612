/*
 * Holds one shared, stateless content lambda for a Button that shows the "apply" string in bold.
 * Compose calls the generic three-argument invoke. That method unboxes the row scope, composer and
 * change flags and forwards them to the typed invoke, which either draws the text or skips the
 * group.
 */
package com.zoho.backstage.myLeads.screens;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;

import com.zoho.backstage.R;
import com.zoho.backstage.myLeads.utils.CommonKt;

import unnamed.DimensionResolver;
import androidx.compose.foundation.layout.RowScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

final class ComposableSingletons$MyLeadsListingScreenKt$1 implements Function3 {
    /**
     * This is the only instance. The class has no fields, so reusing it across compositions
     * carries no state.
     */
    public static final ComposableSingletons$MyLeadsListingScreenKt$1 INSTANCE = new ComposableSingletons$MyLeadsListingScreenKt$1();

    public ComposableSingletons$MyLeadsListingScreenKt$1() {
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // The change flags arrive boxed as a Number and are unboxed with intValue. Returning
        // Unit.INSTANCE fulfils the Function3 contract.
        invoke((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(RowScope modifierFactory, Composer $composer, int $changed) {
        // Throws if the Button's row scope receiver is null. The scope is not used after this
        // check.
        Intrinsics.checkNotNullParameter(modifierFactory, "$this$Button");
        // The text is drawn when the masked flags differ from 16 or the composer is not skipping.
        // Only when both conditions hold is the earlier output kept through skipToGroupEnd.
        if ((($changed & 17) != 16) || !((ComposerImpl) $composer).getSkipping()) {
            // The font size comes from the dp_16 dimension and the letter spacing from dp_0. Each
            // is passed through DimensionResolver.dpToPx and then CommonKt.getToSp.
            TextKt.Text(StringResources_androidKt.stringResource(R.string.apply, $composer, 0), null, 0L, CommonKt.getToSp(DimensionResolver.dpToPx($composer, R.dimen.dp_16), $composer, 0), FontWeight.Companion.getBold(), CommonKt.getToSp(DimensionResolver.dpToPx($composer, R.dimen.dp_0), $composer, 0), null, 0L, 0, false, 0, 0, null, $composer, 196608, 0, 130902);
            return;
        }
        ((ComposerImpl) $composer).skipToGroupEnd();
    }
}
