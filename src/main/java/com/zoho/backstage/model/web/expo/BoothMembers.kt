package com.zoho.backstage.model.web.expo

/**
 * A member of an exhibitor's booth; role and status are codes.
 */
data class BoothMembers(
    val id: String = "",
    val exhibitor: String? = null,
    val userProfile: String = "",
    val role: Int = 0,
    val status: Int = 0,
    val email: String = ""
)
