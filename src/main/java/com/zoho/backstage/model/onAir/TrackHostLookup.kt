/*
 * Pairs a track reference with an event member host reference, plus nullable audit fields that
 * default to null.
 */
package com.zoho.backstage.model.onAir

data class TrackHostLookup(
    val id: String = "",
  val track : String? = "",
    val eventMemberHostLookup : String? = "",
    val createdBy: String? = null,
    val lastModifiedBy: String? = null,
    val createdTime: String? = null,
    val lastModifiedTime: String? = null
)
