/*
 * Reads and writes java.util.UUID values as JSON strings, mapping JSON null to a null UUID in both
 * directions.
 */
package unnamed;

import java.util.UUID;

public class UuidTypeAdapter extends TypeAdapter {

   @Override
   public final Object read(JsonInput input) {
      // A peek result of 9 is handled as a JSON null: it is consumed with nextNull and null is
      // returned.
      if(input.peek() == 9) {
         input.nextNull();
         return null;
      } else {
         String value = input.nextString();

         try {
            return UUID.fromString(value);
         } catch (IllegalArgumentException ex) {
            throw new CodedException2(10, "Failed parsing '" + value + "' as UUID; at path " + input.getPreviousPath(), ex);
         }
      }
   }

   @Override
   public final void write(JsonWriter output, Object value) {
      UUID uuid = (UUID) value;
      // A null UUID is written as a JSON null. Any other value is written in its standard text
      // form.
      output.value(uuid == null?null:uuid.toString());
   }
}
