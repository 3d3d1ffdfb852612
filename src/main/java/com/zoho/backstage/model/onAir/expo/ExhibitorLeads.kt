package com.zoho.backstage.model.onAir.expo

import com.google.gson.Gson

/**
 * A lead an exhibitor collected. boothMember is the booth member who added it and exhibitorMember
 * the exhibitor member it is credited to; referralFormData is the id of the lead's custom form
 * data. leadSource, leadQuality and leadRole are codes.
 */
data class ExhibitorLeads(
    val id: String = "",
    val exhibitor: String = "",
    val boothMember: String? = null,
    val exhibitorMember: String? = null,
    val leadRole: Int = 0,
    val leadSource: Int = 0,
    val leadQuality: Int = 0,
    val siteUserProfile: String? = null,
    val createdBy: String? = null,
    val lastModifiedBy: String? = null,
    val createdTime: String? = null,
    val lastModifiedTime: String? = null,
    val exhibitorComment: String? = null,
    val attendeeId: String? = null,
    val referralFormData: String? = null,
    val leadInfo: LeadInfo = LeadInfo()
) {
    /**
     * The stored row keeps leadInfo as its JSON text.
     */
    fun transform() = ExhibitorLeadEntity(
        id = id,
        exhibitor = exhibitor,
        boothMember = boothMember,
        leadRole = leadRole,
        leadSource = leadSource,
        leadQuality = leadQuality,
        siteUserProfile = siteUserProfile,
        createdBy = createdBy,
        lastModifiedBy = lastModifiedBy,
        createdTime = createdTime,
        lastModifiedTime = lastModifiedTime,
        exhibitorComment = exhibitorComment,
        attendeeId = attendeeId,
        leadInfo = Gson().toJson(leadInfo)
    )
}
