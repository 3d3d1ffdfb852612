/*
 * Adapts a one-argument callback to a handler that also takes the captured state holder. invoke
 * picks the handler by id, casts the argument to that handler's type and returns the handler's
 * result. The same class serves the export sheet, the listing search, the scan dialog, the scan
 * form and snackbar events.
 */
package com.zoho.backstage.myLeads.screens;

import androidx.compose.runtime.MutableState;

import com.zoho.backstage.myLeads.utils.CustomSnackbarViewEvent;

import kotlin.jvm.functions.Function1;

// Single-argument callback over one state holder, dispatched by id.
public final class ExportToggleRouter implements Function1 {
   public final int $id;
   public final MutableState target;

   /**
    * Argument order is target then id. The id alone decides what type the argument must have when
    * invoke runs.
    */
   public ExportToggleRouter(MutableState target, int id) {
      this.$id = id;
      this.target = target;
   }

   @Override
   public final Object invoke(Object p0) {
      // Ids 0 to 3, 5 and 6 unbox a Boolean, so a null argument throws NullPointerException. Ids 4
      // and 7 expect a String, and every other id expects a CustomSnackbarViewEvent.
      switch (this.$id) {
         case 0:
            return MyLeadsListingScreenKt$ExportBottomSheet$2.onCheckboxChange(
               this.target, ((Boolean)p0).booleanValue()
            );
         case 1:
            return MyLeadsListingScreenKt$ExportBottomSheet$2.onToggleChange(
               this.target, ((Boolean)p0).booleanValue()
            );
         case 2:
            return MyLeadsListingScreenKt$ExportBottomSheet$2.onSwitchChange(
               this.target, ((Boolean)p0).booleanValue()
            );
         case 3:
            return MyLeadsListingScreenKt$ExportBottomSheet$2.onRadioChange(
               this.target, ((Boolean)p0).booleanValue()
            );
         case 4:
            return MyLeadsListingScreenKt$ExportBottomSheet$2.onTextChange(
               this.target, (String)p0
            );
         case 5:
            return MyLeadsListingScreenKt$MyLeadsListingScreen$7.onSearchActiveChange(
               this.target, ((Boolean)p0).booleanValue()
            );
         case 6:
            return MyLeadsScanLeadsScreenKt$MyLeadsScanLeadsScreen$7.onDialogVisibilityChange(
               this.target, ((Boolean)p0).booleanValue()
            );
         case 7:
            return MyLeadsScanLeadsScreenKt$ScanLeadForm$2.onTextChange(
               this.target, (String)p0
            );
         default:
            return MyLeadsScreensKt$MyLeadsScreen$4.handleSnackbarEvent(
               this.target, (CustomSnackbarViewEvent)p0
            );
      }
   }
}
