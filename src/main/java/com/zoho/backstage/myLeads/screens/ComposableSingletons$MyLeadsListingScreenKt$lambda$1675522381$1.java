/*
 * Holds one shared, stateless content lambda for a Button that shows the "clear" string in bold,
 * in the theme color. The font size comes from dp_16. The generic three-argument invoke unboxes
 * the scope, composer and flags and delegates to the typed invoke.
 */
package com.zoho.backstage.myLeads.screens;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;

import com.zoho.backstage.R;
import com.zoho.backstage.myLeads.theme.ColorKt;
import com.zoho.backstage.myLeads.utils.CommonKt;

import unnamed.DimensionResolver;
import kotlin.Unit;
import androidx.compose.foundation.layout.RowScope;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

final class ComposableSingletons$MyLeadsListingScreenKt$lambda$1675522381$1 implements Function3 {
    /**
     * This is the only instance. The class holds no state.
     */
    public static final ComposableSingletons$MyLeadsListingScreenKt$lambda$1675522381$1 INSTANCE = new ComposableSingletons$MyLeadsListingScreenKt$lambda$1675522381$1();

    public ComposableSingletons$MyLeadsListingScreenKt$lambda$1675522381$1() {
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        invoke((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(RowScope modifierFactory, Composer $composer, int $changed) {
        // Throws if the Button's row scope receiver is null. The scope is not used otherwise.
        Intrinsics.checkNotNullParameter(modifierFactory, "$this$Button");
        // The text is drawn when the masked flags differ from 16 or the composer is not skipping.
        // Otherwise the group is skipped.
        if ((($changed & 17) != 16) || !((ComposerImpl) $composer).getSkipping()) {
            // This matches the "apply" label of the $1 lambda, except that it adds the theme color
            // and shows the "clear" string.
            TextKt.Text(StringResources_androidKt.stringResource(R.string.clear, $composer, 0), null, ColorKt.getThemeColorCompose(), CommonKt.getToSp(DimensionResolver.dpToPx($composer, R.dimen.dp_16), $composer, 0), FontWeight.Companion.getBold(), CommonKt.getToSp(DimensionResolver.dpToPx($composer, R.dimen.dp_0), $composer, 0), null, 0L, 0, false, 0, 0, null, $composer, 196608, 0, 130898);
            return;
        }
        ((ComposerImpl) $composer).skipToGroupEnd();
    }
}
