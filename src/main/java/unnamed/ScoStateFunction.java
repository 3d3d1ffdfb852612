/*
 * One Function2 function reference whose invoke picks, by kind, one behaviour run against the
 * bound receiver. Kinds 0 to 5 forward to a state reducer, a Bluetooth SCO controller event, a
 * descriptor flag check, a Function1, or URL opening from a view's context; any other kind routes
 * audio devices in reaction to Bluetooth headset and SCO broadcast actions, reading and changing
 * shared state on the AudioRouteManager and its BluetoothScoController.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;
import android.view.View;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;

public final class ScoStateFunction extends AbstractFunctionReference implements Function2 {
    public final int kind;

    /**
     * The first six arguments go to the function reference base; the last selects the behaviour in
     * invoke.
     */
    public ScoStateFunction(int i, Object object, Class cls, String str, String str2, int i2, int i3) {
        super(i, i2, cls, object, str, str2);
        this.kind = i3;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.kind) {
            case 0:
                Rect2 rect = (Rect2) p0;
                Transition transition = (Transition) p1;
                return ServiceState.reduce((ServiceState) this.receiver, rect, transition);
            case 1:
                String p02 = (String) p0;
                boolean value = ((Boolean) p1).booleanValue();
                Intrinsics.checkNotNullParameter(p02, "p0");
                BluetoothScoController scoController = (BluetoothScoController) this.receiver;
                BluetoothScoController.handleEvent(scoController, p02, value);
                return Unit.INSTANCE;
            case 2:
                SchemaDescriptor enumDescriptor = (SchemaDescriptor) p0;
                int value2 = ((Number) p1).intValue();
                Intrinsics.checkNotNullParameter(enumDescriptor, "p0");
                // getClass() throws a NullPointerException if the receiver is null. The result is
                // true only for an element that is not optional and whose descriptor is nullable,
                // so an optional element gives false either way; it is both stored in
                // hasReadAbsent and returned.
                DescriptorFlagHolder flagHolder = (DescriptorFlagHolder) this.receiver;
                flagHolder.getClass();
                boolean hasAbsent = !enumDescriptor.isElementOptional(value2) && enumDescriptor.getElementDescriptor(value2).isNullable();
                flagHolder.hasReadAbsent = hasAbsent;
                return Boolean.valueOf(hasAbsent);
            // The second argument is ignored; the event goes to the bound Function1.
            case 3:
                ServerEvent event = (ServerEvent) p0;
                ((Function1) this.receiver).invoke(event);
                return Unit.INSTANCE;
            // Kinds 4 and 5 behave the same: the string is opened as a URL with the view's
            // context.
            case 4:
                View p03 = (View) p0;
                String position = (String) p1;
                Intrinsics.checkNotNullParameter(p03, "p0");
                Intrinsics.checkNotNullParameter(position, "p1");
                EmptyMarker host = (EmptyMarker) ((Host) this.receiver);
                host.getClass();
                Context context = p03.getContext();
                Intrinsics.checkNotNull(context);
                AppUtilsKt.openUrl(context, position);
                return Unit.INSTANCE;
            case 5:
                View p04 = (View) p0;
                String hex = (String) p1;
                Intrinsics.checkNotNullParameter(p04, "p0");
                Intrinsics.checkNotNullParameter(hex, "p1");
                EmptyMarker host2 = (EmptyMarker) ((Host) this.receiver);
                host2.getClass();
                Context context2 = p04.getContext();
                Intrinsics.checkNotNull(context2);
                AppUtilsKt.openUrl(context2, hex);
                return Unit.INSTANCE;
            default:
                String intentAction = (String) p0;
                boolean connected = ((Boolean) p1).booleanValue();
                Intrinsics.checkNotNullParameter(intentAction, "p0");
                AudioRouteManager audioRouteManager = (AudioRouteManager) this.receiver;
                BluetoothScoController bluetoothController = audioRouteManager.bluetoothHeadsetManager;
                AudioManager audioManager = audioRouteManager.audioManager;
                // Any action other than these two leaves all state unchanged and still returns
                // Unit.
                switch (intentAction) {
                    case "android.bluetooth.headset.profile.action.CONNECTION_STATE_CHANGED":
                        // On connect the headset joins the device list and becomes the active
                        // device when isAudioDeviceSelected reports true; on disconnect SCO is
                        // turned off, the headset is dropped and the default device takes over
                        // under the same condition.
                        if (connected) {
                            ChannelKey channelKey = ChannelKey.BLUETOOTH_HEADSET;
                            String name = bluetoothController.headsetName;
                            audioRouteManager.addAudioDevice(channelKey);
                            audioRouteManager.logAudioDevices();
                            if (audioRouteManager.isAudioDeviceSelected()) {
                                audioRouteManager.setAudioDevice(channelKey);
                                break;
                            }
                        } else {
                            bluetoothController.updateSco(false);
                            ChannelKey channelKey2 = ChannelKey.BLUETOOTH_HEADSET;
                            audioRouteManager.audioDevices.remove(channelKey2);
                            audioRouteManager.logAudioDevices();
                            if (audioRouteManager.isAudioDeviceSelected()) {
                                audioRouteManager.selectDefaultDevice();
                                break;
                            }
                        }
                        break;
                    case "android.media.ACTION_SCO_AUDIO_STATE_UPDATED":
                        // SCO updates are acted on only while scoEnabled is set.
                        if (bluetoothController.scoEnabled) {
                            if (!connected) {
                                boolean inCall;
                                // Mode 1 or 2 counts as being in a call here.
                                if (audioManager != null && audioManager.getMode() == 1) {
                                    inCall = true;
                                } else {
                                    inCall = audioManager != null && audioManager.getMode() == 2;
                                }
                                // In a call or with forceSco, the drop is final: SCO stops, the
                                // pending retry is cancelled and retryCount resets to 0 for a
                                // later attempt.
                                if (inCall || bluetoothController.forceSco) {
                                    AudioManager audioManager2 = bluetoothController.scoAudioManager;
                                    if (audioManager2 != null) {
                                        audioManager2.stopBluetoothSco();
                                    }
                                    bluetoothController.scoConnected = false;
                                    Handler handler = bluetoothController.scoHandler;
                                    if (handler != null) {
                                        handler.removeCallbacks(bluetoothController.retryRunnable);
                                    }
                                    bluetoothController.retryCount = 0;
                                } else if (bluetoothController.scoConnected) {
                                    audioRouteManager.isBluetoothBlocked = true;
                                    if (audioRouteManager.isAudioDeviceSelected()) {
                                        audioRouteManager.selectDefaultDevice();
                                    }
                                } else if (audioRouteManager.selectedAudioDevice == ChannelKey.BLUETOOTH_HEADSET) {
                                    // While the headset is still the selected device, another
                                    // updateSco(true) is tried as long as retryCount is below 3;
                                    // at 3 or more Bluetooth is blocked, SCO is turned off and the
                                    // default device takes over.
                                    if (bluetoothController.retryCount < 3) {
                                        bluetoothController.updateSco(true);
                                    } else {
                                        audioRouteManager.isBluetoothBlocked = true;
                                        bluetoothController.updateSco(false);
                                        if (audioRouteManager.isAudioDeviceSelected()) {
                                            audioRouteManager.selectDefaultDevice();
                                        }
                                    }
                                }
                            } else {
                                // Once SCO audio is up, speakerphone is switched off and the
                                // selected device, if any, is reported to the device callback.
                                if (audioManager != null && audioManager.isSpeakerphoneOn()) {
                                    audioManager.setSpeakerphoneOn(false);
                                }
                                ChannelKey channelKey3 = audioRouteManager.selectedAudioDevice;
                                if (channelKey3 != null) {
                                    audioRouteManager.audioDeviceCallback.notifyDevice(channelKey3);
                                }
                            }
                        }
                        break;
                }
                return Unit.INSTANCE;
        }
    }
}
