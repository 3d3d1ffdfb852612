/*
 * Immutable value for one log request: wall-clock and uptime timestamps, client info, an optional
 * log source number or name, and a list of log events. equals, hashCode and toString cover all six
 * fields plus a QoS tier. The tier is not stored and is always QosTier.DEFAULT, so two instances
 * can differ only through the stored fields.
 */
package unnamed;

import java.util.ArrayList;

public final class LogRequest2 extends LogRequest {
    public final long requestTimeMs;
    public final long requestUptimeMs;
    public final AndroidClientInfo clientInfo;
    public final Integer logSource;
    public final String logSourceName;
    public final ArrayList logEvents;

    public LogRequest2(final long n, final long n2, final AndroidClientInfo androidClientInfo, final Integer n3, final String s, final ArrayList list) {
        super();
        final QosTier qosTier = QosTier.DEFAULT;
        this.requestTimeMs = n;
        this.requestUptimeMs = n2;
        this.clientInfo = androidClientInfo;
        this.logSource = n3;
        this.logSourceName = s;
        this.logEvents = list;
    }

    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof LogRequest) {
            final LogRequest2 logRequest2 = (LogRequest2)(LogRequest)o;
            final long requestTimeMs = logRequest2.requestTimeMs;
            final long requestTimeMs2 = this.requestTimeMs;
            // The comparison stops at the first difference, starting with the two longs.
            if (requestTimeMs2 == requestTimeMs) {
                logRequest2.getClass();
                final QosTier default1 = QosTier.DEFAULT;
                final ArrayList logEvents = logRequest2.logEvents;
                final String logSourceName = logRequest2.logSourceName;
                final Integer logSource = logRequest2.logSource;
                final AndroidClientInfo clientInfo = logRequest2.clientInfo;
                final long requestUptimeMs = logRequest2.requestUptimeMs;
                // this.clientInfo is dereferenced here, so it must be non-null. The other side's
                // value is passed to its equals.
                if (this.requestUptimeMs == requestUptimeMs && this.clientInfo.equals((Object)clientInfo)) {
                    final Integer logSource2 = this.logSource;
                    Label_0209: {
                        // Null-safe check: two null logSource values count as equal, but a null
                        // and a non-null value do not. The block below does the same for
                        // logSourceName.
                        if (logSource2 == null) {
                            if (logSource != null) {
                                break Label_0209;
                            }
                        }
                        else if (!logSource2.equals((Object)logSource)) {
                            break Label_0209;
                        }
                        final String logSourceName2 = this.logSourceName;
                        Label_0204: {
                            if (logSourceName2 == null) {
                                if (logSourceName != null) {
                                    break Label_0204;
                                }
                            }
                            else if (!logSourceName2.equals((Object)logSourceName)) {
                                break Label_0204;
                            }
                            // logEvents must be non-null here, and ArrayList equality compares
                            // element by element in order. The tier term holds for any pair, since
                            // both sides use DEFAULT.
                            if (this.logEvents.equals((Object)logEvents) && default1.equals((Object)default1)) {
                                return true;
                            }
                        }
                        return false;
                    }
                }
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each long is folded to an int by XOR of its high and low 32 bits; for example,
        // 0x1_00000002 folds to 3. The seed 0xF4243 equals 1000003, the multiplier applied after
        // every field.
        final long requestTimeMs = this.requestTimeMs;
        final long n = requestTimeMs >>> 32;
        final long requestUptimeMs = this.requestUptimeMs;
        final long n2 = requestUptimeMs >>> 32;
        final int n3 = ((((int)(requestTimeMs ^ n) ^ 0xF4243) * 1000003 ^ (int)(requestUptimeMs ^ n2)) * 1000003 ^ this.clientInfo.hashCode()) * 1000003;
        final Integer logSource = this.logSource;
        int hashCode;
        // A null logSource or logSourceName adds 0 to the hash.
        if (logSource == null) {
            hashCode = 0;
        }
        else {
            hashCode = logSource.hashCode();
        }
        final int n4 = (n3 ^ hashCode) * 1000003;
        final String logSourceName = this.logSourceName;
        int hashCode2;
        if (logSourceName == null) {
            hashCode2 = 0;
        }
        else {
            hashCode2 = logSourceName.hashCode();
        }
        // The tier hash is XORed in last without a further multiply, and logEvents must be
        // non-null.
        return ((n4 ^ hashCode2) * 1000003 ^ this.logEvents.hashCode()) * 1000003 ^ QosTier.DEFAULT.hashCode();
    }

    @Override
    public final String toString() {
        // The label is LogRequest rather than the class name, and qosTier always prints the
        // DEFAULT value.
        return "LogRequest{requestTimeMs=" + this.requestTimeMs + ", requestUptimeMs=" + this.requestUptimeMs + ", clientInfo=" + this.clientInfo + ", logSource=" + this.logSource
                + ", logSourceName=" + this.logSourceName + ", logEvents=" + this.logEvents + ", qosTier=" + QosTier.DEFAULT + "}";
    }
}
