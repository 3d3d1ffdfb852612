package com.zoho.backstage.model.onAir.expo

/**
 * The contact details of a lead.
 */
data class LeadInfo(
    val name: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val email: String? = null,
    val contactNumber: String? = null,
    val company: String? = null,
    val designation: String? = null
)
