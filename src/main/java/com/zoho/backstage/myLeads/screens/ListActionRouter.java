package com.zoho.backstage.myLeads.screens;

import java.util.List;

import unnamed.GF0;
import kotlin.jvm.functions.Function0;

// No-argument callback over a state holder and a second value, dispatched by id.
public final class ListActionRouter implements Function0 {
   public final int $id;
   public final GF0 primary;
   public final Object secondary;

   /**
    * Meant for ids 0 and 1, where secondary holds a GF0. The default branch expects a List in that
    * field instead.
    */
   public ListActionRouter(GF0 primary, GF0 secondary, int id) {
      this.$id = id;
      this.primary = primary;
      this.secondary = secondary;
   }

   /**
    * Fixes id 2 and puts the List in secondary so the default branch can cast it back.
    */
   public ListActionRouter(List secondary, GF0 primary) {
      this.$id = 2;
      this.secondary = secondary;
      this.primary = primary;
   }

   @Override
   public final Object invoke() {
      switch (this.$id) {
         case 0:
            return MyLeadsAddMemberScreenKt$MyLeadsAddMemberScreen$6.onBoothDetailsConfirm(
               this.primary, (GF0)this.secondary
            );
         case 1:
            return MyLeadsScanLeadsScreenKt$MyLeadsScanLeadsScreen$7.onConfirm(
               this.primary, (GF0)this.secondary
            );
         default:
            return MyLeadsListingScreenKt$ExportBottomSheet$2.onExportClick(
               (List)this.secondary, this.primary
            );
      }
   }
}
