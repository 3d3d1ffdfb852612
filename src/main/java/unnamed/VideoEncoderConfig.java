/*
 * Value object holding nine video encoder settings, all of which take part in equality, hashing
 * and toString. defaultBuilder returns a builder with profile, key-frame interval, colour format
 * and data space preset, while mime type, timebase, resolution, frame rate and bitrate are not set
 * there. Nulls are not checked on construction. equals and hashCode call methods on the four
 * object fields, so a config built with any of them null throws NullPointerException there.
 */
package unnamed;

import android.util.Size;

/**
 * Immutable set of parameters used to configure a video encoder.
 */
public final class VideoEncoderConfig {
    public final String mimeType;
    public final int profile;
    public final InputTimebase inputTimebase;
    public final Size resolution;
    public final int colorFormat;
    public final EncoderDataSpace dataSpace;
    public final int frameRate;
    public final int iFrameInterval;
    public final int bitrate;

    public VideoEncoderConfig(String mimeType, int profile, InputTimebase inputTimebase, Size resolution, int colorFormat,
                              EncoderDataSpace dataSpace, int frameRate, int iFrameInterval, int bitrate) {
        this.mimeType = mimeType;
        this.profile = profile;
        this.inputTimebase = inputTimebase;
        this.resolution = resolution;
        this.colorFormat = colorFormat;
        this.dataSpace = dataSpace;
        this.frameRate = frameRate;
        this.iFrameInterval = iFrameInterval;
        this.bitrate = bitrate;
    }

    /**
     * Returns a new builder pre-seeded with defaults; 2130708361 is the surface colour format
     * (MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface).
     */
    public static VideoEncoderConfigBuilder defaultBuilder() {
        VideoEncoderConfigBuilder builder = new VideoEncoderConfigBuilder();
        // profile -1 and iFrameInterval 1 are only starting values; the builder fields stay
        // writable, so callers can replace them before building.
        builder.profile = -1;
        builder.iFrameInterval = 1;
        builder.colorFormat = 2130708361;
        builder.dataSpace = EncoderDataSpace.DEFAULT;
        return builder;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof VideoEncoderConfig) {
            VideoEncoderConfig other = (VideoEncoderConfig) o;
            // Fields are compared in declaration order, with the int fields compared by value and
            // the object fields by their own equals, so two configs are equal only when all nine
            // match.
            if (mimeType.equals(other.mimeType) && profile == other.profile && inputTimebase.equals(other.inputTimebase)
                    && resolution.equals(other.resolution) && colorFormat == other.colorFormat
                    && dataSpace.equals(other.dataSpace) && frameRate == other.frameRate
                    && iFrameInterval == other.iFrameInterval && bitrate == other.bitrate) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order, bitrate last. Each step multiplies by 1000003,
        // wrapping on int overflow, and XORs in the next field's value or hash. Equal configs
        // therefore always hash alike, and a change in any single field usually changes the hash.
        int hash = ((((((((mimeType.hashCode() ^ 1000003) * 1000003 ^ profile) * 1000003 ^ inputTimebase.hashCode())
                * 1000003 ^ resolution.hashCode()) * 1000003 ^ colorFormat) * 1000003 ^ dataSpace.hashCode())
                * 1000003 ^ frameRate) * 1000003 ^ iFrameInterval) * 1000003;
        return this.bitrate ^ hash;
    }

    @Override
    public final String toString() {
        // bitrate and the closing brace are passed to appendAndBuild along with the builder rather
        // than appended in this chain. The key-frame interval is labelled IFrameInterval in the
        // output.
        return StringHelper.appendAndBuild(new StringBuilder("VideoEncoderConfig{mimeType=").append(mimeType)
                .append(", profile=").append(profile).append(", inputTimebase=").append(inputTimebase)
                .append(", resolution=").append(resolution).append(", colorFormat=").append(colorFormat)
                .append(", dataSpace=").append(dataSpace).append(", frameRate=").append(frameRate)
                .append(", IFrameInterval=").append(iFrameInterval).append(", bitrate="), bitrate, "}");
    }
}
