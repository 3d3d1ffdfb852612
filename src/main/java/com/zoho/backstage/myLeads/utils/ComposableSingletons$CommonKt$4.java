/*
 * Composable body that calls SurfaceComposables.compose with two content lambdas from
 * ComposableSingletons$CommonKt. One is _418799572, which wraps the empty
 * ComposableSingletons$CommonKt$3; the other is _1094912268, which wraps the alert-box column of
 * ComposableSingletons$CommonKt$1. This body is itself the content that
 * ComposableSingletons$CommonKt$2 places inside its surface, so the chain runs $2, then $4, then
 * $3 and $1.
 */
package com.zoho.backstage.myLeads.utils;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.jvm.functions.Function2;
import unnamed.SurfaceComposables;
import kotlin.Unit;

final class ComposableSingletons$CommonKt$4 implements Function2 {
    public static final ComposableSingletons$CommonKt$4 INSTANCE = new ComposableSingletons$CommonKt$4();

    @Override
    public Object invoke(Object o, Object o1) {
        invoke((Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        if ((i & 3) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return;
            }
        }
        // Both lambdas come from the singleton holder, so each recomposition passes the same
        // instances rather than new ones.
        ComposableSingletons$CommonKt composableSingletons$CommonKt = ComposableSingletons$CommonKt.INSTANCE;
        SurfaceComposables.compose(null, null, null, null,
                composableSingletons$CommonKt.getLambda$_418799572$app_multiZohobackstageWithAnalyticsRelease(), 0, 0L, 0L,
                null, composableSingletons$CommonKt.getLambda$_1094912268$app_multiZohobackstageWithAnalyticsRelease(),
                composer, 805330944, 495);
    }

    public ComposableSingletons$CommonKt$4() {}
}
