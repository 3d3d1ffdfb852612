package com.zoho.backstage.myLeads.screens;

import android.content.Context;

import unnamed.GF0;
import unnamed.Z80;
import unnamed.c90;

// Export result callbacks of the listing screen, dispatched by id.
public final class LaunchActionRouter implements Z80 {
   public final int $id;
   public final c90 callback;
   public final Context context;
   public final GF0 first;
   public final GF0 second;

   public LaunchActionRouter(c90 callback, Context context, GF0 first, GF0 second, int id) {
      this.$id = id;
      this.callback = callback;
      this.context = context;
      this.first = first;
      this.second = second;
   }

   @Override
   public final Object invoke() {
      // Both branches get the same four values in the same order. Id 0 runs the success path and
      // any other id the failure path.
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
