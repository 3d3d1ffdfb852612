/*
 * Holds the session config, use case config, stream spec and capture types given for a use case.
 * It also has attached and active flags that start false and that callers can change. toString
 * lists every field.
 */
package unnamed;

import java.util.List;

public final class UseCaseAttachInfo {
    public boolean mAttached = false;
    public boolean mActive = false;
    public final List mCaptureTypes;
    public final SessionConfig mSessionConfig;
    public final StreamSpec mStreamSpec;
    public final ConfigProvider mUseCaseConfig;

    public UseCaseAttachInfo(SessionConfig sessionConfig, ConfigProvider configProvider, StreamSpec streamSpec, List list) {
        this.mSessionConfig = sessionConfig;
        this.mUseCaseConfig = configProvider;
        this.mStreamSpec = streamSpec;
        this.mCaptureTypes = list;
    }

    public final String toString() {
        return "UseCaseAttachInfo{mSessionConfig=" + this.mSessionConfig + ", mUseCaseConfig=" + this.mUseCaseConfig + ", mStreamSpec=" + this.mStreamSpec + ", mCaptureTypes=" + this.mCaptureTypes + ", mAttached=" + this.mAttached + ", mActive=" + this.mActive + '}';
    }
}
