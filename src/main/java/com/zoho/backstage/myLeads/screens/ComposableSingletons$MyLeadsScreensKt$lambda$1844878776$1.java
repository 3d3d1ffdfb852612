/*
 * Draws the icon of the ScanLeads bottom-navigation entry. It takes the drawable id from
 * MyLeadsScreenBottomNav.ScanLeads and the scan_lead string, and sizes the icon to dp_28.
 */
package com.zoho.backstage.myLeads.screens;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.StringResources_androidKt;

import com.zoho.backstage.R;

import kotlin.jvm.functions.Function2;
import unnamed.IconKt;
import unnamed.PainterResources;
import kotlin.Unit;
import androidx.compose.ui.res.PrimitiveResources_androidKt;

final class ComposableSingletons$MyLeadsScreensKt$lambda$1844878776$1 implements Function2 {
    public static final ComposableSingletons$MyLeadsScreensKt$lambda$1844878776$1 INSTANCE = new ComposableSingletons$MyLeadsScreensKt$lambda$1844878776$1();

    public ComposableSingletons$MyLeadsScreensKt$lambda$1844878776$1() {
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        if ((i & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
            // The drawable id comes from the bottom-nav object, so changing that entry's icon also
            // changes this one.
            int drawableResId = MyLeadsScreenBottomNav.ScanLeads.INSTANCE.getDrawableResId();
            Painter painterResource = PainterResources.painterResource(drawableResId, composer, 0);
            String stringResource = StringResources_androidKt.stringResource(R.string.scan_lead, composer, 0);
            Modifier.Companion companion = Modifier.Companion;
            float dpToPx = PrimitiveResources_androidKt.dimensionResource(R.dimen.dp_28, composer, 0);
            // The scan_lead string goes in with the painter, and the modifier fixes the size at
            // dp_28.
            IconKt.Icon(painterResource, stringResource, SizeKt.size(companion, dpToPx), 0L, composer, 0, 8);
            return;
        }
        ((ComposerImpl) composer).skipToGroupEnd();
    }
}
