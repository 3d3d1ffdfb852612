/*
 * Bundles five captured values into a no-argument callback for member, filter and scan handlers.
 * Each of the four constructors fixes the id and fills the same five fields in its own layout.
 * invoke casts the fields back in the layout of that id before forwarding them. Fields keep their
 * names whatever they hold, so viewModel may carry a state holder and first may carry a
 * SnackbarHostState.
 */
package com.zoho.backstage.myLeads.screens;

import android.content.Context;

import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.MutableState;
import androidx.navigation.NavHostController;

import com.zoho.backstage.myLeads.viewModels.MyLeadsViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import unnamed.zn1;

// No-argument callback whose captured values depend on the constructor used.
public final class DeferredActionRouter implements Function0 {
   public final int $id;
   public final Object context;
   public final Object extra;
   public final Object first;
   public final zn1 state;
   public final Object viewModel;

   /**
    * Id 1 puts the filter holders in state, context, viewModel and extra. resetFilters later
    * receives them in exactly that order, after the Function0.
    */
   public DeferredActionRouter(Function0 resetFilterSelections, MutableState leadQualityFilters, MutableState leadSourceQualityFilters, MutableState boothMemberFilters, MutableState sourceFilters) {
      this.$id = 1;
      this.first = resetFilterSelections;
      this.state = leadQualityFilters;
      this.context = leadSourceQualityFilters;
      this.viewModel = boothMemberFilters;
      this.extra = sourceFilters;
   }

   /**
    * Id 0 uses parameter names that differ from the fields they fill: context goes to first, extra
    * to context, second to extra and error to state.
    */
   public DeferredActionRouter(Function1 context, Context extra, MyLeadsViewModel state, NavHostController second, MutableState error) {
      this.$id = 0;
      this.first = context;
      this.context = extra;
      this.viewModel = state;
      this.extra = second;
      this.state = error;
   }

   /**
    * Id 3 puts the SnackbarHostState in first and the three state holders in state, context and
    * extra. This matches the argument order of navigateToPreviousScreen.
    */
   public DeferredActionRouter(SnackbarHostState navController, MyLeadsViewModel viewModel, MutableState previousScreen, MutableState scannedTicketId, MutableState error) {
      this.$id = 3;
      this.first = navController;
      this.viewModel = viewModel;
      this.state = previousScreen;
      this.context = scannedTicketId;
      this.extra = error;
   }

   /**
    * Id 2 is the only layout whose state field reaches its handler without a cast.
    */
   public DeferredActionRouter(MyLeadsViewModel viewModel, SnackbarHostState navController, Context context, NavHostController extra, zn1 state) {
      this.$id = 2;
      this.viewModel = viewModel;
      this.first = navController;
      this.context = context;
      this.extra = extra;
      this.state = state;
   }

   @Override
   public final Object invoke() {
      // $id is final and set only by a constructor, so each branch reads the fields in the layout
      // its own constructor wrote. The default branch serves id 3.
      switch (this.$id) {
         case 0:
            return MyLeadsAddMemberScreenKt$MyLeadsAddMemberScreen$6.onAddMemberConfirm(
               (Function1)this.first, (Context)this.context, (MyLeadsViewModel)this.viewModel, (NavHostController)this.extra, (MutableState)this.state
            );
         case 1:
            return MyLeadsListingScreenKt$FilterBottomSheet$2$1$2.resetFilters(
               (Function0)this.first,
               (MutableState)this.state,
               (MutableState)this.context,
               (MutableState)this.viewModel,
               (MutableState)this.extra
            );
         case 2:
            return MyLeadsScanLeadsScreenKt$MyLeadsScanLeadsScreen$5.handleScanResult(
               (MyLeadsViewModel)this.viewModel,
               (SnackbarHostState)this.first,
               (Context)this.context,
               (NavHostController)this.extra,
               this.state
            );
         default:
            return MyLeadsScanLeadsScreenKt$MyLeadsScanLeadsScreen$5.navigateToPreviousScreen(
               (SnackbarHostState)this.first, (MyLeadsViewModel)this.viewModel, (MutableState)this.state, (MutableState)this.context, (MutableState)this.extra
            );
      }
   }
}
