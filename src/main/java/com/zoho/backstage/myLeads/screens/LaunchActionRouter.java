/*
 * Holds the four values that both export outcomes need and forwards them unchanged, in the same
 * order, when invoked. Id 0 reaches onExportSuccess and any other id reaches onExportFailure.
 */
package com.zoho.backstage.myLeads.screens;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Export result callbacks of the listing screen, dispatched by id.
public final class LaunchActionRouter implements Function0 {
   public final int $id;
   public final Function1 callback;
   public final Context context;
   public final MutableState first;
   public final MutableState second;

   /**
    * The id is the last argument. The two state holders are passed to the handler in the order
    * given here, first before second.
    */
   public LaunchActionRouter(Function1 callback, Context context, MutableState first, MutableState second, int id) {
      this.$id = id;
      this.callback = callback;
      this.context = context;
      this.first = first;
      this.second = second;
   }

   @Override
   public final Object invoke() {
      switch (this.$id) {
         case 0:
            return MyLeadsListingScreenKt$MyLeadsListingScreen$7.onExportSuccess(
               this.callback, this.context, this.first, this.second
            );
         default:
            return MyLeadsListingScreenKt$MyLeadsListingScreen$7.onExportFailure(
               this.callback, this.context, this.first, this.second
            );
      }
   }
}
