/*
 * Captures nothing and forwards invoke to a parameterless handler. Id 0 calls onDismissRequest of
 * the add-member screen, and any other id calls onCancel of the scan-leads screen.
 */
package com.zoho.backstage.myLeads.screens;

import kotlin.jvm.functions.Function0;

// No-argument callback without captured values, dispatched by id.
public final class EmptyStateRouter implements Function0 {
   public final int $id;

   public EmptyStateRouter(int id) {
      this.$id = id;
   }

   @Override
   public final Object invoke() {
      switch (this.$id) {
         case 0:
            return MyLeadsAddMemberScreenKt$MyLeadsAddMemberScreen$6.onDismissRequest();
         default:
            return MyLeadsScanLeadsScreenKt$MyLeadsScanLeadsScreen$7.onCancel();
      }
   }
}
