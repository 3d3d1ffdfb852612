/*
 * Holds an integer id and its text; equality compares both fields.
 */
package com.zoho.backstage.myLeads.utils

data class DropDownDataField(val id: Int, val text: String)
