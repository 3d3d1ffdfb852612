package com.zoho.backstage.model.onAir

data class ProfilesResponse(
    val profileMetas: List<ProfileMetas> = emptyList()
)
