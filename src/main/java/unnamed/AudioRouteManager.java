/*
 * Keeps the call's audio route in line with the devices that are present and with audio focus.
 * Wired and Bluetooth headset monitors report connection changes, which update the audioDevices
 * set and call selectDefaultDevice. That method picks Bluetooth, then wired, then speaker, and
 * passes the choice to setAudioDevice. setAudioDevice always records the choice but only switches
 * speakerphone and SCO and notifies audioDeviceCallback while isAudioFocusRequestGranted is true.
 * A focus gain sets that flag and replays the recorded choice through restoreAudioDevice, so a
 * route chosen without focus takes effect once focus arrives.
 */
package unnamed;

import android.content.Context;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.util.Log;

import java.util.HashSet;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class AudioRouteManager implements AudioManager.OnAudioFocusChangeListener {

    public final Context context;
    public final ChannelKey defaultAudioDevice;
    public final AudioDeviceCallback audioDeviceCallback;
    public final CoroutineScope coroutineScope;

    /**
     * Null means no route is recorded. setAudioDevice ignores a device equal to this one, so code
     * that must re-apply the current route first sets it to null, as restoreAudioDevice and the
     * focus-gain path do.
     */
    public ChannelKey selectedAudioDevice;
    public AudioFocusRequest focusRequest;
    public Boolean wiredHeadsetConnected = true;
    public Boolean bluetoothHeadsetConnected = false;
    /**
     * Gate for applying routes: set true by a focus gain while it was false, and cleared on
     * permanent focus loss (-1).
     */
    public boolean isAudioFocusRequestGranted;
    /**
     * Devices that can be routed to. As a HashSet, adding the same key twice has no effect;
     * addAudioDevice only inserts and does not run selection again.
     */
    public final HashSet<ChannelKey> audioDevices = new HashSet<>();
    /**
     * While true, selectDefaultDevice passes over an available Bluetooth headset.
     */
    public boolean isBluetoothBlocked;
    public CallState phoneState = CallState.CALL_STATE_IDLE;
    public boolean isStarted;

    public final AudioManager audioManager;
    public Integer savedAudioMode;

    public final WiredHeadsetMonitor wiredHeadsetMonitor;
    public final BluetoothHeadsetManager bluetoothHeadsetManager;

    public AudioRouteManager(Context context, ChannelKey defaultAudioDevice, AudioDeviceCallback audioDeviceListener, CoroutineScope coroutineScope) {
        this.context = context;
        this.defaultAudioDevice = defaultAudioDevice;
        this.audioDeviceCallback = audioDeviceListener;
        this.coroutineScope = coroutineScope;

        // The lookup may give null. Every AudioManager call below is then skipped, but routes are
        // still recorded and reported to the callback.
        Object systemService = context.getSystemService(Context.AUDIO_SERVICE);
        this.audioManager = systemService != null ? (AudioManager) systemService : null;

        wiredHeadsetMonitor = new WiredHeadsetMonitor(connected -> { onWiredHeadsetConnectionChanged(connected); return Unit.INSTANCE; });
        bluetoothHeadsetManager = new BluetoothHeadsetManager(context, (name, connected) -> { onBluetoothHeadsetConnectionChanged(name, connected); return Unit.INSTANCE; });
    }

    /**
     * The switch goes by enum ordinal. Ordinal 0 turns SCO off and speakerphone on. Ordinals 1 and
     * 2 turn SCO and speakerphone off. Ordinal 3 turns SCO on without calling the callback.
     * Ordinal 4 only calls the callback. Any other ordinal changes nothing beyond the stored
     * selection.
     */
    public void setAudioDevice(ChannelKey audioDevice) {
        boolean z = DebugFlags.enabled;
        HashSet<ChannelKey> hashSet = audioDevices;
        if (z) {
            String tag = TagUtil.tagOf(this);
            int identityHashCode = System.identityHashCode(this);
            ChannelKey selectedAudio = selectedAudioDevice;
            Log.d(StringHelper.join(tag, identityHashCode, "-"), "setAudioDeviceActive() called: {audioDevice=" + audioDevice + ", selectedAudioDevice=" + selectedAudio + ", audioDevices=" + hashSet + "}");
        }
        // A null or already selected device is a no-op, so a second call with the same device does
        // nothing.
        if (audioDevice == null || selectedAudioDevice == audioDevice) {
            return;
        }
        isBluetoothBlocked = false;
        // Any real change lifts the Bluetooth block. The selection is stored before the focus
        // check so that a later focus gain can replay it.
        selectedAudioDevice = audioDevice;
        if (!isAudioFocusRequestGranted) {
            if (DebugFlags.enabled) {
                String tag2 = TagUtil.tagOf(this);
                int identityHashCode2 = System.identityHashCode(this);
                ChannelKey selectedDevice = selectedAudioDevice;
                Log.d(StringHelper.join(tag2, identityHashCode2, "-"), "setAudioDeviceActive() returned: {isAudioFocusRequestGranted=" + isAudioFocusRequestGranted + ", audioDevice=" + audioDevice + ", selectedAudioDevice=" + selectedDevice + ", audioDevices=" + hashSet + "}");
            }
            return;
        }
        switch (audioDevice.ordinal()) {
            case 0:
                bluetoothHeadsetManager.setScoActive(false);
                if (audioManager != null && !audioManager.isSpeakerphoneOn()) {
                    audioManager.setSpeakerphoneOn(true);
                }
                ChannelKey currentAudioDevice = selectedAudioDevice;
                if (currentAudioDevice != null) {
                    audioDeviceCallback.onPreferredAudioDeviceChanged(currentAudioDevice);
                    return;
                }
                return;
            case 1, 2:
                bluetoothHeadsetManager.setScoActive(false);
                if (audioManager != null && audioManager.isSpeakerphoneOn()) {
                    audioManager.setSpeakerphoneOn(false);
                }
                ChannelKey dev = selectedAudioDevice;
                if (dev != null) {
                    audioDeviceCallback.onPreferredAudioDeviceChanged(dev);
                    return;
                }
                return;
            case 3:
                bluetoothHeadsetManager.setScoActive(true);
                return;
            case 4:
                ChannelKey listener = selectedAudioDevice;
                if (listener != null) {
                    audioDeviceCallback.onPreferredAudioDeviceChanged(listener);
                    return;
                }
        }
    }

    /**
     * AudioManager mode 1 (MODE_RINGTONE) gives ringing and mode 2 (MODE_IN_CALL) gives off-hook.
     * Any other mode, or a null manager, leaves phoneState as it was.
     */
    public void updatePhoneState() {
        AudioManager audioManager = this.audioManager;
        if (audioManager == null) {
            return;
        }
        if (audioManager.getMode() == 1) {
            CallState phoneState = CallState.CALL_STATE_RINGING;
            if (this.phoneState != phoneState) {
                this.phoneState = phoneState;
            }
        } else if (audioManager.getMode() == 2) {
            CallState phoneState2 = CallState.CALL_STATE_OFF_HOOK;
            if (this.phoneState != phoneState2) {
                this.phoneState = phoneState2;
            }
        }
    }

    // A headset plugged in or out changes the available devices; the route follows the priority order again.
    public void onWiredHeadsetConnectionChanged(boolean connected) {
        wiredHeadsetConnected = connected;
        if (connected) {
            audioDevices.add(ChannelKey.WIRED_HEADSET);
        } else {
            audioDevices.remove(ChannelKey.WIRED_HEADSET);
        }
        selectDefaultDevice();
    }

    /**
     * The device name is not used. On disconnect, the new selection falls back to wired or
     * speaker.
     */
    public void onBluetoothHeadsetConnectionChanged(String name, boolean connected) {
        bluetoothHeadsetConnected = connected;
        if (connected) {
            audioDevices.add(ChannelKey.BLUETOOTH_HEADSET);
        } else {
            audioDevices.remove(ChannelKey.BLUETOOTH_HEADSET);
        }
        selectDefaultDevice();
    }

    public void addAudioDevice(ChannelKey audioDevice) {
        audioDevices.add(audioDevice);
    }

    public void logAudioDevices() {
        DebugFlags.log("audioDevices=" + CollectionsKt.toList(audioDevices));
    }

    /**
     * Example: with {WIRED_HEADSET, BLUETOOTH_HEADSET} and isBluetoothBlocked true, the wired
     * headset is chosen; with an empty set, the speaker is chosen. Changing the device clears the
     * block.
     */
    public void selectDefaultDevice() {
        HashSet<ChannelKey> hashSet = audioDevices;
        if (hashSet.contains(ChannelKey.BLUETOOTH_HEADSET) && !isBluetoothBlocked) {
            setAudioDevice(ChannelKey.BLUETOOTH_HEADSET);
        } else if (hashSet.contains(ChannelKey.WIRED_HEADSET)) {
            setAudioDevice(ChannelKey.WIRED_HEADSET);
        } else if (hashSet.contains(ChannelKey.EARPIECE)) {
            // An available earpiece still falls back to the speaker
            setAudioDevice(ChannelKey.SPEAKER);
        } else {
            setAudioDevice(ChannelKey.SPEAKER);
        }
    }

    /**
     * First puts the AudioManager in mode 3 (MODE_IN_COMMUNICATION). A recorded selection is
     * cleared and then passed back, so setAudioDevice's unchanged check does not skip it. With no
     * selection recorded, the constructor's default is used if it is in audioDevices; otherwise
     * selectDefaultDevice picks a route.
     */
    public void restoreAudioDevice() {
        AudioManager audioManager = this.audioManager;
        if (audioManager != null) {
            audioManager.setMode(3);
        }
        ChannelKey selectedDevice = selectedAudioDevice;
        if (selectedDevice != null) {
            selectedAudioDevice = null;
            setAudioDevice(selectedDevice);
            return;
        }
        ChannelKey defaultDevice = defaultAudioDevice;
        if (defaultDevice != null && audioDevices.contains(defaultDevice)) {
            setAudioDevice(defaultDevice);
        } else {
            selectDefaultDevice();
        }
    }

    /**
     * Also true when nothing is selected, since null differs from AUDIO_OFF. The focus-gain caller
     * then passes null to setAudioDevice, which returns at once.
     */
    public boolean isAudioDeviceSelected() {
        return selectedAudioDevice != ChannelKey.AUDIO_OFF;
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        boolean z = DebugFlags.verbose;
        String str = "";
        switch (focusChange) {
            case -3:
                str = "AUDIO_FOCUS_LOSS_TRANSIENT_CAN_DUCK";
                break;
            case -2:
                str = "AUDIO_FOCUS_LOSS_TRANSIENT";
                break;
            case -1:
                str = "AUDIO_FOCUS_LOSS";
                break;
            case 1:
                str = "AUDIO_FOCUS_GAIN";
                break;
            case 2:
                str = "AUDIO_FOCUS_GAIN_TRANSIENT";
                break;
            case 3:
                str = "AUDIO_FOCUS_GAIN_TRANSIENT_MAY_DUCK";
                break;
            case 4:
                str = "AUDIO_FOCUS_GAIN_TRANSIENT_EXCLUSIVE";
                break;
            default:
                str = "AUDIO_FOCUS_CHANGE_INVALID";
                break;
        }
        String MessageString = "Audio Focus Change:".concat(str);
        boolean z2 = DebugFlags.enabled;
        if (z2 && z) {
            Log.d(StringHelper.join(TagUtil.tagOf(this), Integer.valueOf(System.identityHashCode(this)), "-"), MessageString);
        }
        // Only -2 (transient loss, handled in a coroutine), -1 (loss, clears the granted flag) and
        // 1 (gain) act here; every other value is only logged.
        if (focusChange != -3) {
            if (focusChange == -2) {
                // Transient loss is handled asynchronously on coroutineScope by
                // AudioFocusLossTask; the granted flag is left unchanged here.
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AudioFocusLossTask(this));
            } else if (focusChange == -1) {
                isAudioFocusRequestGranted = false;
            } else {
                if (focusChange == 1) {
                    // Only a gain that finds the flag false restores the route. Repeated gains
                    // skip this step.
                    if (!isAudioFocusRequestGranted) {
                        isAudioFocusRequestGranted = true;
                        restoreAudioDevice();
                    }
                    CallState phoneState = CallState.CALL_STATE_IDLE;
                    if (this.phoneState != phoneState) {
                        this.phoneState = phoneState;
                    }
                    // Clearing and re-applying drives speakerphone, SCO and the callback again. On
                    // a first gain this usually applies the route restoreAudioDevice just set a
                    // second time.
                    if (isAudioDeviceSelected()) {
                        ChannelKey selectedAudioDevice = this.selectedAudioDevice;
                        this.selectedAudioDevice = null;
                        setAudioDevice(selectedAudioDevice);
                    }
                }
            }
        }
    }
}
