/*
 * Turns one navigator into a no-argument callback for the navigation handlers of the listing,
 * members, overview and top-level screens. It chooses the handler by id and returns its result.
 */
package com.zoho.backstage.myLeads.screens;

import androidx.navigation.NavHostController;
import kotlin.jvm.functions.Function0;

// Navigation callbacks over the captured navigator, dispatched by id.
public final class ViewStateRouter implements Function0 {
   public final int $id;
   public final NavHostController state;

   /**
    * Argument order is state then id. The single NavHostController is passed unchanged to every branch.
    */
   public ViewStateRouter(NavHostController state, int id) {
      this.$id = id;
      this.state = state;
   }

   @Override
   public final Object invoke() {
      // Three separate handlers are named navigateToScanLeads: id 1 from the listing screen, id 6
      // from the overview screen, and any id from 8 upward or below 0 from the top-level screen.
      // Ids 0 and 2 are likewise separate add-lead handlers.
      switch (this.$id) {
         case 0:
            return MyLeadsListingScreenKt$MyLeadsListingScreen$7.openAddLead(this.state);
         case 1:
            return MyLeadsListingScreenKt$MyLeadsListingScreen$7$2$1$6.navigateToScanLeads(this.state);
         case 2:
            return MyLeadsListingScreenKt$MyLeadsListingScreen$7$2$1$6.navigateToAddLead(this.state);
         case 3:
            return MyLeadsMembersScreenKt$MyLeadsMembersScreen$9.navigateToOverview(this.state);
         case 4:
            return MyLeadsOverviewScreenKt$MyLeadsOverviewScreen$5.navigateToLeads(this.state);
         case 5:
            return MyLeadsOverviewScreenKt$MyLeadsOverviewScreen$5.navigateToMembers(this.state);
         case 6:
            return MyLeadsOverviewScreenKt$MyLeadsOverviewScreen$5$1$1$1$7.navigateToScanLeads(this.state);
         case 7:
            return MyLeadsOverviewScreenKt$MyLeadsOverviewScreen$5$1$1$1$7.navigateToOverview(this.state);
         default:
            return MyLeadsScreensKt$MyLeadsScreen$3.navigateToScanLeads(this.state);
      }
   }
}
