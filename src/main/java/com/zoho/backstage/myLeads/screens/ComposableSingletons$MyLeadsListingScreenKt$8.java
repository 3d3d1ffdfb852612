package com.zoho.backstage.myLeads.screens;

import com.zoho.backstage.R;
import com.zoho.backstage.myLeads.utils.CommonKt;

import unnamed.Composer;
import unnamed.ComposerImpl;
import unnamed.DimensionResolver;
import unnamed.StringResources;
import unnamed.SuspendFunction2;
import unnamed.TextKt;
import kotlin.Unit;

/**
 * Placeholder text for search. Only letter spacing is set, so colour and size come from the
 * surrounding text style.
 */
final class ComposableSingletons$MyLeadsListingScreenKt$8 implements SuspendFunction2 {
    public static final ComposableSingletons$MyLeadsListingScreenKt$8 INSTANCE = new ComposableSingletons$MyLeadsListingScreenKt$8();

    public ComposableSingletons$MyLeadsListingScreenKt$8() {
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer $composer, int $changed) {
        if (($changed & 3) != 2 || !((ComposerImpl) $composer).getSkipping()) {
            // Letter spacing comes from dimen dp_0, converted to pixels and then to sp.
            TextKt.Text(StringResources.stringResource($composer, R.string.search), null, 0L, 0L, null, CommonKt.getToSp(DimensionResolver.dpToPx($composer, R.dimen.dp_0), $composer, 0), null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 130942);
        } else {
            ((ComposerImpl) $composer).skipToGroupEnd();
        }
    }
}
