/*
 * Pairs an action string with a Data value in one immutable object.
 */
package com.zoho.backstage.model.web.siteCacheData

data class SiteCacheData(val action: String, val data: Data)
