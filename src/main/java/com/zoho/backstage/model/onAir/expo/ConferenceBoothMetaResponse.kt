package com.zoho.backstage.model.onAir.expo

data class ConferenceBoothMetaResponse(
    val hasExhibitorLicense: Boolean = false,
    val isBoothTestMode: Boolean = false
)
