/*
 * Holds one shared, stateless composable lambda that draws a divider through DividerDefaults with
 * all styling arguments left at null or zero.
 */
package com.zoho.backstage.myLeads.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import unnamed.DividerDefaults;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

final class ComposableSingletons$MyLeadsListingScreenKt$5 implements Function2 {
    public static final ComposableSingletons$MyLeadsListingScreenKt$5 INSTANCE = new ComposableSingletons$MyLeadsListingScreenKt$5();

    public ComposableSingletons$MyLeadsListingScreenKt$5() {
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer $composer, int $changed) {
        // The divider is drawn unless the low two flag bits equal 2 while the composer is
        // skipping.
        if (($changed & 3) != 2 || !((ComposerImpl) $composer).getSkipping()) {
            // Every modifier, thickness and color argument is null, zero or 0L.
            DividerDefaults.INSTANCE.Divider(null, 0.0f, 0.0f, null, 0L, $composer, 196608);
        } else {
            ((ComposerImpl) $composer).skipToGroupEnd();
        }
    }
}
