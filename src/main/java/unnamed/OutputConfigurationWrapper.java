/*
 * Wraps a camera2 OutputConfiguration held by the base class and forwards mirror mode, dynamic
 * range profile and stream use case to it.
 */
package unnamed;

import android.hardware.camera2.params.OutputConfiguration;

public final class OutputConfigurationWrapper extends OutputConfigBase {
  public OutputConfigurationWrapper(Object outputConfiguration) {
    super(outputConfiguration);
  }

  @Override
  public final Object getConfig() {
    Object config = this.config;
    // The type test result goes to ThreadAssert.check before the config is returned.
    ThreadAssert.check(config instanceof OutputConfiguration);
    return config;
  }

  @Override
  public final void setMirrorMode(int mode) {
    ((OutputConfiguration) getConfig()).setMirrorMode(mode);
  }

  @Override
  public final void setDynamicRange(long dynamicRangeProfile) {
    ((OutputConfiguration) getConfig()).setDynamicRangeProfile(dynamicRangeProfile);
  }

  @Override
  public final void setStreamUseCase(long streamUseCase) {
    // -1 leaves the stream use case unchanged.
    if (streamUseCase == -1L) {
      return;
    }
    ((OutputConfiguration) getConfig()).setStreamUseCase(streamUseCase);
  }
}
