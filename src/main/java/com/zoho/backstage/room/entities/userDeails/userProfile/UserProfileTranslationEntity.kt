package com.zoho.backstage.room.entities.userDeails.userProfile

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "UserProfileTranslation")
data class UserProfileTranslationEntity(
    @PrimaryKey val id: String = "",
    val userProfile: String = "",
    val company: String? = null,
    val description: String? = null,
    val designation: String? = null,
    val name: String? = null,
    val lastName: String? = null,
    val skills: String? = null,
    val language: String? = null
)
