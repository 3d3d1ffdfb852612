package com.zoho.backstage.model.onAir

/**
 * A file of a session's presentations or handouts. fromWDrive marks a file kept in the document
 * drive, fetched through its linkId.
 */
data class Documents(
    val id: String = "",
    val name: String = "",
    val extension: String? = null,
    val fileKind: String? = null,
    val fromWDrive: Boolean = false,
    val linkId: String? = null
)
