package com.zoho.backstage.model.onAir

/**
 * An event member on a track's host list for one agenda day; isHost tells a host from a presenter.
 */
data class EventMemberHostLookups(
    val id: String = "",
    val agenda: String? = null,
    val isHost: Boolean = false,
    val userProfileId: String = ""
)
