/*
 * An immutable value holding the result of a media-server decision: publisher data, subscriber
 * data, a track limit per peer connection and a media-server name. The constructor takes a bitmask
 * of the fields a decoder actually saw and rejects the object unless all four are present. equals,
 * hashCode and toString cover the same four fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class DetermineMediaServerEvent {
    /**
     * A shared companion instance whose code is not part of this class.
     */
    public static final DetermineMediaServerEventCompanion Companion = new DetermineMediaServerEventCompanion();
    public final PublisherData publisher;
    public final SubscriberData subscriber;
    public final String maxNoOfTracksPerPc;
    public final String mediaServer;

    public DetermineMediaServerEvent(int seenMask, PublisherData publisherData, SubscriberData subscriberData, String maxNoOfTracksPerPc, String mediaServer) {
        // 15 sets four bits, one per field, so every field is required. Example: a mask of 7
        // leaves one bit clear, 7 & 15 = 7, and a missing-field exception is thrown that names the
        // serializer's descriptor.
        if ((seenMask & 15) != 15) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 15, DetermineMediaServerEventSerializer.INSTANCE.getDescriptor());
            // throwMissingFieldException always throws; this statement only ends the branch for
            // the compiler.
            throw null;
        }
        this.publisher = publisherData;
        this.subscriber = subscriberData;
        this.maxNoOfTracksPerPc = maxNoOfTracksPerPc;
        this.mediaServer = mediaServer;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DetermineMediaServerEvent)) {
            return false;
        }
        DetermineMediaServerEvent determineMediaServerEvent = (DetermineMediaServerEvent) obj;
        if (!Intrinsics.areEqual(this.publisher, determineMediaServerEvent.publisher) || !Intrinsics.areEqual(this.subscriber, determineMediaServerEvent.subscriber) || !Intrinsics.areEqual(this.maxNoOfTracksPerPc, determineMediaServerEvent.maxNoOfTracksPerPc) || !Intrinsics.areEqual(this.mediaServer, determineMediaServerEvent.mediaServer)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Polynomial hash with factor 31, in the order publisher, subscriber, maxNoOfTracksPerPc,
        // mediaServer. Only maxNoOfTracksPerPc is allowed to be null (it counts as 0); a null in
        // any other field throws NullPointerException.
        int hashCode = (this.subscriber.hashCode() + (this.publisher.hashCode() * 31)) * 31;
        String tracks = this.maxNoOfTracksPerPc;
        return this.mediaServer.hashCode() + ((hashCode + (tracks == null ? 0 : tracks.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DetermineMediaServerEvent(publisher=");
        sb.append(this.publisher);
        sb.append(", subscriber=");
        sb.append(this.subscriber);
        sb.append(", maxNoOfTracksPerPc=");
        // The track limit and media server are added by the helper, which also builds the final
        // string.
        return StringHelper.appendAndBuild(sb, this.maxNoOfTracksPerPc, ", mediaServer=", this.mediaServer, ")");
    }
}
