/*
 * Immutable pair of a network table id and a room run id, both kept as strings. The constructor
 * throws if either is null, so the getters never return null.
 */
package com.zoho.backstage.model.network;

import kotlin.jvm.internal.Intrinsics;

public final class ActiveRunResponse {
    private final String networkTableId;
    private final String roomRunId;

    public ActiveRunResponse(String networkTableId, String roomRunId) {
        Intrinsics.checkNotNullParameter(networkTableId, "networkTableId");
        Intrinsics.checkNotNullParameter(roomRunId, "roomRunId");
        this.networkTableId = networkTableId;
        this.roomRunId = roomRunId;
    }

    public final String getNetworkTableId() {
        return this.networkTableId;
    }

    public final String getRoomRunId() {
        return this.roomRunId;
    }
}
