/*
 * Holds one timezone entry with its id, value and label.
 */
package com.zoho.backstage.room.entities.onair

data class TimezonesEntity(val id: String, val value: String, val label: String)
