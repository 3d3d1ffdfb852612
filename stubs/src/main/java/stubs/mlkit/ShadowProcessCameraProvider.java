package stubs.mlkit;

import android.content.Context;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraControl;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.FocusMeteringAction;
import androidx.camera.core.FocusMeteringResult;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.UseCase;
import androidx.camera.core.impl.CameraConfig;
import androidx.camera.core.impl.CameraConfigs;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.ListenableFuture;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for the device's camera as CameraX's ProcessCameraProvider reaches it (Robolectric has
 * no camera device, so CameraX finds none): the provider starts without looking for cameras, and
 * binding use cases to a lifecycle succeeds on the one back camera, whose torch answers at once.
 * The camera gives frames only through QrScanStandIn.scan, to the analyzers of the ImageAnalysis
 * use cases bound to a started lifecycle.
 */
@Implements(value = ProcessCameraProvider.class, isInAndroidSdk = false)
public class ShadowProcessCameraProvider {
    private static final List<Binding> bindings = new ArrayList<>();
    private static int binds;

    /** CameraX's start-up, which would look for the device's cameras: nothing to look for. */
    @Implementation
    protected ListenableFuture<Void> initAsync(Context context) {
        return Futures.immediateFuture(null);
    }

    @Implementation
    protected Camera bindToLifecycle(LifecycleOwner owner, CameraSelector selector, UseCase... useCases) {
        synchronized (ShadowProcessCameraProvider.class) {
            bindings.add(new Binding(owner, Arrays.asList(useCases)));
            binds++;
        }
        return new BackCamera();
    }

    @Implementation
    protected void unbindAll() {
        synchronized (ShadowProcessCameraProvider.class) {
            bindings.clear();
        }
    }

    /** How many times use cases were bound to the camera. */
    public static synchronized int binds() {
        return binds;
    }

    /** The ImageAnalysis use cases bound to a lifecycle that is started: the camera runs for them. */
    static synchronized List<ImageAnalysis> runningAnalyses() {
        List<ImageAnalysis> running = new ArrayList<>();
        for (Binding binding : bindings) {
            if (binding.owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                for (UseCase useCase : binding.useCases) {
                    if (useCase instanceof ImageAnalysis) {
                        running.add((ImageAnalysis) useCase);
                    }
                }
            }
        }
        return running;
    }

    private static final class Binding {
        final LifecycleOwner owner;
        final List<UseCase> useCases;

        Binding(LifecycleOwner owner, List<UseCase> useCases) {
            this.owner = owner;
            this.useCases = useCases;
        }
    }

    /** The back camera: its control switches the torch; the app uses no focus, zoom or exposure. */
    private static final class BackCamera implements Camera, CameraControl {
        @Override public CameraControl getCameraControl() { return this; }
        @Override public CameraInfo getCameraInfo() { throw new UnsupportedOperationException(); }
        @Override public CameraConfig getExtendedConfig() { return CameraConfigs.defaultConfig(); }

        @Override
        public ListenableFuture<Void> enableTorch(boolean torch) {
            return Futures.immediateFuture(null);
        }

        @Override public ListenableFuture<FocusMeteringResult> startFocusAndMetering(FocusMeteringAction action) { throw new UnsupportedOperationException(); }
        @Override public ListenableFuture<Void> cancelFocusAndMetering() { throw new UnsupportedOperationException(); }
        @Override public ListenableFuture<Void> setZoomRatio(float ratio) { throw new UnsupportedOperationException(); }
        @Override public ListenableFuture<Void> setLinearZoom(float linearZoom) { throw new UnsupportedOperationException(); }
        @Override public ListenableFuture<Integer> setExposureCompensationIndex(int value) { throw new UnsupportedOperationException(); }
    }
}
