/*
 * Shows the view_member string as semibold Text. The dp_18 dimension is converted to sp for the
 * fourth argument, and the dp_0 dimension is converted for the argument named letterSpacing.
 */
package com.zoho.backstage.myLeads.screens;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;

import com.zoho.backstage.R;
import com.zoho.backstage.myLeads.utils.CommonKt;

import kotlin.jvm.functions.Function2;
import unnamed.DimensionResolver;
import kotlin.Unit;

final class ComposableSingletons$MyLeadsMembersScreenKt$lambda$1165445932$1 implements Function2 {
    public static final ComposableSingletons$MyLeadsMembersScreenKt$lambda$1165445932$1 INSTANCE = new ComposableSingletons$MyLeadsMembersScreenKt$lambda$1165445932$1();

    public ComposableSingletons$MyLeadsMembersScreenKt$lambda$1165445932$1() {
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // When the flags masked with 3 equal 2, a skip is permitted while the composer is
        // skipping; 0, 1 or 3 always draw the title.
        if ((i & 3) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return;
            }
        }
        String strStringResource = StringResources_androidKt.stringResource(R.string.view_member, composer, 0);
        long sp = CommonKt.getToSp(DimensionResolver.dpToPx(composer, R.dimen.dp_18), composer, 0);
        long letterSpacing = CommonKt.getToSp(DimensionResolver.dpToPx(composer, R.dimen.dp_0), composer, 0);
        // The 196608 flag value and the 130902 mask differ from the plain search text lambda,
        // which passes no font weight and uses 0 and 130942 in the same slots.
        TextKt.Text(strStringResource, null, 0L, sp, FontWeight.Companion.getSemiBold(), letterSpacing, null, 0L, 0, false, 0, 0, null, composer, 196608, 0, 130902);
    }
}
