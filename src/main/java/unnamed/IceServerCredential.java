/*
 * Holds ICE server credentials read by kotlinx.serialization, with value equality over all three
 * properties and a text form that lists them.
 */
package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class IceServerCredential {
   public static final IceServerCredentialCompanion Companion = new IceServerCredentialCompanion();
   public final String urls;
   public final String username;
   public final String password;

   public IceServerCredential(String urls, int seenFields, String username, String password) {
      // All three properties must have been present in the serialized form
      if (7 != (seenFields & 7)) {
         PluginExceptionsKt.throwMissingFieldException(seenFields, 7, IceServerCredentialSerializer.INSTANCE.getDescriptor());
         // Not reached, because the helper always throws; the throw only ends the branch for the
         // compiler.
         throw null;
      }
      this.urls = urls;
      this.username = username;
      this.password = password;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof IceServerCredential)) {
         return false;
      } else {
         IceServerCredential credential = (IceServerCredential)other;
         if (!Intrinsics.areEqual(this.urls, credential.urls)) {
            return false;
         } else if (!Intrinsics.areEqual(this.username, credential.username)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.password, credential.password);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Combines the three properties with multiplier 31, matching equals; a null username or
      // password counts as 0, while urls is used directly.
      int hash = this.urls.hashCode() * 31;
      String username = this.username;
      int hash1 = (hash + (username == null ? 0 : username.hashCode())) * 31;
      String password = this.password;
      return hash1 + (password != null ? password.hashCode() : 0);
   }

   @Override
   public final String toString() {
      StringBuilder builder = StringHelper.builder("IceServerCredential(urls=", this.urls, ", username=", this.username, ", password=");
      return StringHelper.appendTo(this.password, ")", builder);
   }
}
