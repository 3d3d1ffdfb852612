/*
 * Composable body with no output. Apart from skipping when the low two bits of i equal 2 and the
 * composer is skipping, it does nothing. ComposableSingletons$CommonKt stores it under the key
 * 848140204.
 */
package com.zoho.backstage.myLeads.utils;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

final class ComposableSingletons$CommonKt$lambda$848140204$1 implements Function2 {
    public static final ComposableSingletons$CommonKt$lambda$848140204$1 INSTANCE = new ComposableSingletons$CommonKt$lambda$848140204$1();

    @Override
    public Object invoke(Object o, Object o1) {
        invoke((Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        if ((i & 3) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                // Since nothing follows, skipping here and running the empty body have the same
                // effect.
                composerImpl.skipToGroupEnd();
            }
        }
    }

    public ComposableSingletons$CommonKt$lambda$848140204$1() {}
}
