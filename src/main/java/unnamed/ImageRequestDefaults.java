/*
 * Holds the default settings for image requests: which dispatcher runs each stage, the keyer,
 * precision, bitmap config, hardware use and three cache policies. The no-argument constructor is
 * the only one, so every instance carries the same values. equals and hashCode compare and combine
 * all eleven fields, so two instances count as equal only when all of them match.
 */
package unnamed;

import android.graphics.Bitmap;
import kotlin.jvm.internal.Intrinsics;

public final class ImageRequestDefaults {
   public final WorkerDispatcher fetchDispatcher;
   public final WorkerDispatcher decodeDispatcher;
   public final WorkerDispatcher transformDispatcher;
   public final WorkerDispatcher placeholderDispatcher;
   public final DefaultMarker keyer;
   public final XV0 precision;
   public final Bitmap.Config bitmapConfig;
   public final boolean allowHardware;
   public final cs memoryCachePolicy;
   public final cs diskCachePolicy;
   public final cs networkCachePolicy;

   public ImageRequestDefaults() {
      CoroutineContextHolder context = AppModule.defaultContext;
      // Fetching goes to the IO dispatcher, while decoding, transforming and placeholder work
      // share one dispatcher.
      WorkerDispatcher ioDispatcher = IoDispatcher.instance.dispatcher;
      DispatchersHolder sharedDispatcher = DispatchersHolder.SHARED;
      XV0 precision = XV0.AUTOMATIC;
      Bitmap.Config config = BitmapDefaults.DEFAULT_CONFIG;
      // Memory, disk and network caching all start from the same enabled policy.
      cs enabled = cs.ENABLED;
      this.fetchDispatcher = ioDispatcher;
      this.decodeDispatcher = sharedDispatcher;
      this.transformDispatcher = sharedDispatcher;
      this.placeholderDispatcher = sharedDispatcher;
      this.keyer = DefaultMarker.INSTANCE;
      this.precision = precision;
      this.bitmapConfig = config;
      this.allowHardware = true;
      this.memoryCachePolicy = enabled;
      this.diskCachePolicy = enabled;
      this.networkCachePolicy = enabled;
   }

   @Override
   public final boolean equals(Object other) {
      boolean same;
      if (this != other) {
         if (other instanceof ImageRequestDefaults) {
            ImageRequestDefaults defaults = (ImageRequestDefaults)other;
            // Dispatchers and the keyer go through null-tolerant equality, while precision,
            // config, the flag and the policies are compared by reference, which is enough for
            // enum-like constants.
            if (Intrinsics.areEqual(this.fetchDispatcher, defaults.fetchDispatcher) && Intrinsics.areEqual(this.decodeDispatcher, defaults.decodeDispatcher) && Intrinsics.areEqual(this.transformDispatcher, defaults.transformDispatcher) && Intrinsics.areEqual(this.placeholderDispatcher, defaults.placeholderDispatcher) && Intrinsics.areEqual(this.keyer, defaults.keyer) && this.precision == defaults.precision && this.bitmapConfig == defaults.bitmapConfig && this.allowHardware == defaults.allowHardware && this.memoryCachePolicy == defaults.memoryCachePolicy && this.diskCachePolicy == defaults.diskCachePolicy && this.networkCachePolicy == defaults.networkCachePolicy) {
               return true;
            }
         }

         same = false;
      } else {
         same = true;
      }

      return same;
   }

   @Override
   public final int hashCode() {
      // Each step adds one field's hash and multiplies by 31, so field order changes the result.
      int fetchHash = this.fetchDispatcher.hashCode() * 31;
      int decodeHash = (this.decodeDispatcher.hashCode() + fetchHash) * 31;
      int transformHash = (this.transformDispatcher.hashCode() + decodeHash) * 31;
      int placeholderHash = (this.placeholderDispatcher.hashCode() + transformHash) * 31;
      // Calling getClass forces a null check on keyer, and its hash is then taken from
      // DefaultMarker.class. This matches DefaultMarker.hashCode, so the result is the same as
      // hashing keyer directly.
      this.keyer.getClass();
      int keyerHash = (DefaultMarker.class.hashCode() + placeholderHash) * 31;
      int precisionHash = (this.precision.hashCode() + keyerHash) * 31;
      // HashCombiner.step mixes in the two boolean terms: allowHardware and a constant false.
      int flagsHash = HashCombiner.step(HashCombiner.step((this.bitmapConfig.hashCode() + precisionHash) * 31, 31, this.allowHardware), 923521, false);
      int memoryHash = (this.memoryCachePolicy.hashCode() + flagsHash) * 31;
      int diskHash = (this.diskCachePolicy.hashCode() + memoryHash) * 31;
      return this.networkCachePolicy.hashCode() + diskHash;
   }
}
