/*
 * Adapts a two-argument callback to a filter handler of the listing filter sheet. It passes the
 * captured state holder, the unboxed flag and the value. Id 0 goes to the quality filter, id 1 to
 * the source filter and any other id to the member filter.
 */
package com.zoho.backstage.myLeads.screens;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function2;

// Two-argument filter callback (checked flag plus value), dispatched by id.
public final class FilterChangeRouter implements Function2 {
   public final int $id;
   public final MutableState target;

   public FilterChangeRouter(MutableState target, int id) {
      this.$id = id;
      this.target = target;
   }

   @Override
   public final Object invoke(Object p0, Object p1) {
      // Only the default branch takes a String as the second argument; ids 0 and 1 unbox an
      // Integer.
      switch (this.$id) {
         case 0:
            return MyLeadsListingScreenKt$FilterBottomSheet$2.onQualityFilterChange(
               this.target, ((Boolean)p0).booleanValue(), ((Integer)p1).intValue()
            );
         case 1:
            return MyLeadsListingScreenKt$FilterBottomSheet$2.onSourceFilterChange(
               this.target, ((Boolean)p0).booleanValue(), ((Integer)p1).intValue()
            );
         default:
            return MyLeadsListingScreenKt$FilterBottomSheet$2.onMemberFilterChange(
               this.target, ((Boolean)p0).booleanValue(), (String)p1
            );
      }
   }
}
