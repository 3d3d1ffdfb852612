package com.zoho.backstage.myLeads.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.Unit;
import unnamed.eq;
import kotlin.jvm.functions.Function2;

final class ViewLeadPlaceholderLambda implements Function2 {
    public static final ViewLeadPlaceholderLambda INSTANCE = new ViewLeadPlaceholderLambda();

    public ViewLeadPlaceholderLambda() {
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer $composer, int $changed) {
        // Skips recomposition when nothing changed
        if (($changed & 3) != 2 || !((ComposerImpl) $composer).getSkipping()) {
            // The body runs unless the low two bits of $changed equal 2 and getSkipping() returns true.
            eq.a.a(null, 0.0f, 0.0f, null, 0L, $composer, 196608);
        } else {
            ((ComposerImpl) $composer).skipToGroupEnd();
        }
    }
}
