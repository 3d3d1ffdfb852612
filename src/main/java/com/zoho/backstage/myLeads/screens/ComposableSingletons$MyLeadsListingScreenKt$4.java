/*
 * Holds one shared, stateless composable lambda that draws the alternate icon from AppIcons. It
 * passes Modifier.Companion and the dp_0 dimension through b.h. The generic invoke unboxes the
 * arguments and delegates to the typed invoke.
 */
package com.zoho.backstage.myLeads.screens;

import androidx.compose.foundation.layout.b;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

import com.zoho.backstage.R;

import unnamed.AppIcons;
import unnamed.DimensionResolver;
import unnamed.IconKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

final class ComposableSingletons$MyLeadsListingScreenKt$4 implements Function2 {
    public static final ComposableSingletons$MyLeadsListingScreenKt$4 INSTANCE = new ComposableSingletons$MyLeadsListingScreenKt$4();

    public ComposableSingletons$MyLeadsListingScreenKt$4() {
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer $composer, int $changed) {
        // The icon is drawn unless the low two flag bits equal 2 while the composer is skipping.
        // In that case skipToGroupEnd keeps the earlier output.
        if (($changed & 3) != 2 || !((ComposerImpl) $composer).getSkipping()) {
            // No content description is given, and the tint argument is 0L.
            IconKt.VectorIcon(AppIcons.getAlternateIcon(), null, b.h(Modifier.Companion, DimensionResolver.dpToPx($composer, R.dimen.dp_0)), 0L, $composer, 48, 8);
        } else {
            ((ComposerImpl) $composer).skipToGroupEnd();
        }
    }
}
