package com.zoho.backstage.myLeads.screens

import androidx.compose.runtime.Composer
import com.zoho.backstage.R
import com.zoho.backstage.myLeads.utils.CommonKt
import unnamed.P32
import unnamed.Sv1
import unnamed.g91
import unnamed.i90
import unnamed.n92

/**
 * Row content for the save button: pulsing dots while isLoading, otherwise the save label.
 */
internal class ScanLeadFormButtonContent(private val isLoading: Boolean) : i90 {

    override fun invoke(rowScope: Any?, composer: Any?, changed: Any?): Any? {
        invoke(rowScope as g91, composer as Composer, (changed as Number).toInt())
        return Unit
    }

    fun invoke(rowScope: g91, composer: Composer, changed: Int) {
        // Skips the content when nothing changed and the composer allows skipping
        if ((changed and 0x11) == 16) {
            val composerImpl = composer as Composer
            if (composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
                return
            }
        }
        // The loading branch closes its group and returns, so the dots and the label never render
        // together.
        if (isLoading) {
            val composerImpl = composer as Composer
            composerImpl.startReplaceGroup(-522860520)
            CommonKt.DotsPulsing_t_Bo3Ss(0.0f, 0, 0L, P32.a(composerImpl, R.dimen.dp_24), composerImpl, 0, 7)
            composerImpl.endReplaceGroup()
            return
        }
        val composerImpl = composer as Composer
        composerImpl.startReplaceGroup(-522755213)
        // Text sizes come from dimension resources through getToSp, so changing dp_20 or dp_0
        // changes them.
        Sv1.b(
            n92.c(composerImpl, R.string.lead_save), null, 0L,
            CommonKt.getToSp(P32.a(composerImpl, R.dimen.dp_20), composerImpl, 0), null,
            CommonKt.getToSp(P32.a(composerImpl, R.dimen.dp_0), composerImpl, 0), null, 0L, 0, false, 0, 0, null,
            composerImpl, 0, 0, 130934
        )
        composerImpl.endReplaceGroup()
    }
}
