package com.zoho.backstage.model.web.expo

/**
 * An exhibitor's company details; exhibitor is the exhibitor's id.
 */
data class ExhibitorInfo(
    val id: String = "",
    val exhibitor: String = "",
    val companyName: String = "",
    val logoResource: String? = null
)
