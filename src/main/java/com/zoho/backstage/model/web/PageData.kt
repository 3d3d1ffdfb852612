package com.zoho.backstage.model.web

/**
 * A route change message of the site; data is the id of the page now shown.
 */
data class PageData(val data: String? = null)
