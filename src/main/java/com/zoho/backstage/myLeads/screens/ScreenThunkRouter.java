/*
 * Turns one captured state holder into a no-argument callback for fourteen handlers on the
 * add-member, listing, export, scan-leads and view-lead screens. invoke passes the same state
 * holder to whichever handler the id selects and returns its result.
 */
package com.zoho.backstage.myLeads.screens;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;

// No-argument callback over a single state holder, dispatched by id.
public final class ScreenThunkRouter implements Function0 {
   public final int $id;
   public final MutableState state;

   /**
    * Argument order is state then id. Ids 0 to 12 each select their own handler, and every other
    * value, such as 13 or a negative number, falls to onDismissDialog.
    */
   public ScreenThunkRouter(MutableState state, int id) {
      this.$id = id;
      this.state = state;
   }

   @Override
   public final Object invoke() {
      // The branches differ only in the handler they call. None casts or checks the state, so any
      // MutableState is accepted for any id.
      switch (this.$id) {
         case 0:
            return MyLeadsAddMemberScreenKt$MyLeadsAddMemberScreen$5.showScanner(this.state);
         case 1:
            return MyLeadsAddMemberScreenKt$MyLeadsAddMemberScreen$6.showFillDetailsForm(this.state);
         case 2:
            return MyLeadsAddMemberScreenKt$MyLeadsAddMemberScreen$6.showBoothDetails(this.state);
         case 3:
            return MyLeadsListingScreenKt$ExportBottomSheet$2$1$1$3$2.onExportAction(this.state);
         case 4:
            return MyLeadsListingScreenKt$MyLeadsListingScreen$7.openFilterSheet(this.state);
         case 5:
            return MyLeadsListingScreenKt$MyLeadsListingScreen$7.openExportSheet(this.state);
         case 6:
            return MyLeadsListingScreenKt$MyLeadsListingScreen$7.openSearch(this.state);
         case 7:
            return MyLeadsListingScreenKt$MyLeadsListingScreen$7.dismissBottomSheet(this.state);
         case 8:
            return MyLeadsScanLeadsScreenKt$MyLeadsScanLeadsScreen$5.onBackPressed(this.state);
         case 9:
            return MyLeadsScanLeadsScreenKt$MyLeadsScanLeadsScreen$7.openDialog(this.state);
         case 10:
            return MyLeadsScanLeadsScreenKt$MyLeadsScanLeadsScreen$7.closeDialog(this.state);
         case 11:
            return MyLeadsScanLeadsScreenKt$ScanLeadForm$2.toggleExpanded(this.state);
         case 12:
            return MyLeadsViewLeadScreenKt$MyLeadsViewLeadScreen$8.toggleMenu(this.state);
         default:
            return MyLeadsViewLeadScreenKt$MyLeadsViewLeadScreen$9.onDismissDialog(this.state);
      }
   }
}
