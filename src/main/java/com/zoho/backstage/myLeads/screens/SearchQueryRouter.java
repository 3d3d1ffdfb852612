/*
 * Forwards a keyboard action, cast to xn0, with the captured owner and focus manager to the search
 * bar handler picked by id. Id 0 targets the listing search bar and any other id targets the
 * member search bar.
 */
package com.zoho.backstage.myLeads.screens;

import androidx.compose.ui.focus.FocusManager;
import unnamed.Rl1;
import kotlin.jvm.functions.Function1;
import unnamed.xn0;

// Keyboard action callback for the search bars, dispatched by id.
public final class SearchQueryRouter implements Function1 {
   public final int $id;
   public final Rl1 owner;
   public final FocusManager scope;

   /**
    * The FocusManager is stored in the field named scope.
    */
   public SearchQueryRouter(Rl1 owner, FocusManager scope, int id) {
      this.$id = id;
      this.owner = owner;
      this.scope = scope;
   }

   @Override
   public final Object invoke(Object p0) {
      switch (this.$id) {
         case 0:
            return MyLeadsListingScreenKt$LeadListingSearchBar$1$1.onKeyboardAction(
               this.owner, this.scope, (xn0)p0
            );
         default:
            return MyLeadsMembersScreenKt$BoothMemberSearchBar$1.onKeyboardAction(
               this.owner, this.scope, (xn0)p0
            );
      }
   }
}
