/*
 * Holds one monitoring record of six optional text and error fields plus a millisecond timestamp,
 * built through a bit mask that decides which arguments are kept. toString, hashCode and equals
 * all cover the same seven fields, so two records compare equal only when every field, including
 * time, matches.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class MonitorInfo {
   /**
    * Shared EventSerializerProvider instance, created once when the class is loaded.
    */
   public static final EventSerializerProvider Companion = new EventSerializerProvider();
   public final String data;
   public final String pluginType;
   public final String mediaParams;
   public final String ack;
   public final String response;
   public final MonitorError error;
   public final long time;

   // Bits of mask mark the fields that were given; the others take their defaults.
   public MonitorInfo(int mask, String data, String pluginType, String mediaParams, String ack, String response, MonitorError error, long time) {
      // Example: mask 65 (1 + 64) keeps data and time and leaves pluginType, mediaParams, ack,
      // response and error null, whatever values were passed for them.
      if((mask & 1) == 0) {
         this.data = null;
      } else {
         this.data = data;
      }

      if((mask & 2) == 0) {
         this.pluginType = null;
      } else {
         this.pluginType = pluginType;
      }

      if((mask & 4) == 0) {
         this.mediaParams = null;
      } else {
         this.mediaParams = mediaParams;
      }

      if((mask & 8) == 0) {
         this.ack = null;
      } else {
         this.ack = ack;
      }

      if((mask & 16) == 0) {
         this.response = null;
      } else {
         this.response = response;
      }

      if((mask & 32) == 0) {
         this.error = null;
      } else {
         this.error = error;
      }

      // Without bit 64 the time argument is ignored and the current wall-clock time in
      // milliseconds is used, so two records built from the same other arguments at different
      // moments are not equal.
      if((mask & 64) == 0) {
         this.time = System.currentTimeMillis();
      } else {
         this.time = time;
      }

   }

   @Override
   public final String toString() {
      StringBuilder builder = StringHelper.builder("MonitorInfo(data=", this.data, ", pluginType=", this.pluginType, ", mediaParams=");
      StringHelper.append(builder, this.mediaParams, ", ack=", this.ack, ", response=");
      // Response and error are appended directly to the StringBuilder, so a null one prints as
      // null.
      StringBuilder tail = builder.append(this.response).append(", error=").append(this.error).append(", time=");
      return StringHelper.appendTo(this.time, ")", tail);
   }

   @Override
   public final int hashCode() {
      // Each nullable field contributes 0 when null and its own hashCode otherwise.
      String text = this.data;
      int dataHash;
      if(text == null) {
         dataHash = 0;
      } else {
         dataHash = text.hashCode();
      }

      text = this.pluginType;
      int pluginTypeHash;
      if(text == null) {
         pluginTypeHash = 0;
      } else {
         pluginTypeHash = text.hashCode();
      }

      text = this.mediaParams;
      int mediaParamsHash;
      if(text == null) {
         mediaParamsHash = 0;
      } else {
         mediaParamsHash = text.hashCode();
      }

      text = this.ack;
      int ackHash;
      if(text == null) {
         ackHash = 0;
      } else {
         ackHash = text.hashCode();
      }

      text = this.response;
      int responseHash;
      if(text == null) {
         responseHash = 0;
      } else {
         responseHash = text.hashCode();
      }

      MonitorError monitorError = this.error;
      int errorHash;
      if(monitorError == null) {
         errorHash = 0;
      } else {
         errorHash = monitorError.hashCode();
      }

      // Fields are combined in declaration order with multiplier 31, so a record whose six leading
      // fields are all null hashes to just Long.hashCode(time), because the zeros stay zero
      // through every multiplication.
      return (((((dataHash * 31 + pluginTypeHash) * 31 + mediaParamsHash) * 31 + ackHash) * 31 + responseHash) * 31 + errorHash) * 31 + Long.hashCode(this.time);
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof MonitorInfo)) {
         return false;
      } else {
         MonitorInfo info = (MonitorInfo)other;
         // areEqual treats two nulls as equal and otherwise uses equals, so a null field matches
         // only another null.
         if(!Intrinsics.areEqual(this.data, info.data)) {
            return false;
         } else if(!Intrinsics.areEqual(this.pluginType, info.pluginType)) {
            return false;
         } else if(!Intrinsics.areEqual(this.mediaParams, info.mediaParams)) {
            return false;
         } else if(!Intrinsics.areEqual(this.ack, info.ack)) {
            return false;
         } else if(!Intrinsics.areEqual(this.response, info.response)) {
            return false;
         } else if(!Intrinsics.areEqual(this.error, info.error)) {
            return false;
         } else {
            return this.time == info.time;
         }
      }
   }
}
