/*
 * Adapts a two-argument function call into PortalDataRepository.applyDetails by taking the
 * response and the list out of the first argument.
 */
package unnamed;

import com.zoho.backstage.model.eventDetails.networkResponse.EventDetailsResponse;

import java.util.List;
import kotlin.Pair;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Merges a response pair with a byte array into the result of PortalDataRepository.applyDetails.
 */
public final class ResponseMapper implements Function2 {
    public final PortalDataRepository share;

    public ResponseMapper(PortalDataRepository buildInfo) {
        this.share = buildInfo;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Intrinsics.checkNotNullParameter(obj, "value1");
        Intrinsics.checkNotNullParameter(obj2, "value2");
        // Both arguments must be non-null. The second must be a byte array and the first a Pair,
        // or the casts throw.
        byte[] bArr = (byte[]) obj2;
        Pair bundleKeyPair = (Pair) obj;
        // The pair's first element must be an EventDetailsResponse and its second element a List.
        EventDetailsResponse response = (EventDetailsResponse) bundleKeyPair.getFirst();
        List list = (List) bundleKeyPair.getSecond();
        return PortalDataRepository.applyDetails(this.share, response, list);
    }
}
