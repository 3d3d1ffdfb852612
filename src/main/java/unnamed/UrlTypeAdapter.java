/*
 * Converts java.net.URL to and from JSON strings. A JSON null or the literal string "null" reads
 * as null, and any other string is parsed with new URL. Writing emits the URL's external form, or
 * null for a null URL.
 */
package unnamed;

import java.net.URL;

public class UrlTypeAdapter extends ValueAdapter {
   @Override
   public final Object read(JsonInput reader) {
      try {
         // token 9 is a JSON null
         if(reader.peek() == 9) {
            reader.nextNull();
            return null;
         } else {
            String value = reader.nextString();
            if(value.equals("null")) {
               return null;
            }

            // A MalformedURLException from a bad string is checked, so the catch below passes it
            // on unchecked through rethrow.
            return new URL(value);
         }
      } catch (Throwable thrown) {
         // rethrow always throws, so this outer throw is never reached; it only ends the method's
         // flow.
         throw rethrow(thrown);
      }
   }

   @Override
   public final void write(JsonOutput writer, Object value) {
      URL url = (URL) value;
      String text;
      if(url == null) {
         text = null;
      } else {
         text = url.toExternalForm();
      }

      writer.value(text);
   }

   // Rethrows any throwable, including checked ones, without declaring it
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
