package com.zoho.backstage.model.onAir.expo

/**
 * A member's participation in an exhibitor's room run; status is a status code held as text.
 */
data class ExhibitorParticipant(
    val id: String = "",
    val exhibitor: String? = null,
    val roomRun: String? = null,
    var status: String? = null,
    val createdBy: String? = null,
    val lastModifiedBy: String? = null,
    val createdTime: String? = null,
    val lastModifiedTime: String? = null
)
