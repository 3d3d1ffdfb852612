/*
 * Holds one exhibitor's data as immutable strings, read through getters, and answers the
 * UniqueIdentifiable contract through getUniqueId. The main constructor null-checks the required
 * fields and copies id into uniqueId, so the two always match. The second constructor follows the
 * shape Kotlin uses for default arguments: it nulls each optional field whose bit is set in the
 * mask, then delegates to the first constructor, so both paths end in the same checks.
 */
package com.zoho.backstage.room.entities.onair;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.UniqueIdentifiable;
import kotlin.jvm.internal.Intrinsics;

public final class ExhibitorEntity implements UniqueIdentifiable {
    public static final int $stable = 0;
    private final String bannerResource;
    private final String boothCategory;
    private final String description;
    private final String event;
    private final String exhibitorRequestId;
    private final String formDataLastModifiedTime;
    private final String id;
    private final String logoResource;
    private final String name;
    private final String shortDescription;
    private final String socialHandles;
    /**
     * This is not a constructor parameter; it is always set equal to id at the end of the main
     * constructor.
     */
    private final String uniqueId;
    private final String uploadLogoFileId;
    private final String website;

    /**
     * The first seven parameters are passed to Intrinsics.checkNotNullParameter. description and the fields after
     * logoResource are not, and the defaults constructor passes null for them.
     */
    public ExhibitorEntity(String id, String event, String boothCategory, String name, String website, String shortDescription, String description, String logoResource, String bannerResource, String socialHandles, String exhibitorRequestId, String uploadLogoFileId, String formDataLastModifiedTime) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(event, "event");
        Intrinsics.checkNotNullParameter(boothCategory, "boothCategory");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(website, "website");
        Intrinsics.checkNotNullParameter(shortDescription, "shortDescription");
        Intrinsics.checkNotNullParameter(logoResource, "logoResource");
        this.id = id;
        this.event = event;
        this.boothCategory = boothCategory;
        this.name = name;
        this.website = website;
        this.shortDescription = shortDescription;
        this.description = description;
        this.logoResource = logoResource;
        this.bannerResource = bannerResource;
        this.socialHandles = socialHandles;
        this.exhibitorRequestId = exhibitorRequestId;
        this.uploadLogoFileId = uploadLogoFileId;
        this.formDataLastModifiedTime = formDataLastModifiedTime;
        // Because uniqueId mirrors id, any lookup through UniqueIdentifiable matches on the
        // exhibitor id. Changing id handling here changes identity too.
        this.uniqueId = id;
    }

    // Optional fields whose bit is set in defaultsMask default to null.
    public ExhibitorEntity(String id, String event, String boothCategory, String name, String website, String shortDescription, String description, String logoResource, String bannerResource, String socialHandles, String exhibitorRequestId, String uploadLogoFileId, String formDataLastModifiedTime, int defaultsMask, DefaultConstructorMarker marker) {
        // Each bit value follows the parameter's position: description is the seventh parameter,
        // so it uses bit 6, which is 64. The bits for the first six parameters and for
        // logoResource (128) are never tested, so those values always pass through unchanged. For
        // example, a mask of 64 + 512 = 576 nulls description and socialHandles and keeps every
        // other argument.
        this(id, event, boothCategory, name, website, shortDescription, (defaultsMask & 64) != 0 ? null : description, logoResource, (defaultsMask & 256) != 0 ? null : bannerResource, (defaultsMask & 512) != 0 ? null : socialHandles, (defaultsMask & 1024) != 0 ? null : exhibitorRequestId, (defaultsMask & 2048) != 0 ? null : uploadLogoFileId, (defaultsMask & 4096) != 0 ? null : formDataLastModifiedTime);
    }

    public final String getId() {
        return this.id;
    }

    public final String getEvent() {
        return this.event;
    }

    public final String getBoothCategory() {
        return this.boothCategory;
    }

    public final String getName() {
        return this.name;
    }

    public final String getWebsite() {
        return this.website;
    }

    public final String getShortDescription() {
        return this.shortDescription;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getLogoResource() {
        return this.logoResource;
    }

    public final String getBannerResource() {
        return this.bannerResource;
    }

    public final String getSocialHandles() {
        return this.socialHandles;
    }

    public final String getExhibitorRequestId() {
        return this.exhibitorRequestId;
    }

    public final String getUploadLogoFileId() {
        return this.uploadLogoFileId;
    }

    public final String getFormDataLastModifiedTime() {
        return this.formDataLastModifiedTime;
    }

    @Override
    public String getUniqueId() {
        return this.uniqueId;
    }
}
