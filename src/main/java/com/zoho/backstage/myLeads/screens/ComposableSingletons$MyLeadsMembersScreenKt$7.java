/*
 * Draws an Icon from PainterFactory.emptyPainter with no content description; its modifier is
 * built from the dp_0 dimension via b.h.
 */
package com.zoho.backstage.myLeads.screens;

import androidx.compose.foundation.layout.b;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

import com.zoho.backstage.R;

import kotlin.jvm.functions.Function2;
import unnamed.DimensionResolver;
import unnamed.EmptyPainter;
import unnamed.ImageComposables;
import unnamed.PainterFactory;
import kotlin.Unit;

final class ComposableSingletons$MyLeadsMembersScreenKt$7 implements Function2 {
    public static final ComposableSingletons$MyLeadsMembersScreenKt$7 INSTANCE = new ComposableSingletons$MyLeadsMembersScreenKt$7();

    public ComposableSingletons$MyLeadsMembersScreenKt$7() {
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Unboxes the flags; Unit.INSTANCE is the Function2 result.
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // When the flags masked with 3 equal 2, a skip is allowed while the composer is skipping;
        // other values always emit the icon.
        if ((i & 3) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return;
            }
        }
        // The painter is requested on each run that is not skipped; nothing is kept between runs.
        EmptyPainter emptyPainter = PainterFactory.emptyPainter();
        float dpToPx = DimensionResolver.dpToPx(composer, R.dimen.dp_0);
        ImageComposables.Icon(emptyPainter, null, b.h(Modifier.Companion, dpToPx), 0L, composer, 48, 8);
    }
}
