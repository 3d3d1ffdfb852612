/*
 * Draws the delete_member string as one Text line in Color3.textColor with normal font weight.
 * Both sizes come from dimension resources. The shared INSTANCE is the object
 * ComposableSingletons$MyLeadsMembersScreenKt wraps under key 635579847, so every use gets this
 * one stateless object.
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
import unnamed.Color3;
import kotlin.Unit;
import androidx.compose.ui.res.PrimitiveResources_androidKt;

final class ComposableSingletons$MyLeadsMembersScreenKt$lambda$635579847$1 implements Function2 {
    public static final ComposableSingletons$MyLeadsMembersScreenKt$lambda$635579847$1 INSTANCE = new ComposableSingletons$MyLeadsMembersScreenKt$lambda$635579847$1();

    public ComposableSingletons$MyLeadsMembersScreenKt$lambda$635579847$1() {
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // Draws unless the low two bits of i equal 2 and the composer is skipping. For example, i
        // = 6 gives 6 & 3 = 2, so a skipping recomposition jumps straight to the group end, while
        // i = 0 gives 0 and always draws.
        if ((i & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
            String stringResource = StringResources_androidKt.stringResource(R.string.delete_member, composer, 0);
            // The dp_18 and dp_0 dimensions are turned by CommonKt.getToSp into the long values
            // Text takes as its fourth and sixth arguments.
            long scale = CommonKt.getToSp(PrimitiveResources_androidKt.dimensionResource(R.dimen.dp_18, composer, 0), composer, 0);
            long scale2 = CommonKt.getToSp(PrimitiveResources_androidKt.dimensionResource(R.dimen.dp_0, composer, 0), composer, 0);
            FontWeight fontWeight = FontWeight.Companion.getNormal();
            TextKt.Text(stringResource, null, Color3.textColor, scale, fontWeight, scale2, null, 0L, 0, false, 0, 0, null, composer, 196992, 0, 130898);
            return;
        }
        ((ComposerImpl) composer).skipToGroupEnd();
    }
}
