package com.zoho.backstage.model.onAir

data class PresentationResourcesResponse(
    val documents: List<Documents> = emptyList()
)
