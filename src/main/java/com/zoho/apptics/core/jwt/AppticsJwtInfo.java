package com.zoho.apptics.core.jwt;

import java.util.ArrayList;
import java.util.List;

/**
 * One row of the AppticsJwtInfo table: the auth token issued for a mapped device id, and the user
 * ids mapped to it. The key, mappedDeviceId, is fixed at construction.
 */
public final class AppticsJwtInfo {

    public AppticsJwtInfo(final String mappedDeviceId, final String authToken, final long fetchedTimeInMillis, final boolean isAnonymous) {
        this.mappedDeviceId = mappedDeviceId;
        this.authToken = authToken;
        this.fetchedTimeInMillis = fetchedTimeInMillis;
        this.isAnonymous = isAnonymous;
    }

    private final String mappedDeviceId;
    public String getMappedDeviceId() { return this.mappedDeviceId; }

    private String authToken;
    public String getAuthToken() { return this.authToken; }
    public void setAuthToken(final String authToken) { this.authToken = authToken; }

    private long fetchedTimeInMillis;
    public long getFetchedTimeInMillis() { return this.fetchedTimeInMillis; }
    public void setFetchedTimeInMillis(final long fetchedTimeInMillis) { this.fetchedTimeInMillis = fetchedTimeInMillis; }

    private boolean isAnonymous;
    public boolean isAnonymous() { return this.isAnonymous; }
    public void setAnonymous(final boolean isAnonymous) { this.isAnonymous = isAnonymous; }

    private long anonymousIdTime;
    public long getAnonymousIdTime() { return this.anonymousIdTime; }
    public void setAnonymousIdTime(final long anonymousIdTime) { this.anonymousIdTime = anonymousIdTime; }

    private String mappedIdForRefresh;
    public String getMappedIdForRefresh() { return this.mappedIdForRefresh; }
    public void setMappedIdForRefresh(final String mappedIdForRefresh) { this.mappedIdForRefresh = mappedIdForRefresh; }

    private List<String> mappedUserIds = new ArrayList<>();
    public List<String> getMappedUserIds() { return this.mappedUserIds; }
    public void setMappedUserIds(final List<String> mappedUserIds) { this.mappedUserIds = mappedUserIds; }
}
