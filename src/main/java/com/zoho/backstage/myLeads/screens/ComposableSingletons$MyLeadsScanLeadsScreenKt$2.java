/*
 * Draws a full-size Surface in the surfaceColor of the ThemeColors read from LocalThemeColors. Its
 * content is the empty column lambda fetched from ComposableSingletons$MyLeadsScanLeadsScreenKt.
 * The surface and its child both fill the maximum size.
 */
package com.zoho.backstage.myLeads.screens;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.jvm.functions.Function2;
import unnamed.LocalThemeColors;
import unnamed.SurfaceKt;
import unnamed.ThemeColors;
import unnamed.ThemeColorsLocal;
import kotlin.Unit;

final class ComposableSingletons$MyLeadsScanLeadsScreenKt$2 implements Function2 {
    public static final ComposableSingletons$MyLeadsScanLeadsScreenKt$2 INSTANCE = new ComposableSingletons$MyLeadsScanLeadsScreenKt$2();

    public ComposableSingletons$MyLeadsScanLeadsScreenKt$2() {
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        Composer composer2 = composer;
        int i2 = i;
        // The skip test is split into two steps. The ComposerImpl cast and the skipping check
        // happen only once i & 3 equals 2, so i = 6 may skip and i = 1 never does.
        if ((i2 & 3) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer2;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return;
            }
        }
        FillElement fillElement = SizeKt.FillWholeMaxSize;
        ThemeColorsLocal current = LocalThemeColors.current;
        // Consuming the local ties this composition to LocalThemeColors, so a change in the
        // provided colours leads to a new surface colour.
        ThemeColors themeColors = (ThemeColors) ((ComposerImpl) composer2).consume(current);
        long surfaceColor = themeColors.surfaceColor;
        ComposableSingletons$MyLeadsScanLeadsScreenKt composableSingletons$MyLeadsScanLeadsScreenKt = ComposableSingletons$MyLeadsScanLeadsScreenKt.INSTANCE;
        // The content lambda comes from the holder's _lambda$_1682558591 field, which wraps the
        // empty full-size column.
        SurfaceKt.Surface(fillElement, null, surfaceColor, 0L, 0.0f, 0.0f, null, composableSingletons$MyLeadsScanLeadsScreenKt.getLambda$_1682558591$app_multiZohobackstageWithAnalyticsRelease(), composer, 12582918, 122);
    }
}
