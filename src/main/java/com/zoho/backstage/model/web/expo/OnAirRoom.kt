/*
 * Wraps one string id; data-class equality and hashing compare only that id.
 */
package com.zoho.backstage.model.web.expo

data class OnAirRoom(val id: String)
