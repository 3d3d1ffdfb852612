/*
 * Holds the settings of an event store as an immutable value. It has a DEFAULT instance, equality
 * over all five fields, a matching hashCode and a readable toString.
 */
package unnamed;

public final class EventStoreConfig {
   /**
    * In argument order, DEFAULT sets maxStorageSizeInBytes 10485760, loadBatchSize 200,
    * criticalSectionEnterTimeoutMs 10000, maxBlobByteSizePerRow 0x14000 (81920) and
    * eventCleanUpAge 604800000.
    */
   public static final EventStoreConfig DEFAULT = new EventStoreConfig(10485760, 200, 10000, 0x14000, 604800000);
   public final long maxStorageSizeInBytes;
   public final int loadBatchSize;
   public final int criticalSectionEnterTimeoutMs;
   public final long eventCleanUpAge;
   public final int maxBlobByteSizePerRow;

   /**
    * maxBlobByteSizePerRow comes before eventCleanUpAge among the parameters, the reverse of the
    * field order, so calls must follow this order.
    */
   public EventStoreConfig(long maxStorageSizeInBytes, int loadBatchSize, int criticalSectionEnterTimeoutMs, int maxBlobByteSizePerRow, long eventCleanUpAge) {
      this.maxStorageSizeInBytes = maxStorageSizeInBytes;
      this.loadBatchSize = loadBatchSize;
      this.criticalSectionEnterTimeoutMs = criticalSectionEnterTimeoutMs;
      this.eventCleanUpAge = eventCleanUpAge;
      this.maxBlobByteSizePerRow = maxBlobByteSizePerRow;
   }

   @Override
   public final boolean equals(Object other) {
      boolean equal = true;
      if (other != this) {
         if (!(other instanceof EventStoreConfig)) {
            return false;
         }

         EventStoreConfig config = (EventStoreConfig)other;
         // Two configs are equal only if all five fields match.
         if (this.maxStorageSizeInBytes != config.maxStorageSizeInBytes || this.loadBatchSize != config.loadBatchSize || this.criticalSectionEnterTimeoutMs != config.criticalSectionEnterTimeoutMs || this.eventCleanUpAge != config.eventCleanUpAge || this.maxBlobByteSizePerRow != config.maxBlobByteSizePerRow) {
            equal = false;
         }
      }

      return equal;
   }

   @Override
   public final int hashCode() {
      long value = this.maxStorageSizeInBytes;
      // Each long is folded to an int by XOR-ing its high and low 32 bits. The fields are then
      // combined in turn by multiplying by 1000003 and XOR-ing, using the same fields as equals so
      // equal configs hash alike.
      int hash = (int)(value ^ value >>> 32);
      hash = (hash ^ 1000003) * 1000003 ^ this.loadBatchSize;
      hash = (hash * 1000003 ^ this.criticalSectionEnterTimeoutMs) * 1000003;
      value = this.eventCleanUpAge;
      return this.maxBlobByteSizePerRow ^ (hash ^ (int)(value >>> 32 ^ value)) * 1000003;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("EventStoreConfig{maxStorageSizeInBytes=");
      builder.append(this.maxStorageSizeInBytes);
      builder.append(", loadBatchSize=");
      builder.append(this.loadBatchSize);
      builder.append(", criticalSectionEnterTimeoutMs=");
      builder.append(this.criticalSectionEnterTimeoutMs);
      builder.append(", eventCleanUpAge=");
      builder.append(this.eventCleanUpAge);
      builder.append(", maxBlobByteSizePerRow=");
      return StringHelper.appendAndBuild(builder, this.maxBlobByteSizePerRow, "}");
   }
}
