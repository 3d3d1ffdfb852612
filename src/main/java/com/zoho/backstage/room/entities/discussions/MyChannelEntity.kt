package com.zoho.backstage.room.entities.discussions

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "MyChannel")
data class MyChannelEntity(
    @PrimaryKey val id: String = "",
    val channelId: String = "",
    val event: String = ""
)
