/*
 * Maps exhibitor detail responses and user profiles into the My Leads models. The main conversion
 * takes the stall count from the response and reads the stored Exhibitor row through a synchronous
 * Room query to get its form data timestamp. It then builds the exhibitor summary and one
 * BoothMemberDetails per booth member, taking lead counts from optional analytics. Avatar URLs
 * come from getAvatarImageUrl, which reads the shared EventData, ServerConfig and SiteDataHolder
 * singletons. appendBaseUrl turns relative image paths into absolute ones when members are mapped
 * to image or lead breakup data.
 */
package com.zoho.backstage.myLeads.model

import android.database.Cursor

import com.zoho.backstage.model.EventData
import com.zoho.backstage.model.eventDetails.networkResponse.UserProfileResponse
import com.zoho.backstage.model.web.expo.ExhibitorDetailsResponse
import com.zoho.backstage.room.entities.onair.ExhibitorEntity

import androidx.room.RoomSQLiteQuery
import unnamed.EventUrls
import unnamed.SiteDataHolder
import unnamed.DatabaseProvider
import unnamed.AppPreferences
import unnamed.ServerConfig
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query

/**
 * With analytics null, every member's leads and totalLeads are 0 and both reports are
 * LeadReport(0, 0, 0, 0). portalId feeds the logo and preview URLs. Must run on a thread that can
 * block on the database.
 */
fun ExhibitorDetailsResponse.toMyLeadsExhibitorDetailsResponse(analytics: LeadsAnalytics? = null, portalId: String = "", eventId: String = ""): MyLeadsExhibitorDetailsResponse {
    // Only the first facility with facilityType 0 is used; if there is none, the stall count is 0.
    val expoFacilityId = expoFacilities.find { it.facilityType == 0 }?.id
    // Adds the matching booth category count to the matching additionalCount, each 0 when nothing
    // matches; e.g. count 4 and additionalCount 2 give 6.
    val flowStallCount = expoFacilityId?.let { eoFacilityId ->
        val boothFacilityCount = boothCategoryFacilities.find { it.expoFacility == eoFacilityId }?.count ?: 0
        val additionalStallCount = boothFacilities?.find { it.expoFacility == eoFacilityId }?.additionalCount ?: 0
        boothFacilityCount + additionalStallCount
    } ?: 0
    val databaseProvider = DatabaseProvider.getDatabase().exhibitorDao()
    // Locally stored exhibitor row, used for its form data timestamp
    val exhibitorQuery = RoomSQLiteQuery.acquire("SELECT * from Exhibitor where id=?", 1)
    exhibitorQuery.bindString(1, this.exhibitorInfo.exhibitor)
    val database = databaseProvider.database
    // Room checks that the caller is not inside a suspending transaction before running this
    // synchronous query on the current thread.
    database.assertNotSuspendingTransaction()
    val cursor: Cursor = query(database, exhibitorQuery, false)
    val existingExhibitor = try {
        // Each column lookup throws if the Exhibitor table lacks that column, before any row is
        // read.
        val idIndex = getColumnIndexOrThrow(cursor, "id")
        val eventIndex = getColumnIndexOrThrow(cursor, "event")
        val boothCategoryIndex = getColumnIndexOrThrow(cursor, "boothCategory")
        val nameIndex = getColumnIndexOrThrow(cursor, "name")
        val websiteIndex = getColumnIndexOrThrow(cursor, "website")
        val shortDescriptionIndex = getColumnIndexOrThrow(cursor, "shortDescription")
        val descriptionIndex = getColumnIndexOrThrow(cursor, "description")
        val logoResourceIndex = getColumnIndexOrThrow(cursor, "logoResource")
        val bannerResourceIndex = getColumnIndexOrThrow(cursor, "bannerResource")
        val socialHandlesIndex = getColumnIndexOrThrow(cursor, "socialHandles")
        val exhibitorRequestIdIndex = getColumnIndexOrThrow(cursor, "exhibitorRequestId")
        val uploadLogoFileIdIndex = getColumnIndexOrThrow(cursor, "uploadLogoFileId")
        val formDataLastModifiedTimeIndex = getColumnIndexOrThrow(cursor, "formDataLastModifiedTime")
        // Only the first matching row is read; with no row the result is null and the logo URL
        // below gets a null timestamp.
        if (cursor.moveToFirst()) {
            // Non-null columns are read directly; nullable ones are checked with isNull first so
            // that SQL NULL becomes Kotlin null.
            ExhibitorEntity(
                cursor.getString(idIndex),
                cursor.getString(eventIndex),
                cursor.getString(boothCategoryIndex),
                cursor.getString(nameIndex),
                cursor.getString(websiteIndex),
                cursor.getString(shortDescriptionIndex),
                if (cursor.isNull(descriptionIndex)) null else cursor.getString(descriptionIndex),
                cursor.getString(logoResourceIndex),
                if (cursor.isNull(bannerResourceIndex)) null else cursor.getString(bannerResourceIndex),
                if (cursor.isNull(socialHandlesIndex)) null else cursor.getString(socialHandlesIndex),
                if (cursor.isNull(exhibitorRequestIdIndex)) null else cursor.getString(exhibitorRequestIdIndex),
                if (cursor.isNull(uploadLogoFileIdIndex)) null else cursor.getString(uploadLogoFileIdIndex),
                if (cursor.isNull(formDataLastModifiedTimeIndex)) null else cursor.getString(formDataLastModifiedTimeIndex)
            )
        } else {
            null
        }
    } finally {
        // The cursor is closed and the query released even when a column lookup throws.
        cursor.close()
        exhibitorQuery.release()
    }
    // boothCategories.first() throws if the response has no booth category. The preview URL is
    // built only for a non-empty logoResource and is otherwise empty; it carries the session id
    // from AppPreferences.
    val exhibitorDetails = ExhibitorDetails(
        this.exhibitorInfo.companyName,
        this.boothCategories.first().name,
        this.exhibitorInfo.exhibitor,
        EventUrls.buildExhibitorLogoUrl(this.exhibitorInfo.exhibitor, portalId, existingExhibitor?.formDataLastModifiedTime),
        if((this.exhibitorInfo.logoResource ?: "").isNotEmpty()) EventUrls.buildPreviewImageUrl(this.exhibitorInfo.logoResource ?: "", this.exhibitorInfo.exhibitor, portalId, AppPreferences.sessionId) else "",
        this.exhibitorInfo.logoResource ?: "",
        flowStallCount
    )
    // Members keep the order of boothMembers.
    val boothMemberList = arrayListOf<BoothMemberDetails>()
    // Each member is matched to a profile by userProfile id. A missing profile gives the name " "
    // (one space), an empty image and a null profile. Leads come from the analytics map keyed by
    // booth member id, or 0 when the key is absent.
    this.boothMembers.forEach { boothMember ->
        val boothMemberDetails = BoothMemberDetails(
            boothMemberName = this.userProfiles.find { it.id == boothMember.userProfile }.let { userProfile ->
                "${userProfile?.name ?: ""} ${userProfile?.lastName ?: ""}"
            },
            boothMemberId = boothMember.id,
            boothMemberImage = this.userProfiles.find { it.id == boothMember.userProfile }?.getAvatarImageUrl()?:"",
            boothMemberUserProfileId = boothMember.userProfile,
            boothMemberRole = boothMember.role,
            boothMemberStatus = boothMember.status,
            boothMemberEmail = boothMember.email,
            leads = analytics?.boothMembersReport?.get(boothMember.id) ?: 0,
            boothMemberUserProfile = this.userProfiles.find { it.id == boothMember.userProfile }?.toMyMemberUserProfile()
        )
        boothMemberList.add(boothMemberDetails)
    }
    return MyLeadsExhibitorDetailsResponse(
        exhibitorDetails = exhibitorDetails,
        boothMemberList = boothMemberList,
        totalLeads = analytics?.totalLeads?: 0,
        leadQualityReport = analytics?.leadQualityReport?: LeadReport(0L, 0L, 0L, 0L),
        currentMemberReport = analytics?.currentMemberReport?: LeadReport(0L, 0L, 0L, 0L)
    )
    }

fun UserProfileResponse.getAvatarImageUrl(): String {
        if (this.hasBsAvatar) {
            var portalID = this.portal.takeIf { !it.isNullOrEmpty() } ?: EventData.getInstance()?.portalId ?: return ""
            val baseUrl = ServerConfig.getInstance().baseUrl.removeSuffix("/")
            var imageURL = "$baseUrl/public/portals/$portalID/profileImage/$id?_ft=profilephoto_cropped"
            imgModifiedTime?.toLong()?.let {
            imageURL += "&_=$it"
        }
            EventData.getInstance()?.eventId?.takeIf { !it.isNullOrEmpty() }?.apply {
            imageURL += "&eventId=$this"
        }
        return imageURL
    } else if (this.hasIAMPhoto && this.isIAMProfilePhotoViewPublic) {
        SiteDataHolder.getInstance()?.siteCacheData?.data?.contactProfileImageUrl?.let { contactProfileImageUrl ->
            this.zuid?.let { zuid ->
                return contactProfileImageUrl.replace("{{zuid}}", zuid).replace("{{size}}", "40")
            }
        }
    }
    return ""
}

/**
 * The image is made absolute with appendBaseUrl; first and last names are empty when the member
 * has no profile.
 */
fun BoothMemberDetails.toBoothMemberImageData(): BoothMemberImageData {
    return BoothMemberImageData(
        boothMemberId = this.boothMemberId,
        boothMemberName = this.boothMemberName,
        boothMemberImage = this.boothMemberImage.appendBaseUrl(),
        boothMemberFirstName = this.boothMemberUserProfile?.userProfileFirstName ?: "",
        boothMemberLastName = this.boothMemberUserProfile?.userProfileLastName ?: ""
    )
}

/**
 * leadCount is passed through unchanged; names fall back to empty and the picture goes through
 * appendBaseUrl.
 */
fun BoothMemberDetails.toBoothMemberLeadBreakupData(leadCount: String): BoothMemberLeadBreakupData {
    return BoothMemberLeadBreakupData(
        boothMemberId = this.boothMemberId,
        boothMemberName = this.boothMemberName,
        boothMemberFirstName = this.boothMemberUserProfile?.userProfileFirstName?: "",
        boothMemberLastName = this.boothMemberUserProfile?.userProfileLastName ?: "",
        boothMemberProfilePic = this.boothMemberImage.appendBaseUrl(),
        leadCount = leadCount
    )
}

fun String.appendBaseUrl(): String {
    return if (isEmpty() || this == "NO_IMAGE") {
        ""
    } else if (this.startsWith("https://") || this.startsWith("http://")) {
        this
    } else {
        val baseUrl = ServerConfig.getInstance().baseUrl
        "${baseUrl.removeSuffix("/")}$this"
    }
}

/**
 * Builds the same member mapping as the main conversion without analytics or database access:
 * leads are always 0 and each profile is looked up once per member.
 */
fun ExhibitorDetailsResponse.toBoothMemberList(): List<BoothMemberDetails> {
    val boothMemberDetailList = arrayListOf<BoothMemberDetails>()
    this.boothMembers.forEach {
        val userProfile = this.userProfiles.find { userProfile -> userProfile.id == it.userProfile }
        val boothMemberDetails = BoothMemberDetails(
            boothMemberId = it.id,
            boothMemberName = "${userProfile?.name ?: ""} ${userProfile?.lastName ?: ""}",
            boothMemberImage = userProfile?.getAvatarImageUrl() ?: "",
            boothMemberUserProfileId = it.userProfile,
            boothMemberRole = it.role,
            boothMemberStatus = it.status,
            boothMemberEmail = it.email,
            leads = 0,
            boothMemberUserProfile = userProfile?.toMyMemberUserProfile()
        )
        boothMemberDetailList.add(boothMemberDetails)
    }
    return boothMemberDetailList
}

/**
 * Nullable text fields become empty strings. The full name joins first and last with a space, so
 * when both are missing it is a single space. avatar is copied as it is.
 */
fun UserProfileResponse.toMyMemberUserProfile(): MyMemberUserProfile {
    return MyMemberUserProfile(
       id = this.id,
       userProfileFirstName = this.name ?: "",
       userProfileLastName = this.lastName ?: "",
       userProfileName = "${this.name ?: ""} ${this.lastName ?: ""}",
       userProfileAddress = this.address ?: "",
       userProfileAvatar = this.avatar,
       userProfileCompanyName = this.company ?: "",
       userProfileDesignation = this.designation ?: "",
       userProfileDescription = this.description ?: "",
       userProfileSkills = this.skills ?: "",
       userProfileTelephone = this.telephone ?: "",
       userProfileAlternateTelephone = this.alternateTelephone ?: "",
    )
}
