/*
 * Immutable value holder with fifteen constructor properties, twelve strings and three booleans,
 * none of them nullable or defaulted.
 */
package com.zoho.backstage.model.web.expo

/**
 * Data-class equality and hashing compare all fifteen properties together.
 */
data class UserProfiles(val id: String, val name: String, val lastName: String, val avatar: String, val hasIAMPhoto: Boolean, val isIAMProfilePhotoViewPublic: Boolean,
                        val portal: String, val company: String, val designation: String, val description: String, val skills: String, val telephone: String,
                        val alternateTelephone: String, val address: String, val isAnnon: Boolean)
