/*
 * Composable body that draws a surface in the surface colour read from the current theme colours.
 * For content it uses the lambda stored under _85088859 in ComposableSingletons$CommonKt, which
 * wraps ComposableSingletons$CommonKt$4.
 */
package com.zoho.backstage.myLeads.utils;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.jvm.functions.Function2;
import unnamed.SurfaceBox;
import unnamed.ThemeColors;
import unnamed.ThemeLocals;
import kotlin.Unit;

final class ComposableSingletons$CommonKt$2 implements Function2 {
    public static final ComposableSingletons$CommonKt$2 INSTANCE = new ComposableSingletons$CommonKt$2();

    @Override
    public Object invoke(Object o, Object o1) {
        invoke((Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // The group is skipped only when the low two bits equal 2 and the composer is skipping.
        // For example, i = 2 can skip, while i = 3 or i = 0 always draws.
        if ((i & 3) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return;
            }
        }
        SurfaceBox.show(androidx.compose.foundation.layout.c.c, null,
                ((ThemeColors) ((ComposerImpl) composer).consume(ThemeLocals.COLORS)).surfaceColor, 0L, 0.0f, 0.0f, null,
                ComposableSingletons$CommonKt.INSTANCE.getLambda$_85088859$app_multiZohobackstageWithAnalyticsRelease(),
                composer, 12582918, 122);
    }

    public ComposableSingletons$CommonKt$2() {}
}
