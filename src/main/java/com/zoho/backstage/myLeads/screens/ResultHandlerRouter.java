/*
 * Captures nothing and hands the single argument to a navigation option builder picked by id,
 * returning that builder's result.
 */
package com.zoho.backstage.myLeads.screens;

import unnamed.NV0;
import unnamed.TH0;
import kotlin.jvm.functions.Function1;

// Navigation option builders, dispatched by id.
public final class ResultHandlerRouter implements Function1 {
   public final int $id;

   public ResultHandlerRouter(int id) {
      this.$id = id;
   }

   @Override
   public final Object invoke(Object p0) {
      // Ids 1 and 3 cast the argument to NV0. Every other id casts it to TH0, including 6 and any
      // out-of-range value that falls to the default. A mismatch throws ClassCastException.
      switch (this.$id) {
         case 0:
            return MyLeadsListingScreenKt$MyLeadsListingScreen$6.configureNavOptions((TH0)p0);
         case 1:
            return MyLeadsListingScreenKt$MyLeadsListingScreen$6.configurePopUpTo((NV0)p0);
         case 2:
            return MyLeadsListingScreenKt$MyLeadsListingScreen$7$2$1$6.configureNavOptions((TH0)p0);
         case 3:
            return MyLeadsMembersScreenKt$MyLeadsMembersScreen$9.configurePopUpTo((NV0)p0);
         case 4:
            return MyLeadsMembersScreenKt$MyLeadsMembersScreen$9.configureNavOptions((TH0)p0);
         case 5:
            return MyLeadsOverviewScreenKt$MyLeadsOverviewScreen$5$1$1$1$7.configureNavOptions((TH0)p0);
         default:
            return MyLeadsScreensKt$MyLeadsScreen$3.configureNavOptions((TH0)p0);
      }
   }
}
