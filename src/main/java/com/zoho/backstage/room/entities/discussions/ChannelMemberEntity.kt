package com.zoho.backstage.room.entities.discussions

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "ChannelMember")
data class ChannelMemberEntity(
    @PrimaryKey val id: String = "",
    val event: String = "",
    val publicUserProfile: String = "",
    val channelId: String = "",
    val createdBy: String = "",
    val lastModifiedBy: String = "",
    val createdTime: String = "",
    val lastModifiedTime: String = ""
)
