/*
 * Composable body that emits nothing; it only runs the skip check.
 */
package com.zoho.backstage.myLeads.utils;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

final class ComposableSingletons$CommonKt$3 implements Function2 {
    public static final ComposableSingletons$CommonKt$3 INSTANCE = new ComposableSingletons$CommonKt$3();

    @Override
    public Object invoke(Object o, Object o1) {
        invoke((Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        if ((i & 3) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                // No return follows because nothing else happens in the body; skipped or not, the
                // lambda produces the same empty output.
                composerImpl.skipToGroupEnd();
            }
        }
    }

    public ComposableSingletons$CommonKt$3() {}
}
