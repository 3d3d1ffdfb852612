package com.zoho.backstage.model.onAir

data class ProfileMetaResponse(
    val profileMeta: ProfileMetas = ProfileMetas()
)
