package com.zoho.backstage.myLeads.screens;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.navigation.NavHostController;

import com.zoho.backstage.myLeads.viewModels.MyLeadsViewModel;

import java.util.List;

import unnamed.Np0;
import kotlin.jvm.functions.Function1;

// Single-argument callback over two captured values, dispatched by id.
public final class ScreenStateRouter implements Function1 {
   public final int $id;
   public final Object first;
   public final Object second;

   /**
    * Argument order is first, id, second. What the two values must hold depends on id: two MutableState for
    * 0, a List and a c90 for 1, a view model and an NavHostController for 2, otherwise a Context and a view
    * model.
    */
   public ScreenStateRouter(Object first, int id, Object second) {
      this.$id = id;
      this.first = first;
      this.second = second;
   }

   @Override
   public final Object invoke(Object p0) {
      switch (this.$id) {
         case 0:
            return MyLeadsAddMemberScreenKt$MyLeadsAddMemberScreen$6.onLayoutChange(
               (MutableState)this.first, (MutableState)this.second, (MyLeadsScanLeadsScreenLayouts)p0
            );
         case 1:
            return MyLeadsListingScreenKt$LeadsListingSection$1.addLeadItems(
               (List)this.first, (Function1)this.second, (Np0)p0
            );
         case 2:
            return MyLeadsListingScreenKt$MyLeadsListingScreen$7.onLeadSelected(
               (MyLeadsViewModel)this.first, (NavHostController)this.second, (String)p0
            );
         default:
            return MyLeadsScanLeadsScreenKt$MyLeadsScanLeadsScreen$7.onTicketScanned(
               (Context)this.first, (MyLeadsViewModel)this.second, (String)p0
            );
      }
   }
}
