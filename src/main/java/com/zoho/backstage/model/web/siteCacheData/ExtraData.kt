/*
 * Wraps a single id string in a value type with generated equality.
 */
package com.zoho.backstage.model.web.siteCacheData

data class ExtraData(val id: String)
