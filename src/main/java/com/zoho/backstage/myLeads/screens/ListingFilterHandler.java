/*
 * Turns a three-argument callback into a call to exportLeads. It appends the unboxed flag, the
 * list and the string it receives to five captured values. There is no id, so every call goes to
 * the same handler.
 */
package com.zoho.backstage.myLeads.screens;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import com.zoho.backstage.myLeads.viewModels.MyLeadsViewModel;

import java.util.List;

import kotlin.jvm.functions.Function1;
import unnamed.i90;

public final class ListingFilterHandler implements i90 {
   public final MyLeadsViewModel viewModel;
   public final MutableState first;
   public final Function1 callback;
   public final Context context;
   public final MutableState second;

   /**
    * Constructor order differs from call order. second is the third parameter here but is passed
    * last of the captured values, after callback and context.
    */
   public ListingFilterHandler(MyLeadsViewModel viewModel, MutableState first, MutableState second, Function1 callback, Context context) {
      this.viewModel = viewModel;
      this.first = first;
      this.callback = callback;
      this.context = context;
      this.second = second;
   }

   @Override
   public final Object invoke(Object p0, Object p1, Object p2) {
      return MyLeadsListingScreenKt$MyLeadsListingScreen$7.exportLeads(
         this.viewModel,
         this.first,
         this.callback,
         this.context,
         this.second,
         ((Boolean)p0).booleanValue(),
         (List)p1,
         (String)p2
      );
   }
}
