package com.zoho.backstage.myLeads.screens;

import com.zoho.backstage.R;
import com.zoho.backstage.myLeads.utils.CommonKt;

import unnamed.BackstageHelper;
import unnamed.BinaryFunction;
import unnamed.Color3;
import unnamed.Composer;
import unnamed.ComposerImpl;
import unnamed.FontWeight;
import unnamed.StringResources;
import unnamed.TextKt;
import kotlin.Unit;

/**
 * Shared, stateless body that draws the delete_member label. One INSTANCE serves every call,
 * because the lambda captures nothing.
 */
final class ComposableSingletons$MyLeadsMembersScreenKt$lambda$635579847$1 implements BinaryFunction {
    public static final ComposableSingletons$MyLeadsMembersScreenKt$lambda$635579847$1 INSTANCE = new ComposableSingletons$MyLeadsMembersScreenKt$lambda$635579847$1();

    public ComposableSingletons$MyLeadsMembersScreenKt$lambda$635579847$1() {
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // The body is skipped only when the low two bits of i equal 2 and the composer is
        // skipping. Any other combination redraws the label.
        if ((i & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
            String stringResource = StringResources.stringResource(composer, R.string.delete_member);
            // Both sizes go from a dimension resource through dpToPx and then getToSp. Changing
            // dp_18 or dp_0 therefore changes the text without touching code.
            long scale = CommonKt.getToSp(BackstageHelper.dpToPx(composer, R.dimen.dp_18), composer, 0);
            long scale2 = CommonKt.getToSp(BackstageHelper.dpToPx(composer, R.dimen.dp_0), composer, 0);
            FontWeight fontWeight = FontWeight.normal;
            TextKt.Text(stringResource, null, Color3.textColor, scale, fontWeight, scale2, null, 0L, 0, false, 0, 0, null, composer, 196992, 0, 130898);
            return;
        }
        ((ComposerImpl) composer).skipToGroupEnding();
    }
}
