package com.zoho.backstage.myLeads.model

data class ExhibitorLeadAnalyticsResponse(
    val leadAnalytics: LeadsAnalytics? = null
)
