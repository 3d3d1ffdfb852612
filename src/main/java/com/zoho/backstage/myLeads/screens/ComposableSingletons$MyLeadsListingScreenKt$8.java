/*
 * Holds one shared, stateless composable lambda that shows the "search" string. The color and font
 * size are 0L, and only the letter spacing comes from the dp_0 dimension.
 */
package com.zoho.backstage.myLeads.screens;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.res.StringResources_androidKt;

import com.zoho.backstage.R;
import com.zoho.backstage.myLeads.utils.CommonKt;

import unnamed.DimensionResolver;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

final class ComposableSingletons$MyLeadsListingScreenKt$8 implements Function2 {
    public static final ComposableSingletons$MyLeadsListingScreenKt$8 INSTANCE = new ComposableSingletons$MyLeadsListingScreenKt$8();

    public ComposableSingletons$MyLeadsListingScreenKt$8() {
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer $composer, int $changed) {
        // The text is drawn unless the low two flag bits equal 2 while the composer is skipping.
        // In that case the earlier output is kept.
        if (($changed & 3) != 2 || !((ComposerImpl) $composer).getSkipping()) {
            // Unlike the Button labels, no font size is set here, so only the letter spacing is
            // converted from a dimension.
            TextKt.Text(StringResources_androidKt.stringResource(R.string.search, $composer, 0), null, 0L, 0L, null, CommonKt.getToSp(DimensionResolver.dpToPx($composer, R.dimen.dp_0), $composer, 0), null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 130942);
        } else {
            ((ComposerImpl) $composer).skipToGroupEnd();
        }
    }
}
