/*
 * Draws the scan_lead string as one Text line with normal font weight and sizes taken from the
 * dp_18 and dp_0 dimensions. No colour is given here: the colour argument is 0L.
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
import kotlin.Unit;
import androidx.compose.ui.res.PrimitiveResources_androidKt;

final class ComposableSingletons$MyLeadsScreensKt$1 implements Function2 {
    public static final ComposableSingletons$MyLeadsScreensKt$1 INSTANCE = new ComposableSingletons$MyLeadsScreensKt$1();

    public ComposableSingletons$MyLeadsScreensKt$1() {
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // Skips only when i & 3 equals 2 and the composer is skipping. For example, i = 6 may
        // skip, while i = 0 always draws.
        if ((i & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
            String stringResource = StringResources_androidKt.stringResource(R.string.scan_lead, composer, 0);
            // Both sp values are converted from dimension resources by CommonKt.getToSp on every
            // draw.
            TextKt.Text(stringResource, null, 0L, CommonKt.getToSp(PrimitiveResources_androidKt.dimensionResource(R.dimen.dp_18, composer, 0), composer, 0), FontWeight.Companion.getNormal(), CommonKt.getToSp(PrimitiveResources_androidKt.dimensionResource(R.dimen.dp_0, composer, 0), composer, 0), null, 0L, 0, false, 0, 0, null, composer, 196608, 0, 130902);
            return;
        }
        ((ComposerImpl) composer).skipToGroupEnd();
    }
}
