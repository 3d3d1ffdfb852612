/*
 * Passes a status code and user message up to StatusResult through either constructor.
 */
package unnamed;

import java.util.TreeMap;

public final class TreeMapResult extends StatusResult {
   public TreeMapResult(int status_code, String user_message, TreeMap details) {
      super(status_code, user_message);
   }

   public TreeMapResult(int status_code, String user_message) {
      super(status_code, user_message);
   }
}
