package com.zoho.backstage.myLeads.model

/**
 * The exhibitor shown on the leads overview: company name, booth category, exhibitor id, the logo
 * URL, the logo preview URL (empty without a logo resource), the logo resource id and the member
 * limit of its booth.
 */
data class ExhibitorDetails(
    val exhibitorName: String,
    val exhibitorCategory: String,
    val exhibitorId: String,
    val exhibitorLogoPreviewUrl: String,
    val exhibitorLogo: String,
    val exhibitorLogId: String,
    val exhibitorMaxMemberLimit: Int
)
