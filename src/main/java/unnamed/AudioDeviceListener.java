/*
 * Reacts to platform and library callbacks; most of the work is switching the meeting's audio
 * output. When the preferred audio device changes, the new device is saved in MeetingManager. If a
 * conference session is running, audio on its two media servers is turned off for AUDIO_OFF and
 * back on for any other device. The session's route manager then switches to the new device, but
 * only if that device is in its list of available ones. The other methods pass module version
 * queries to DynamiteModule, log failed module-install requests and create weak listeners for data
 * binding.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import androidx.databinding.ViewDataBinding;

import java.lang.ref.ReferenceQueue;
import kotlin.jvm.internal.Intrinsics;

public final class AudioDeviceListener implements AudioDeviceCallback, OnFailureListener, IVersions, CreateWeakListener {


    @Override
    public void onPreferredAudioDeviceChanged(ChannelKey currentAudioDevice) {
        Intrinsics.checkNotNullParameter(currentAudioDevice, "currentAudioDevice");
        UiUtils.log(this, "onPreferredAudioOutputDeviceChanged:" + currentAudioDevice);
        // The device is saved before the session check, so it is kept even when no conference is
        // running and can be read later.
        MeetingManager.preferredAudioDevice = currentAudioDevice;
        ConferenceController conferenceController = MeetingManager.conferenceSession;
        if (conferenceController != null) {
            // Only AUDIO_OFF disables audio; every other device enables it. Each server is changed
            // only when its current state differs, so a repeated event makes no extra setEnabled
            // calls.
            if (currentAudioDevice == ChannelKey.AUDIO_OFF) {
                AudioBridgeConnection audioBridgeConnection = conferenceController.primaryMediaServer;
                if (audioBridgeConnection != null && audioBridgeConnection.isEnabled()) {
                    AudioBridgeController.setEnabled(audioBridgeConnection, false);
                }
                VideoRoomSessionManager videoRoomSessionManager = conferenceController.secondaryMediaServer;
                if (videoRoomSessionManager != null && videoRoomSessionManager.isActive) {
                    NodeTraversalHelper.setEnabled(videoRoomSessionManager, false);
                }
            } else {
                AudioBridgeConnection audioBridgeConnection = conferenceController.primaryMediaServer;
                if (audioBridgeConnection != null && !audioBridgeConnection.isEnabled()) {
                    AudioBridgeController.setEnabled(audioBridgeConnection, true);
                }
                VideoRoomSessionManager videoRoomSessionManager = conferenceController.secondaryMediaServer;
                if (videoRoomSessionManager != null && !videoRoomSessionManager.isActive) {
                    NodeTraversalHelper.setEnabled(videoRoomSessionManager, true);
                }
            }
            AudioRouteManager audioRouteManager = conferenceController.connectionManager;
            // getClass() serves as a null check: a session without a connectionManager throws
            // NullPointerException here, before the availability check runs.
            audioRouteManager.getClass();
            try {
                // A device missing from audioDevices goes to the catch block below, so the route
                // manager is never told to use a device it does not list.
                if (!audioRouteManager.audioDevices.contains(currentAudioDevice)) {
                    throw new IllegalStateException("Make sure that the preferred audio device is contained in the list of available audio devices.");
                }
            } catch (IllegalStateException e) {
                e.printStackTrace();
                // For an unlisted device, the route manager re-applies its currently selected
                // device and reports that device through its own audioDeviceCallback, in place of
                // the requested one. If nothing is selected, nothing is reported. Both branches
                // return, so the switch below runs only for a listed device.
                audioRouteManager.setAudioDevice(audioRouteManager.selectedAudioDevice);
                ChannelKey selectedAudioDevice = audioRouteManager.selectedAudioDevice;
                if (selectedAudioDevice != null) {
                    audioRouteManager.audioDeviceCallback.onPreferredAudioDeviceChanged(selectedAudioDevice);
                    return;
                }
                return;
            }
            // Reached only when the preferred device is in the available list.
            audioRouteManager.setAudioDevice(currentAudioDevice);
        }
    }

    /**
     * Both version queries pass their arguments straight to DynamiteModule and return its result
     * unchanged.
     */
    @Override
    public int b(Context context, String moduleName, boolean flag) {
        return DynamiteModule.d(context, moduleName, flag);
    }

    @Override
    public int d(Context context, String moduleName) {
        return DynamiteModule.a(context, moduleName);
    }

    @Override
    public void onFailure(Exception ex) {
        // The failure is only logged; nothing is retried.
        Log.e("OptionalModuleUtils", "Failed to request modules install request", ex);
    }

    @Override
    public WeakListener create(ViewDataBinding binding, int index, ReferenceQueue referenceQueue) {
        // The object is cast to WeakListener, so a value of another type fails with
        // ClassCastException.
        return (WeakListener) new qc(binding, index, referenceQueue).O;
    }
}
