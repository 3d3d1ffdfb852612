package com.zoho.backstage.model.onAir.expo

data class SiteExhibitorLeadsResponse(
    val exhibitorLeads: List<ExhibitorLeads> = emptyList(),
    val customFormDatas: List<CustomFormDatas>? = null
)
