/*
 * Pairs an integer id with its display text as an immutable value.
 */
package com.zoho.backstage.myLeads.utils

data class DataFieldInt(val id: Int, val text: String)
