/*
 * Opens content URIs for reading as file descriptors: kind 0 yields AssetFileDescriptor objects
 * and any other kind yields ParcelFileDescriptor objects. getDataClass, closeResource and
 * openDescriptor branch the same way, so the declared type, the opened object and the close call
 * agree.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.Build;
import android.os.ParcelFileDescriptor;

import java.io.FileNotFoundException;
import java.io.IOException;

public final class ContentDescriptorLoader extends LocalUriLoader {
   public final int kind;

   public ContentDescriptorLoader(ContentResolver resolver, Uri uri, boolean useMediaStoreApi, int kind) {
      super(resolver, uri, useMediaStoreApi);
      this.kind = kind;
   }

   @Override
   public final Class getDataClass() {
      Class dataClass;
      switch (this.kind) {
         case 0:
            dataClass = AssetFileDescriptor.class;
            break;
         default:
            dataClass = ParcelFileDescriptor.class;
      }

      return dataClass;
   }

   @Override
   public final void closeResource(Object resource) throws IOException {
      switch (this.kind) {
         case 0:
            ((AssetFileDescriptor)resource).close();
            return;
         default:
            ((ParcelFileDescriptor)resource).close();
      }
   }

   @Override
   public final Object openDescriptor(ContentResolver resolver, Uri uri) throws FileNotFoundException {
      switch (this.kind) {
         case 0: {
            boolean useMediaStoreApi = this.useMediaStoreApi;
            ContentResolver contentResolver = this.resolver;
            AssetFileDescriptor descriptor;
            // The MediaStoreAccess route is taken only when useMediaStoreApi is set, the URI is a
            // media store URI, the device runs API 30 or later and the SDK extension version is at
            // least 17; otherwise the resolver opens it in read mode.
            if (useMediaStoreApi && UriChecks.isMediaStoreUri(uri) && Build.VERSION.SDK_INT >= 30 && SdkExtensionInfo.version() >= 17) {
               descriptor = MediaStoreAccess.openAssetFile(contentResolver, uri);
            } else {
               descriptor = contentResolver.openAssetFileDescriptor(uri, "r");
            }

            // A null descriptor from either route becomes a FileNotFoundException naming the URI.
            if (descriptor == null) {
               throw new FileNotFoundException(StringHelper.prefixed(uri, "FileDescriptor is null for: "));
            }

            return descriptor;
         }
         default: {
            boolean useMediaStoreApi = this.useMediaStoreApi;
            ContentResolver contentResolver = this.resolver;
            AssetFileDescriptor descriptor;
            if (useMediaStoreApi && UriChecks.isMediaStoreUri(uri) && Build.VERSION.SDK_INT >= 30 && SdkExtensionInfo.version() >= 17) {
               descriptor = MediaStoreAccess.openAssetFile(contentResolver, uri);
            } else {
               descriptor = contentResolver.openAssetFileDescriptor(uri, "r");
            }

            if (descriptor == null) {
               throw new FileNotFoundException(StringHelper.prefixed(uri, "FileDescriptor is null for: "));
            }

            // Both kinds open an asset descriptor, but this branch returns only the
            // ParcelFileDescriptor inside it, which closeResource later closes.
            return descriptor.getParcelFileDescriptor();
         }
      }
   }
}
