/*
 * Holds one shared, stateless composable lambda that draws the filter drawable. It is tinted with
 * Color3.iconTint and sized by passing the dp_16 dimension through c.l.
 */
package com.zoho.backstage.myLeads.screens;

import androidx.compose.foundation.layout.c;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

import com.zoho.backstage.R;

import unnamed.Color3;
import unnamed.DimensionResolver;
import unnamed.IconKt;
import unnamed.PainterResources;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

final class ComposableSingletons$MyLeadsListingScreenKt$lambda$1520098163$1 implements Function2 {
    public static final ComposableSingletons$MyLeadsListingScreenKt$lambda$1520098163$1 INSTANCE = new ComposableSingletons$MyLeadsListingScreenKt$lambda$1520098163$1();

    public ComposableSingletons$MyLeadsListingScreenKt$lambda$1520098163$1() {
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
            // No content description is given. Unlike the other drawable icons here, the tint is
            // the explicit Color3.iconTint value.
            IconKt.Icon(PainterResources.painterResource(R.drawable.ic_myleads_filter, $composer, 6), null, c.l(Modifier.Companion, DimensionResolver.dpToPx($composer, R.dimen.dp_16)), Color3.iconTint, $composer, 3120, 0);
        } else {
            ((ComposerImpl) $composer).skipToGroupEnd();
        }
    }
}
