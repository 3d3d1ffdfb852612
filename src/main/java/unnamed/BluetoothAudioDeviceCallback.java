/*
 * Reacts to audio devices being attached or detached by looking for a device of type 7 and
 * reporting its arrival or loss to the shared BluetoothHeadsetManager. When a device is added and
 * the connect permission is not held, the manager records the device's product name. When the
 * permission is held, the manager is registered as the listener for a headset profile proxy. In
 * both cases dispatchConnectionState then runs with true, but a failed proxy request returns
 * before that dispatch. On removal only the dispatch with false is made.
 */
package unnamed;

import android.bluetooth.BluetoothAdapter;
import android.media.AudioDeviceCallback;
import android.media.AudioDeviceInfo;
import android.os.Build;
import android.util.Log;

public final class BluetoothAudioDeviceCallback extends AudioDeviceCallback {
   /**
    * Target of every report; it also supplies the context and adapter, and it serves as the
    * listener for the proxy request.
    */
   public final BluetoothHeadsetManager profileManager;

   @Override
   public final void onAudioDevicesAdded(AudioDeviceInfo[] addedDevices) {
      // Only the first matching device is used; headset ends as null when none matches, including
      // for an empty array.
      int length = addedDevices.length;
      boolean hasPermission = false;
      int index = 0;
      AudioDeviceInfo headset;
      // type 7 is AudioDeviceInfo.TYPE_BLUETOOTH_SCO
      while (true) {
         if (index >= length) {
            headset = null;
            break;
         }

         headset = addedDevices[index];
         if (headset.getType() == 7) {
            break;
         }

         ++index;
      }

      if (headset != null) {
         BluetoothHeadsetManager profileManager = this.profileManager;
         // Below API 31 the permission is taken as held; from 31 on, it counts as held only when
         // the check on the BLUETOOTH_CONNECT name returns 0.
         if (Build.VERSION.SDK_INT >= 31) {
            if (lq.a(profileManager.context, "android.permission.BLUETOOTH_CONNECT") == 0) {
               hasPermission = true;
            }
         } else {
            hasPermission = true;
         }

         if (!hasPermission) {
            profileManager.deviceName = headset.getProductName().toString();
         } else {
            BluetoothAdapter adapter = profileManager.adapter;
            // profile 1 is BluetoothProfile.HEADSET
            if (adapter == null || !adapter.getProfileProxy(profileManager.context, profileManager, 1)) {
               // With no adapter or a refused proxy, the method returns without dispatching. The
               // warning is logged only when DebugFlags.enabled is set.
               DebugFlags logWriter = DebugFlags.INSTANCE;
               if (DebugFlags.enabled) {
                  Log.w(TagUtil.tagOf(this) + "-" + Integer.valueOf(System.identityHashCode(this)),
                        "The profile proxy object associated with the Bluetooth headset profile cannot be obtained");
                  DebugFlags currentWriter = DebugFlags.INSTANCE;
               }
               return;
            }
         }

         BluetoothHeadsetManager.dispatchConnectionState(profileManager, "android.bluetooth.headset.profile.action.CONNECTION_STATE_CHANGED", true);
      }

   }

   @Override
   public final void onAudioDevicesRemoved(AudioDeviceInfo[] removedDevices) {
      int length = removedDevices.length;
      int index = 0;
      AudioDeviceInfo headset;
      while (true) {
         if (index >= length) {
            headset = null;
            break;
         }

         headset = removedDevices[index];
         if (headset.getType() == 7) {
            break;
         }

         ++index;
      }

      if (headset != null) {
         // Any detached device of type 7 is reported as a disconnection, with no permission check.
         BluetoothHeadsetManager.dispatchConnectionState(this.profileManager, "android.bluetooth.headset.profile.action.CONNECTION_STATE_CHANGED", false);
      }

   }

   public BluetoothAudioDeviceCallback(BluetoothHeadsetManager profileManager) {
      super();
      this.profileManager = profileManager;
   }
}
