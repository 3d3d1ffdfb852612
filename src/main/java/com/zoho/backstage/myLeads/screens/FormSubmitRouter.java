package com.zoho.backstage.myLeads.screens;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusManager;
import androidx.navigation.NavHostController;

import com.zoho.backstage.myLeads.viewModels.MyLeadsViewModel;

import unnamed.Rl1;
import kotlin.jvm.functions.Function1;
import unnamed.m90;

// Six-argument form callback: id 0 submits a member form, id 1 fills scanned lead fields.
public final class FormSubmitRouter implements m90 {
   /**
    * Set by the constructor chosen: the all-MutableState form gives 1 and the typed form gives 0.
    */
   public final int $id;
   public final Function1 callback;
   public final MutableState formState;
   public final Object scope;
   public final Object second;
   public final Object viewModel;
   public final Object context;
   public final Object result;

   /**
    * Every captured value here is a state holder. The fields named scope, second, viewModel,
    * context and result keep those names but hold MutableState values, which the default branch casts back
    * to MutableState.
    */
   public FormSubmitRouter(Function1 callback, MutableState formState, MutableState scope, MutableState second, MutableState viewModel, MutableState context, MutableState result) {
      this.$id = 1;
      this.callback = callback;
      this.formState = formState;
      this.scope = scope;
      this.second = second;
      this.viewModel = viewModel;
      this.context = context;
      this.result = result;
   }

   /**
    * Captures typed values, and case 0 casts each field back to the type passed here.
    */
   public FormSubmitRouter(Rl1 scope, FocusManager focusManager, MyLeadsViewModel viewModel, MutableState formState, Function1 callback, Context context, NavHostController resource) {
      this.$id = 0;
      this.scope = scope;
      this.second = focusManager;
      this.viewModel = viewModel;
      this.formState = formState;
      this.callback = callback;
      this.context = context;
      this.result = resource;
   }

   @Override
   public final Object d(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5) {
      // Both branches read all six arguments. Id 0 expects five Strings and an Integer that is
      // unboxed, so a null sixth argument throws NullPointerException. Id 1 expects six Strings.
      switch (this.$id) {
         case 0:
            return MyLeadsAddMemberScreenKt$MyLeadsAddMemberScreen$6.submitMemberForm(
               (Rl1)this.scope,
               (FocusManager)this.second,
               (MyLeadsViewModel)this.viewModel,
               this.formState,
               this.callback,
               (Context)this.context,
               (NavHostController)this.result,
               (String)p0,
               (String)p1,
               (String)p2,
               (String)p3,
               (String)p4,
               ((Integer)p5).intValue()
            );
         default:
            return MyLeadsScanLeadsScreenKt$ScanLeadForm$3.applyScanLeadFields(
               this.callback, this.formState, (MutableState)this.scope, (MutableState)this.second, (MutableState)this.viewModel, (MutableState)this.context, (MutableState)this.result, (String)p0, (String)p1, (String)p2, (String)p3, (String)p4, (String)p5
            );
      }
   }
}
