/*
 * Builds a switch lookup table with one slot per ConnectionType constant; slot 1 is set to case 1
 * and the rest stay 0.
 */
package unnamed;

public abstract class ConnectionTypeMap {
   public static final int[] $SwitchMap$unnamed$ConnectionType;

   static {
      int[] mappings = new int[ConnectionType.values().length];
      try {
         ConnectionType websocket = ConnectionType.WEBSOCKET;
         mappings[1] = 1;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$unnamed$ConnectionType = mappings;
   }
}
