package com.zoho.backstage.room.entities.eventDetails.portal

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "Portal")
data class PortalEntity @JvmOverloads constructor(
    @PrimaryKey val id: String = "",
    val domain: String = "",
    val zaid: String = "",
    val hasLogo: Boolean = false
)
