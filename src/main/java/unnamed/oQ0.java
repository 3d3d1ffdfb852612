/*
 * Wraps a camera output configuration for a surface in qQ0, choosing the rQ0 wrapper on API 33 and
 * later and a pQ0-backed qQ0 on older releases; equality delegates to the wrapper.
 */
package unnamed;

import android.hardware.camera2.params.OutputConfiguration;
import android.os.Build;
import android.view.Surface;

public final class oQ0 {
    public final qQ0 a;

    public final boolean equals(Object obj) {
        if (!(obj instanceof oQ0)) {
            return false;
        }
        return this.a.equals(((oQ0) obj).a);
    }

    public final int hashCode() {
        // Hashes the wrapper's inner object rather than the wrapper itself.
        return this.a.a.hashCode();
    }

    public oQ0(int i, Surface surface) {
        qQ0 outputConfigurationWrapper;
        if (Build.VERSION.SDK_INT >= 33) {
            outputConfigurationWrapper = new rQ0(new OutputConfiguration(i, surface));
        } else {
            outputConfigurationWrapper = new qQ0(new pQ0(new OutputConfiguration(i, surface)));
        }
        this.a = outputConfigurationWrapper;
    }

    public oQ0(qQ0 limitedOutputConfig) {
        this.a = limitedOutputConfig;
    }
}
