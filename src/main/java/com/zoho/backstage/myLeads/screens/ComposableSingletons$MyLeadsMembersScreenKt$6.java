/*
 * Draws the ic_myleads_image_profile drawable as an Image described by the view_member string,
 * with a modifier that takes the dp_18 dimension.
 */
package com.zoho.backstage.myLeads.screens;

import androidx.compose.foundation.layout.c;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.StringResources_androidKt;

import com.zoho.backstage.R;

import kotlin.jvm.functions.Function2;
import unnamed.DimensionResolver;
import unnamed.ImageComposables;
import unnamed.PainterResources;
import kotlin.Unit;

final class ComposableSingletons$MyLeadsMembersScreenKt$6 implements Function2 {
    public static final ComposableSingletons$MyLeadsMembersScreenKt$6 INSTANCE = new ComposableSingletons$MyLeadsMembersScreenKt$6();

    public ComposableSingletons$MyLeadsMembersScreenKt$6() {
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Unboxes the int flags and returns Unit.INSTANCE to satisfy Function2.
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // Masking with 3: flags 2 may skip when the composer is skipping, and other values draw
        // the image.
        if ((i & 3) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return;
            }
        }
        Painter painterPainterResource = PainterResources.painterResource(R.drawable.ic_myleads_image_profile, composer, 6);
        String strStringResource = StringResources_androidKt.stringResource(R.string.view_member, composer, 0);
        float dpToPx = DimensionResolver.dpToPx(composer, R.dimen.dp_18);
        // Unlike the delete icon, this call passes 0L where that icon passes
        // ColorValues.UNSPECIFIED, and its last two arguments are 0 and 8.
        ImageComposables.Image(painterPainterResource, strStringResource, c.l(Modifier.Companion, dpToPx), 0L, composer, 0, 8);
    }
}
