/*
 * Draws the ic_myleads_more drawable as an Image with no content description and no modifier,
 * after the usual flag check that lets the composer skip the body.
 */
package com.zoho.backstage.myLeads.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import com.zoho.backstage.R;

import kotlin.jvm.functions.Function2;
import unnamed.ImageComposables;
import unnamed.PainterResources;
import kotlin.Unit;

final class ComposableSingletons$MyLeadsMembersScreenKt$3 implements Function2 {
    public static final ComposableSingletons$MyLeadsMembersScreenKt$3 INSTANCE = new ComposableSingletons$MyLeadsMembersScreenKt$3();

    public ComposableSingletons$MyLeadsMembersScreenKt$3() {
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Unboxes the int flags; the Unit result satisfies Function2.
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // Masking with 3, flags 2 may skip while the composer is skipping; any other value draws
        // the icon.
        if ((i & 3) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return;
            }
        }
        ImageComposables.Image(PainterResources.painterResource(R.drawable.ic_myleads_more, composer, 6), null, null, 0L, composer, 48, 12);
    }
}
