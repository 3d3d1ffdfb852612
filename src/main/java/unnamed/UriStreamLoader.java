/*
 * Opens an input stream for a URI in one of two modes. Mode 0, from the two-argument constructor,
 * claims the "data" scheme: it parses the URL as a data URI and wraps its decoded bytes in a
 * ByteArrayInputStream. Mode 1, from the no-argument constructor, claims http and https: it
 * downloads the URL to a File through Glide and wraps it in a FileInputStream. In both modes, any
 * parse, decode or download failure makes openStream return null instead of throwing.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;

import com.bumptech.glide.Glide;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.util.Collection;
import java.util.Collections;
import kotlin.jvm.internal.Intrinsics;

public final class UriStreamLoader extends StreamLoaderBase {
   /**
    * 0 handles data URIs. Any other value, which the no-argument constructor sets to 1, handles
    * network URLs.
    */
   public final int mode;

   @Override
   public CacheConfig openStream(Uri uri, String url) {
      switch(this.mode) {
         case 0:
            // Parses a data URI of the form data:[<mime>][;base64],<payload>.
            if (url.startsWith("data:")) {
               String rest = url.substring(5);
               if (rest.startsWith("//")) {
                  rest = rest.substring(2);
               }

               // 44 is the code for ','. Without a comma there is no payload, so dataUri stays
               // null and the method returns null.
               int commaIndex = rest.indexOf(44);
               DataUri dataUri;
               if (commaIndex < 0) {
                  dataUri = null;
               } else {
                  boolean isBase64 = false;
                  String mimeType;
                  // A comma at index 0, as in "data:,hello", leaves the MIME type null and the
                  // base64 flag false.
                  if (commaIndex <= 0) {
                     mimeType = null;
                  } else {
                     String[] parts = rest.substring(0, commaIndex).split(";");
                     if (parts.length > 0) {
                        // A single part is either the base64 marker or a MIME type. It counts as a
                        // MIME type only if it contains '/' (code 47), so "charset=x" alone yields
                        // no type.
                        if (parts.length == 1) {
                           String part = parts[0];
                           if ("base64".equals(part)) {
                              mimeType = null;
                              isBase64 = true;
                           } else {
                              mimeType = null;
                              if (part.indexOf(47) > -1) {
                                 mimeType = part;
                              }
                           }
                        } else {
                           // With several parts, the first is the MIME type if it contains '/',
                           // and base64 is set only by the last part. "image/png;charset=x;base64"
                           // gives image/png and base64 true.
                           if (parts[0].indexOf(47) > -1) {
                              mimeType = parts[0];
                           } else {
                              mimeType = null;
                           }

                           isBase64 = "base64".equals(parts[parts.length - 1]);
                        }
                     } else {
                        mimeType = null;
                     }
                  }

                  String payload;
                  // The payload is everything after the comma with newlines removed. An empty
                  // payload becomes null, which ends in a null return.
                  if (commaIndex < rest.length() && (rest = rest.substring(commaIndex + 1, rest.length()).replaceAll("\n", "")).length() != 0) {
                     payload = rest;
                  } else {
                     payload = null;
                  }

                  dataUri = new DataUri(mimeType, payload, isBase64);
               }

               if (dataUri != null) {
                  String data = dataUri.data;
                  byte[] bytes;
                  if (!TextUtils.isEmpty(data)) {
                     try {
                        if (dataUri.isBase64) {
                           // Flag 0 is Base64.DEFAULT. Malformed base64 throws, and the catch
                           // below turns it into null bytes.
                           bytes = Base64.decode(data.getBytes("UTF-8"), 0);
                        } else {
                           bytes = data.getBytes("UTF-8");
                        }
                     } catch (Throwable e) {
                        bytes = null;
                     }
                  } else {
                     bytes = null;
                  }

                  if (bytes != null) {
                     return new CacheConfig(dataUri.mimeType, new ByteArrayInputStream(bytes), null, 26);
                  }
               }

               return null;
            } else {
               return null;
            }
         default:
            // Network mode.
            Intrinsics.checkNotNullParameter(url, "raw");
            FileInputStream stream = null;

            try {
               Context context = AppContextHolder.get();
               ImageRequestManager manager = Glide.with(context);
               // Builds a Glide request that yields a File, using the download options, for the
               // given URL.
               GlideRequestBuilder request = new GlideRequestBuilder(manager.glide, manager, File.class, manager.context).apply(ImageRequestManager.DOWNLOAD_OPTIONS).load(url);
               RequestFuture future = new RequestFuture();
               // The request completes on the direct executor, and the downloaded File is read
               // back through future.get().
               request.into(future, future, request, GlideExecutors.DIRECT);
               Object result = future.get();
               Intrinsics.checkNotNullExpressionValue(result, "get(...)");
               File file = (File)result;
               stream = new FileInputStream(file);
            } catch (Exception e) {
               // Every exception is reported to RuntimeLog and turns into a null stream, so a
               // failed download returns null.
               RuntimeLog.captureException(e, null);
               stream = null;
            }

            // The type is always labelled "img/jpg", whatever the downloaded content is.
            return stream != null ? new CacheConfig("img/jpg", stream, null, 26) : null;
      }
   }

   @Override
   public Collection schemes() {
      // Must agree with openStream's modes: mode 0 claims "data" and every other mode claims http
      // and https.
      switch(this.mode) {
         case 0:
            return Collections.singleton("data");
         default:
            return ListUtils2.asList(new String[]{"http", "https"});
      }
   }

   public UriStreamLoader() {
      super();
      this.mode = 1;
   }

   /**
    * Neither argument is stored; this constructor only selects mode 0.
    */
   public UriStreamLoader(LocalFileStore fileStore, SharedHelper remoteDataStore) {
      super();
      this.mode = 0;
   }

   private void ignoreRaw(String raw) {}

   /**
    * Only network mode null-checks the raw string. Mode 0 accepts anything.
    */
   @Override
   public void validate(String raw) {
      switch(this.mode) {
         case 0:
            break;
         default:
            Intrinsics.checkNotNullParameter(raw, "raw");
            break;
      }
   }
}
