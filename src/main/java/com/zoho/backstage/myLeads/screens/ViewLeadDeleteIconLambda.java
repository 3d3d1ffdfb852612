/*
 * Draws the delete-lead icon by calling kg0.b with the ic_myleads_delete drawable, the content
 * description "Delete Lead", a modifier sized from R.dimen.dp_18, and tz.f. ViewLeadLambdas wraps
 * its single INSTANCE.
 */
package com.zoho.backstage.myLeads.screens;

import androidx.compose.foundation.layout.c;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

import com.zoho.backstage.R;

import kotlin.Unit;
import unnamed.G22;
import unnamed.P32;
import kotlin.jvm.functions.Function2;
import unnamed.kg0;
import unnamed.tz;

final class ViewLeadDeleteIconLambda implements Function2 {
    public static final ViewLeadDeleteIconLambda INSTANCE = new ViewLeadDeleteIconLambda();

    public ViewLeadDeleteIconLambda() {
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer $composer, int $changed) {
        // Skips recomposition when nothing changed
        if (($changed & 3) != 2 || !((ComposerImpl) $composer).getSkipping()) {
            // 3120 and 0 are the call's flag ints and follow its argument list. If an argument is
            // added or removed, they must change with it.
            kg0.b(G22.b(R.drawable.ic_myleads_delete, $composer, 6), "Delete Lead", c.l(Modifier.Companion, P32.a($composer, R.dimen.dp_18)), tz.f, $composer, 3120, 0);
        } else {
            ((ComposerImpl) $composer).skipToGroupEnd();
        }
    }
}
