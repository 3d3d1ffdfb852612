/*
 * Draws the delete-lead label with Sv1.b. The text is the R.string.delete_lead resource, passed
 * with tz.f, a size converted to sp from R.dimen.dp_18, FontWeight.S, and a second sp value from
 * R.dimen.dp_0. ViewLeadLambdas wraps its single INSTANCE.
 */
package com.zoho.backstage.myLeads.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.text.font.FontWeight;

import com.zoho.backstage.R;
import com.zoho.backstage.myLeads.utils.CommonKt;

import kotlin.Unit;
import unnamed.P32;
import unnamed.Sv1;
import kotlin.jvm.functions.Function2;
import unnamed.n92;
import unnamed.tz;

final class ViewLeadDeleteTextLambda implements Function2 {
    public static final ViewLeadDeleteTextLambda INSTANCE = new ViewLeadDeleteTextLambda();

    public ViewLeadDeleteTextLambda() {
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer $composer, int $changed) {
        // Skips recomposition when nothing changed
        if (($changed & 3) != 2 || !((ComposerImpl) $composer).getSkipping()) {
            // Both sp values go through CommonKt.getToSp, so they follow the dimension resources.
            // The flag ints at the end belong to this exact argument list.
            Sv1.b(n92.c($composer, R.string.delete_lead), null, tz.f, CommonKt.getToSp(P32.a($composer, R.dimen.dp_18), $composer, 0), FontWeight.S, CommonKt.getToSp(P32.a($composer, R.dimen.dp_0), $composer, 0), null, 0L, 0, false, 0, 0, null, $composer, 196992, 0, 130898);
        } else {
            ((ComposerImpl) $composer).skipToGroupEnd();
        }
    }
}
