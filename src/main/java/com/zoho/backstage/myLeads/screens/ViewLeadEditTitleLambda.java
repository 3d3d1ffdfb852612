/*
 * Draws the edit-lead title with Sv1.b. The text comes from R.string.edit_lead, with a size
 * converted to sp from R.dimen.dp_18, FontWeight.S, and a second sp value from R.dimen.dp_0. It
 * passes 0L where the delete label passes tz.f.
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

final class ViewLeadEditTitleLambda implements Function2 {
    public static final ViewLeadEditTitleLambda INSTANCE = new ViewLeadEditTitleLambda();

    public ViewLeadEditTitleLambda() {
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer $composer, int $changed) {
        // Skips recomposition when nothing changed
        if (($changed & 3) != 2 || !((ComposerImpl) $composer).getSkipping()) {
            // The flags 196608 and 130902 differ from the delete label's values because the third
            // argument here is 0L rather than tz.f.
            Sv1.b(n92.c($composer, R.string.edit_lead), null, 0L, CommonKt.getToSp(P32.a($composer, R.dimen.dp_18), $composer, 0), FontWeight.S, CommonKt.getToSp(P32.a($composer, R.dimen.dp_0), $composer, 0), null, 0L, 0, false, 0, 0, null, $composer, 196608, 0, 130902);
        } else {
            ((ComposerImpl) $composer).skipToGroupEnd();
        }
    }
}
