/*
 * Keeps a SnackbarHostState and a NavHostController and forwards both, in that order, to a
 * navigateBack handler. Id 0 reaches the listing screen, id 1 the view-lead screen and any other
 * id the view-member screen.
 */
package com.zoho.backstage.myLeads.screens;

import androidx.compose.material3.SnackbarHostState;
import androidx.navigation.NavHostController;
import kotlin.jvm.functions.Function0;

// Back navigation callback for the view screens, dispatched by id.
public final class ViewActionRouter implements Function0 {
   public final int $id;
   public final SnackbarHostState owner;
   public final NavHostController resource;

   /**
    * The id is the last constructor argument and stays fixed for the life of the object.
    */
   public ViewActionRouter(SnackbarHostState owner, NavHostController resource, int id) {
      this.$id = id;
      this.owner = owner;
      this.resource = resource;
   }

   @Override
   public final Object invoke() {
      switch (this.$id) {
         case 0:
            return MyLeadsListingScreenKt$MyLeadsListingScreen$6.navigateBack(
               this.owner, this.resource
            );
         case 1:
            return MyLeadsViewLeadScreenKt$MyLeadsViewLeadScreen$8.navigateBack(
               this.owner, this.resource
            );
         default:
            return MyLeadsViewMemberScreenKt$MyLeadsViewMemberScreen$2.navigateBack(
               this.owner, this.resource
            );
      }
   }
}
