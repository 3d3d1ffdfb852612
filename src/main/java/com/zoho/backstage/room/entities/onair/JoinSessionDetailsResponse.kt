package com.zoho.backstage.room.entities.onair

/**
 * Only moduleId has a default; profile, rDet and requestedAccess stay reassignable after creation. moduleId, ruId
 * and token may be absent, as the JoinSessionDetailEntity table allows since version 24.
 */
data class JoinSessionDetailsResponse(
    var profile: String,
    val crId: Long,
    var rDet: String,
    val domain: String,
    val moduleId: String? = "",
    val ruId: String?,
    val id: String,
    val token: String?,
    val confRole: String,
    val audioState: Int,
    val videoState: Int,
    val allowedAccess: Int,
    var requestedAccess: Int,
    val rType: Int,
    )
