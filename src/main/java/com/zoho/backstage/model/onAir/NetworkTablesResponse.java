/*
 * Wraps a required, non-null list of network tables. The list is stored exactly as passed and
 * returned by its getter without copying.
 */
package com.zoho.backstage.model.onAir;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class NetworkTablesResponse {
    private final List<NetworkTables> networkTables;

    public NetworkTablesResponse(List<NetworkTables> networkTables) {
        Intrinsics.checkNotNullParameter(networkTables, "networkTables");
        this.networkTables = networkTables;
    }

    public final List<NetworkTables> getNetworkTables() {
        return this.networkTables;
    }
}
