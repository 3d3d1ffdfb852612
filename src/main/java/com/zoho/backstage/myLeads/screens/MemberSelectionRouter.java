package com.zoho.backstage.myLeads.screens;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.navigation.NavHostController;

import com.zoho.backstage.myLeads.viewModels.MyLeadsViewModel;

import kotlin.jvm.functions.Function1;

// Single-argument callback for member screens, dispatched by id.
public final class MemberSelectionRouter implements Function1 {
   public final Object callback;
   public final Context context;
   public final Object value;
   public final int $id;

   /**
    * Meant for ids 0 and 2. Any id other than 0 or 1 reaches the default branch, which casts value
    * to NavHostController and unboxes the argument as a Boolean.
    */
   public MemberSelectionRouter(Function1 callback, Context context, Object value, int id) {
      this.$id = id;
      this.callback = callback;
      this.context = context;
      this.value = value;
   }

   /**
    * Fixes id 1 and stores a String in the callback field, which case 1 casts back to String.
    */
   public MemberSelectionRouter(Context context, MyLeadsViewModel value, String callback) {
      this.$id = 1;
      this.context = context;
      this.callback = callback;
      this.value = value;
   }

   @Override
   public final Object invoke(Object p0) {
      switch (this.$id) {
         case 0:
            return MyLeadsAddMemberScreenKt$MyLeadsAddMemberScreen$6.onScanResult((Function1)this.callback, this.context, (MutableState)this.value, (String)p0);
         case 1:
            return MyLeadsAddMemberScreenKt$MyLeadsAddMemberScreen$6.showTicketNotFoundAlert(this.context, (String)this.callback, (MyLeadsViewModel)this.value, (String)p0);
         default:
            return MyLeadsMembersScreenKt$MyLeadsMembersScreen$10.handleAddMemberClick((Function1)this.callback, this.context, (NavHostController)this.value, ((Boolean)p0).booleanValue());
      }
   }
}
