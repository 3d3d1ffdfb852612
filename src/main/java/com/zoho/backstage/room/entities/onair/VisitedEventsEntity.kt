package com.zoho.backstage.room.entities.onair

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "VisitedEvents")
data class VisitedEventsEntity(
    @PrimaryKey val primaryKey: String = "",
    val eventId: String = "",
    val portalId: String = "",
    val defLanguageId: String = "",
    val selectedLanguageId: String? = null,
    val selectedLanguage: String? = null,
    val siteProto: ByteArray? = null,
    val themeProto: ByteArray? = null,
    val protoDbVersion: String = ""
)
