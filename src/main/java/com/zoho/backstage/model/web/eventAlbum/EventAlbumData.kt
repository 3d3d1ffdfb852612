package com.zoho.backstage.model.web.eventAlbum

/**
 * The site's event album message.
 */
data class EventAlbumData(val data: Data? = null)

data class Data(
    val id: String? = null,
    val isAttendeeUploadAllowed: Boolean = false
)
