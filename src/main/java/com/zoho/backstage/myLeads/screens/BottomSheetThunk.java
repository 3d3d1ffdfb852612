/*
 * Packs one of four bottom-sheet actions into a single no-argument Function0 that a caller can
 * hold. When invoked, it passes the stored callback to the action selected by the id fixed at
 * construction.
 */
package com.zoho.backstage.myLeads.screens;

import kotlin.jvm.functions.Function0;

// Forwards to one of the "more" bottom sheet actions, chosen by id.
public final class BottomSheetThunk implements Function0 {
    public final int id;
    public final Function0 callback;

    public BottomSheetThunk(Function0 callback, int id) {
        this.id = id;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        int id = this.id;
        Function0 function0 = this.callback;
        switch (id) {
            case 0:
                return MyLeadsMembersScreenKt$MoreMemberBottomSheet$2.runPrimaryAction(function0);
            case 1:
                return MyLeadsMembersScreenKt$MoreMemberBottomSheet$2.runSecondaryAction(function0);
            case 2:
                return MyLeadsViewLeadScreenKt$MoreBottomSheet$2.runSecondaryAction(function0);
            // Any id outside 0 to 2, including negative ones, lands here, so an unexpected id runs
            // the view-lead primary action rather than failing.
            default:
                return MyLeadsViewLeadScreenKt$MoreBottomSheet$2.runPrimaryAction(function0);
        }
    }
}
