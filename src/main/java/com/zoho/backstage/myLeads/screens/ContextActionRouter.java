/*
 * Wraps one captured value as a no-argument callback. invoke switches on the fixed id, casts the
 * value to the type that branch needs and returns the result of a clear or info handler.
 */
package com.zoho.backstage.myLeads.screens;

import android.content.Context;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// No-argument callback over a single captured value, dispatched by id.
public final class ContextActionRouter implements Function0 {
   public final int $id;
   public final Object value;

   public ContextActionRouter(int id, Object value) {
      this.$id = id;
      this.value = value;
   }

   @Override
   public final Object invoke() {
      // Ids 0 to 2 need a Function1 in value, and every other id needs a Context. A wrong pairing
      // fails with ClassCastException only when invoke runs, not at construction. For example, new
      // ContextActionRouter(5, context) reaches onInfoClick.
      switch (this.$id) {
         case 0:
            return MyLeadsListingScreenKt$LeadListingSearchBar$1$1$3.onClearClick((Function1)this.value);
         case 1:
            return MyLeadsMembersScreenKt$BoothMemberSearchBar$1$2.onClearClick((Function1)this.value);
         case 2:
            return MyLeadsScanLeadsScreenKt$ScanLeadForm$2.onClearClick((Function1)this.value);
         default:
            return MyLeadsOverviewScreenKt$MyLeadsOverviewScreen$4.onInfoClick((Context)this.value);
      }
   }
}
