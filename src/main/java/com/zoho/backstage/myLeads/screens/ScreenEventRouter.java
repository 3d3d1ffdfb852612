/*
 * Wraps one captured value and forwards it, with the single argument, to a handler chosen by id: a
 * snackbar event handler, a query-change handler or a selection-change handler.
 */
package com.zoho.backstage.myLeads.screens;

import com.zoho.backstage.myLeads.utils.CustomSnackbarViewEvent;

import kotlin.jvm.functions.Function1;
import unnamed.jF0;
import unnamed.r50;

// Single-argument callback that dispatches to a screen handler selected by id.
public final class ScreenEventRouter implements Function1 {
   public final int $id;
   public final Object value;

   public ScreenEventRouter(int id, Object value) {
      this.$id = id;
      this.value = value;
   }

   @Override
   public final Object invoke(Object p0) {
      switch (this.$id) {
         case 0:
            return MyLeadsAddLeadScreenKt$MyLeadsAddLeadScreen$5.handleSnackbarEvent((Function1)this.value, (CustomSnackbarViewEvent)p0);
         case 1:
            return MyLeadsListingScreenKt$LeadListingSearchBar$1$1.onQueryChange((Function1)this.value, (r50)p0);
         default:
            // The argument is passed on as a boxed Integer, so a null reaches the handler instead
            // of failing an unboxing here.
            return MyLeadsScanLeadsScreenKt$ScanLeadForm$2.onSelectionChange((jF0)this.value, (Integer)p0);
      }
   }
}
