/*
 * Stores the signed-in user's roles and identifiers as one Room table row, and keeps a shared
 * in-memory copy for callers. hasPrivileges combines those role flags with a lookup in the
 * attendee table, so the current event's id must be set before calling it.
 */
package com.zoho.backstage.room.entities.userDeails

import androidx.room.Entity
import androidx.room.PrimaryKey

import com.zoho.backstage.model.EventData
import com.zoho.backstage.model.eventDetails.networkResponse.EventDetailsResponse
import com.zoho.backstage.room.BackstageDatabase
import unnamed.DatabaseProvider

/**
 * The row key defaults to the primary key of the loaded event details, or an empty string if none
 * is loaded.
 */
@Entity(tableName = BackstageDatabase.entity_user_details)
data class UserDetailsEntity(
    @PrimaryKey val id:String = EventDetailsResponse.instanceOrNull?.primaryKey ?: "",
    val userId: String = "",
    val email: String = "",
    val language: String = "",
    val isEventMember:Boolean = false,
    val isPortalOwner: Boolean = false,
    val isSponsor: Boolean= false,
    val userProfileId:String = "",
    val exhibitorId:String? = null,
    var isShowLead:Boolean? = false,
    val isSpeaker:Boolean? = false,
    val isBoothMember:Boolean?=false,
    val isTeamMember:Boolean? = false,
    val isBoothBuyer:Boolean? = false,
    val isPurchaser:Boolean=false,
    val isLicensedExhibitor:Boolean=false
) {

    /**
     * Holds one shared copy, which stays null until something assigns it.
     */
    companion object {
        /**
         * Java callers read and write this as a plain static field, with no getter or setter.
         */
        @JvmField
        var instance: UserDetailsEntity? = null
    }

    // Privileged if registered as an attendee of the current event, or holding any member role.
    fun hasPrivileges() =
        DatabaseProvider.getDatabase().attendeeDao()
            .isAttendeeExistForProfileId(EventData.getInstance().eventId!!,userProfileId) || isEventMember || isPortalOwner || isSponsor
}
