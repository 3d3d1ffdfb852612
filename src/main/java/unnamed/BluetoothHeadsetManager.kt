package unnamed

import android.content.Context
import android.media.AudioManager

/** Routes the call's audio over a Bluetooth headset's SCO link; [onConnectionChanged] is told of the headset by name. */
class BluetoothHeadsetManager(context: Context, val onConnectionChanged: (String, Boolean) -> Unit) {
    private val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager?

    fun setScoActive(active: Boolean) {
        val manager = audioManager ?: return
        if (manager.isBluetoothScoOn == active) return
        if (active) manager.startBluetoothSco() else manager.stopBluetoothSco()
        manager.isBluetoothScoOn = active
    }
}
