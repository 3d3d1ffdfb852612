/*
 * Shows the search string as Text, with the dp_0 dimension converted through CommonKt.getToSp into
 * an sp value, unless the flag check and the composer let the body be skipped.
 */
package com.zoho.backstage.myLeads.screens;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.res.StringResources_androidKt;

import com.zoho.backstage.R;
import com.zoho.backstage.myLeads.utils.CommonKt;

import kotlin.jvm.functions.Function2;
import unnamed.DimensionResolver;
import kotlin.Unit;

final class ComposableSingletons$MyLeadsMembersScreenKt$2 implements Function2 {
    public static final ComposableSingletons$MyLeadsMembersScreenKt$2 INSTANCE = new ComposableSingletons$MyLeadsMembersScreenKt$2();

    public ComposableSingletons$MyLeadsMembersScreenKt$2() {
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // Function2 lambdas use the mask 3: flags 2 may skip when the composer is skipping, while
        // 0, 1 or 3 always draw.
        if ((i & 3) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return;
            }
        }
        String strStringResource = StringResources_androidKt.stringResource(R.string.search, composer, 0);
        // The sp value goes in the sixth Text argument, the slot that the semibold title lambda
        // names letterSpacing.
        long sp = CommonKt.getToSp(DimensionResolver.dpToPx(composer, R.dimen.dp_0), composer, 0);
        TextKt.Text(strStringResource, null, 0L, 0L, null, sp, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 130942);
    }
}
