package com.zoho.backstage.myLeads.screens;

import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.jvm.functions.Function0;

// No-argument callback over a state holder and a second value, dispatched by id.
public final class ListActionRouter implements Function0 {
   public final int $id;
   public final MutableState primary;
   public final Object secondary;

   /**
    * Meant for ids 0 and 1, where secondary holds a MutableState. The default branch expects a List in that
    * field instead.
    */
   public ListActionRouter(MutableState primary, MutableState secondary, int id) {
      this.$id = id;
      this.primary = primary;
      this.secondary = secondary;
   }

   /**
    * Fixes id 2 and puts the List in secondary so the default branch can cast it back.
    */
   public ListActionRouter(List secondary, MutableState primary) {
      this.$id = 2;
      this.secondary = secondary;
      this.primary = primary;
   }

   @Override
   public final Object invoke() {
      switch (this.$id) {
         case 0:
            return MyLeadsAddMemberScreenKt$MyLeadsAddMemberScreen$6.onBoothDetailsConfirm(
               this.primary, (MutableState)this.secondary
            );
         case 1:
            return MyLeadsScanLeadsScreenKt$MyLeadsScanLeadsScreen$7.onConfirm(
               this.primary, (MutableState)this.secondary
            );
         default:
            return MyLeadsListingScreenKt$ExportBottomSheet$2.onExportClick(
               (List)this.secondary, this.primary
            );
      }
   }
}
