/*
 * Draws the edit-lead icon by calling kg0.b with the ic_myleads_edit drawable, the content
 * description "Edit Lead" and a modifier sized from R.dimen.dp_18. Unlike the delete icon, it
 * passes 0L in the position where the delete icon passes tz.f.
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

final class ViewLeadEditIconLambda implements Function2 {
    public static final ViewLeadEditIconLambda INSTANCE = new ViewLeadEditIconLambda();

    public ViewLeadEditIconLambda() {
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer $composer, int $changed) {
        // Skips recomposition when nothing changed
        if (($changed & 3) != 2 || !((ComposerImpl) $composer).getSkipping()) {
            // The trailing 48 and 8 are flag ints matched to this argument list, including the 0L.
            kg0.b(G22.b(R.drawable.ic_myleads_edit, $composer, 6), "Edit Lead", c.l(Modifier.Companion, P32.a($composer, R.dimen.dp_18)), 0L, $composer, 48, 8);
        } else {
            ((ComposerImpl) $composer).skipToGroupEnd();
        }
    }
}
