package com.zoho.backstage.myLeads.screens;

import android.content.Context;

import com.zoho.backstage.myLeads.viewModels.MyLeadsViewModel;

import unnamed.AH0;
import unnamed.GF0;
import unnamed.Pk1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import unnamed.zn1;

// No-argument callback whose captured values depend on the constructor used.
public final class DeferredActionRouter implements Function0 {
   /**
    * Each constructor stores its arguments in different fields. The id records which layout was
    * used so invoke can cast them back.
    */
   public final int $id;
   public final Object context;
   public final Object extra;
   public final Object first;
   public final zn1 state;
   public final Object viewModel;

   /**
    * Fields are filled as first, state, context, viewModel, extra, matching the argument order of
    * resetFilters.
    */
   public DeferredActionRouter(Function0 resetFilterSelections, GF0 leadQualityFilters, GF0 leadSourceQualityFilters, GF0 boothMemberFilters, GF0 sourceFilters) {
      this.$id = 1;
      this.first = resetFilterSelections;
      this.state = leadQualityFilters;
      this.context = leadSourceQualityFilters;
      this.viewModel = boothMemberFilters;
      this.extra = sourceFilters;
   }

   /**
    * Parameter names differ from the fields they fill: context goes to first, extra to context,
    * state to viewModel, second to extra and error to state.
    */
   public DeferredActionRouter(Function1 context, Context extra, MyLeadsViewModel state, AH0 second, GF0 error) {
      this.$id = 0;
      this.first = context;
      this.context = extra;
      this.viewModel = state;
      this.extra = second;
      this.state = error;
   }

   /**
    * Stored as id 3. Any id other than 0, 1 or 2 takes the default branch, which expects this
    * layout.
    */
   public DeferredActionRouter(Pk1 navController, MyLeadsViewModel viewModel, GF0 previousScreen, GF0 scannedTicketId, GF0 error) {
      this.$id = 3;
      this.first = navController;
      this.viewModel = viewModel;
      this.state = previousScreen;
      this.context = scannedTicketId;
      this.extra = error;
   }

   /**
    * Id 2 passes the state field through as zn1 without a cast.
    */
   public DeferredActionRouter(MyLeadsViewModel viewModel, Pk1 navController, Context context, AH0 extra, zn1 state) {
      this.$id = 2;
      this.viewModel = viewModel;
      this.first = navController;
      this.context = context;
      this.extra = extra;
      this.state = state;
   }

   @Override
   public final Object invoke() {
      switch (this.$id) {
         case 0:
            return MyLeadsAddMemberScreenKt$MyLeadsAddMemberScreen$6.onAddMemberConfirm(
               (Function1)this.first, (Context)this.context, (MyLeadsViewModel)this.viewModel, (AH0)this.extra, (GF0)this.state
            );
         case 1:
            return MyLeadsListingScreenKt$FilterBottomSheet$2$1$2.resetFilters(
               (Function0)this.first,
               (GF0)this.state,
               (GF0)this.context,
               (GF0)this.viewModel,
               (GF0)this.extra
            );
         case 2:
            return MyLeadsScanLeadsScreenKt$MyLeadsScanLeadsScreen$5.handleScanResult(
               (MyLeadsViewModel)this.viewModel,
               (Pk1)this.first,
               (Context)this.context,
               (AH0)this.extra,
               this.state
            );
         default:
            return MyLeadsScanLeadsScreenKt$MyLeadsScanLeadsScreen$5.navigateToPreviousScreen(
               (Pk1)this.first, (MyLeadsViewModel)this.viewModel, (GF0)this.state, (GF0)this.context, (GF0)this.extra
            );
      }
   }
}
