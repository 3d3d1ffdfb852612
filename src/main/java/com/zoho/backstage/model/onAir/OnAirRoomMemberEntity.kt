package com.zoho.backstage.model.onAir

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "OnAirRoomMember")
data class OnAirRoomMemberEntity(
    @PrimaryKey val id: String = "",
    @ColumnInfo(name = "profileId") val profile: String = "",
    val name: String? = null,
    val avatar: String? = null,
    val designation: String? = null,
    val isPinned: Boolean = false,
    val createdTime: String? = null,
    val ruId: String = "",
    val confRole: Int = 0,
    val hasImage: Boolean = false,
    val roomRun: String? = null,
    var isActive: Boolean? = null
)
