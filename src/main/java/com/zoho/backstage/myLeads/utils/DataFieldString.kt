/*
 * Pairs a string id with its display text as an immutable value.
 */
package com.zoho.backstage.myLeads.utils

data class DataFieldString(val id: String, val text: String)
